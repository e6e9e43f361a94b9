/*
 * Turns Retrofit responses into domain values or ApiRestException, and reads paging totals from
 * headers. parseResponse stores the response, throws on a non-2xx status, and otherwise passes the
 * body to the subclass's parsed. createPaginatedList reads the stored response, so it must follow
 * parseResponse with no other request in between.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.data.ApiRestException;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import java.io.IOException;

import okhttp3.Headers;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

abstract class BaseClient<Domain, Server> {

    private static final String HEADER_TOTAL_ITEMS = "X-Total";
    private static final String HEADER_TOTAL_PAGES = "X-Total-Pages";
    private static final String HEADER_ITEMS_PER_PAGE = "X-Per-Page";
    private static final String HEADER_CURRENT_PAGE = "X-Page";

    private ResponseInterceptor mResponseInterceptor;
    /**
     * Last response given to parseResponse; createPaginatedList reads its headers.
     */
    private Response<Server> mResponse;

    public BaseClient(ResponseInterceptor responseInterceptor) {
        mResponseInterceptor = responseInterceptor;
    }

    Domain parseResponse(Response<Server> response) throws ApiRestException {
        mResponse = response;
        if (!response.isSuccessful()) throw parseError(response);
        return parsed(response.body());
    }

    /**
     * Expects a body like {"exception":{"message":...,"code":...}}. A non-JSON body, a missing key
     * or a read failure falls back to the HTTP status code and message.
     */
    private ApiRestException parseError(Response response) {
        try {
            String errorDetail = response.errorBody().string();
            JSONObject json = new JSONObject(errorDetail);
            JSONObject error = json.getJSONObject("exception");
            String message = error.getString("message");
            String code = error.getString("code");
            return new ApiRestException(code, message);
        } catch (JSONException | IOException e) {
            e.printStackTrace();
            return new ApiRestException(response.code(), response.message());
        }
    }

    protected abstract Domain parsed(Server data);

    /**
     * For headers X-Total 45, X-Page 2, X-Total-Pages 3 and X-Per-Page 20, this gives
     * Paginated(parsed, 45, 2, 3, 20). A missing or non-numeric header throws
     * NumberFormatException.
     */
    Paginated<Domain> createPaginatedList(Domain parsed) {
        Headers headers = mResponse.headers();
        int total = Integer.valueOf(headers.get(HEADER_TOTAL_ITEMS));
        int page = Integer.valueOf(headers.get(HEADER_CURRENT_PAGE));
        int lastPage = Integer.valueOf(headers.get(HEADER_TOTAL_PAGES));
        int itemsPerPage = Integer.valueOf(headers.get(HEADER_ITEMS_PER_PAGE));
        return new Paginated<>(parsed, total, page, lastPage, itemsPerPage);
    }
}
