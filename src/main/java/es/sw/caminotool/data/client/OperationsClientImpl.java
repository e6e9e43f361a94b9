/*
 * Lists one page of a user's operations in the state "validated", mapped with OperationMapper and
 * wrapped with paging totals from the response headers.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.user.verification.OperationsClient;
import es.sw.caminotool.data.api.rest.OperationApiRest;
import es.sw.caminotool.data.cloud.OperationsCloud;
import es.sw.caminotool.data.mapper.OperationMapper;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class OperationsClientImpl extends BaseClient<List<Operation>, OperationsCloud> implements OperationsClient {

    /**
     * State filter sent with every search; "validated" is the only state this client requests.
     */
    private static final String STATE_PENDING = "validated";
    private OperationApiRest mOperationApiRest;

    public OperationsClientImpl(ResponseInterceptor responseInterceptor, OperationApiRest operationApiRest) {
        super(responseInterceptor);
        mOperationApiRest = operationApiRest;
    }

    @Override
    public Paginated<List<Operation>> search(int userId, Pagination pagination) throws DefaultException {
        try {
            // Only the page number is taken from pagination; the user id and the fixed state
            // complete the query.
            Call<OperationsCloud> call = mOperationApiRest.search(userId, STATE_PENDING, pagination.getPage());
            List<Operation> parsed = parseResponse(call.execute());
            // Paging counts come from the headers of the response just parsed; a missing header
            // throws NumberFormatException.
            return createPaginatedList(parsed);
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    protected List<Operation> parsed(OperationsCloud data) {
        return OperationMapper.map(data);
    }
}
