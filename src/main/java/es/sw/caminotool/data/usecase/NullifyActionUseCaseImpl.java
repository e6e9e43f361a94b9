/*
 * Asks the nullify-action client to perform its action through the inherited UseCase machinery,
 * with no input and no result data. nullifyAction passes a null parameter and the callback to run,
 * and execute makes the single client call.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.home.NullifyActionClient;
import es.sw.caminotool.app.user.home.NullifyActionUseCase;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class NullifyActionUseCaseImpl extends UseCase<Void, Void> implements NullifyActionUseCase {

    private NullifyActionClient mNullifyActionClient;

    public NullifyActionUseCaseImpl(Executor executor, ExceptionFactory factory, NullifyActionClient nullifyActionClient) {
        super(executor, factory);
        this.mNullifyActionClient = nullifyActionClient;
    }

    @Override
    public void nullifyAction(Callback<Void> callback) {
        run(null, callback);
    }

    @Override
    protected Void execute(Void o) throws DefaultException {
        mNullifyActionClient.nullifyAction();
        return null;
    }
}
