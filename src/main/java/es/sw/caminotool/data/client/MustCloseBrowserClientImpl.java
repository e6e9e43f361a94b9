/*
 * Asks the server, for a given app version, whether the browser must be closed, and returns the
 * Boolean carried in the response body.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.home.MustCloseBrowserClient;
import es.sw.caminotool.data.api.rest.UserApiRest;
import es.sw.caminotool.data.cloud.BooleanResponse;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;

import retrofit2.Call;

public class MustCloseBrowserClientImpl extends BaseClient<Boolean, BooleanResponse> implements MustCloseBrowserClient {

    private UserApiRest mApi;

    public MustCloseBrowserClientImpl(ResponseInterceptor responseInterceptor, UserApiRest userApiRest) {
        super(responseInterceptor);
        mApi = userApiRest;
    }

    @Override
    public Boolean mustCloseBrowser(Integer appVersion) throws DefaultException {
        try {
            // appVersion is a nullable Integer and is handed to UserApiRest as is.
            Call<BooleanResponse> call = mApi.mustCloseBrowser(appVersion);
            // An error status throws ApiRestException instead of returning false.
            Boolean response = parseResponse(call.execute());
            return response;
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    protected Boolean parsed(BooleanResponse data) {
        // Unwraps the value nested inside the body's inner response object.
        return data.getResponseInner().getValue();
    }
}
