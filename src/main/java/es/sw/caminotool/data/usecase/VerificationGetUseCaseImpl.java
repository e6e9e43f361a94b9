/*
 * Reads the locally stored Verification without any network client. getVerification calls the
 * params-free run overload, and execute builds an empty Verification, lets SharedStorage.pull fill
 * it and returns it.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class VerificationGetUseCaseImpl extends UseCase<Void, Verification> implements VerificationGetUseCase {

    private SharedStorage mSharedStorage;

    public VerificationGetUseCaseImpl(Executor executor, ExceptionFactory factory, SharedStorage sharedStorage) {
        super(executor, factory);
        this.mSharedStorage = sharedStorage;
    }

    @Override
    public void getVerification(Callback<Verification> callback) {
        run(callback);
    }

    @Override
    protected Verification execute(Void o) throws DefaultException {
        // A new object is created on each call, so each result is its own instance, filled only by
        // what pull supplies.
        Verification verification = new Verification();
        mSharedStorage.pull(verification);
        return verification;
    }
}
