/*
 * Fetches one page of movements for a given id, maps the body with MovementsMapper, and wraps the
 * list with paging totals read from the response headers.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.data.api.rest.MovementApiRest;
import es.sw.caminotool.data.cloud.MovementsCloud;
import es.sw.caminotool.data.mapper.MovementsMapper;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.domain.model.Movement;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class MovementClientImpl extends BaseClient<List<Movement>, MovementsCloud> implements MovementClient {

    private MovementApiRest mMovementApiRest;

    public MovementClientImpl(ResponseInterceptor responseInterceptor, MovementApiRest apiRest) {
        super(responseInterceptor);
        mMovementApiRest = apiRest;
    }

    @Override
    public Paginated<List<Movement>> show(int id, Pagination pagination) throws DefaultException {
        try {
            // Only the page number is taken from pagination; the page size comes back from the
            // server in X-Per-Page.
            Call<MovementsCloud> call = mMovementApiRest.search(id, pagination.getPage());
            List<Movement> parsed = parseResponse(call.execute());
            // This must follow parseResponse, which stores the response whose headers
            // createPaginatedList reads. Missing paging headers throw NumberFormatException there.
            return createPaginatedList(parsed);
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    protected List<Movement> parsed(MovementsCloud data) {
        return MovementsMapper.map(data);
    }
}
