/*
 * Fetches a page of operations for one user. search hands the params and callback to run, and
 * execute passes the user id and pagination from PendingOperationsParams to the operations client,
 * returning its Paginated list without changing it.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.user.pending.PendingOperationsParams;
import es.sw.caminotool.app.user.pending.PendingOperationsUseCase;
import es.sw.caminotool.app.user.verification.OperationsClient;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import java.util.List;

public class PendingOperationsUseCaseImpl extends UseCase<PendingOperationsParams, Paginated<List<Operation>>> implements PendingOperationsUseCase {

    /**
     * Set once in the constructor and used by every execute call.
     */
    private OperationsClient mOperationsClient;

    public PendingOperationsUseCaseImpl(Executor executor, ExceptionFactory factory, OperationsClient OperationsClient) {
        super(executor, factory);
        this.mOperationsClient = OperationsClient;
    }

    @Override
    public void search(PendingOperationsParams params, Callback<Paginated<List<Operation>>> callback) {
        run(params, callback);
    }

    @Override
    protected Paginated<List<Operation>> execute(PendingOperationsParams params) throws DefaultException {
        return mOperationsClient.search(params.getUserId(), params.getPagination());
    }
}
