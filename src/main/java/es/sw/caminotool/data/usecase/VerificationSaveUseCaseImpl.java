/*
 * Saves a Verification by pushing it into the shared storage, going through the UseCase base
 * class. save passes the input and callback to the inherited run, and execute is the overridden
 * step that does the write and returns no value.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class VerificationSaveUseCaseImpl extends UseCase<Verification, Void> implements VerificationSaveUseCase {
    /**
     * Storage set once in the constructor and written by execute.
     */
    private SharedStorage mSharedStorage;

    public VerificationSaveUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory, SharedStorage storage) {
        super(executor, exceptionFactory);
        mSharedStorage = storage;
    }

    @Override
    public void save(Verification verification, Callback<Verification> callback) {
        run(verification, callback);
    }

    @Override
    protected Void execute(Verification verification) throws DefaultException {
        mSharedStorage.push(verification);
        return null;
    }

}
