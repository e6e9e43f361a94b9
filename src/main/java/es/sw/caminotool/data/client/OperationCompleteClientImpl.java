/*
 * Sends a rating for an existing operation and returns the OperationCompleteCloud reply mapped to
 * OperationComplete. The ShopRating is serialized before sending, and the request runs
 * synchronously. Error statuses are raised by parseResponse, and I/O failures are rewrapped as
 * DefaultException.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.verification.OperationCompleteClient;
import es.sw.caminotool.data.api.rest.OperationApiRest;
import es.sw.caminotool.data.cloud.OperationCompleteCloud;
import es.sw.caminotool.data.mapper.OperationCompleteMapper;
import es.sw.caminotool.data.model.OperationComplete;
import es.sw.caminotool.data.model.ShopRating;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;

import retrofit2.Call;

public class OperationCompleteClientImpl extends BaseClient<OperationComplete, OperationCompleteCloud> implements OperationCompleteClient {

    private OperationApiRest mOperationApiRest;

    public OperationCompleteClientImpl(ResponseInterceptor responseInterceptor, OperationApiRest operationApiRest) {
        super(responseInterceptor);
        mOperationApiRest = operationApiRest;
    }

    @Override
    public OperationComplete rate(int operationId, ShopRating shopRating) throws DefaultException {
        try {
            // shopRating is serialized here, so a null rating throws NullPointerException before
            // any request is made.
            Call<OperationCompleteCloud> call = mOperationApiRest.rate(operationId, shopRating.serialize());
            return parseResponse(call.execute());
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    protected OperationComplete parsed(OperationCompleteCloud data) {
        // Runs only for a 2xx response, after parseResponse's status check.
        return OperationCompleteMapper.map(data);
    }
}
