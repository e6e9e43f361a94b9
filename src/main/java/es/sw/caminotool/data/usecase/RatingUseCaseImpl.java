/*
 * Submits a shop rating for an operation and returns the OperationComplete that the client
 * produces. rate passes the params and callback to run, and execute sends the operation id and
 * shop rating to OperationCompleteClient.rate, returning its result unchanged.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.rating.RatingParams;
import es.sw.caminotool.app.user.rating.RatingUseCase;
import es.sw.caminotool.app.user.verification.OperationCompleteClient;
import es.sw.caminotool.data.model.OperationComplete;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class RatingUseCaseImpl extends UseCase<RatingParams, OperationComplete> implements RatingUseCase {

    private OperationCompleteClient mOperationCompleteClient;

    public RatingUseCaseImpl(Executor executor, ExceptionFactory factory, OperationCompleteClient operationCompleteClient) {
        super(executor, factory);
        this.mOperationCompleteClient = operationCompleteClient;
    }

    @Override
    public void rate(RatingParams params, Callback<OperationComplete> callback) {
        run(params, callback);
    }

    @Override
    protected OperationComplete execute(RatingParams params) throws DefaultException {
        return mOperationCompleteClient.rate(params.getOperationId(), params.getShopRating());
    }
}
