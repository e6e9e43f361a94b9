/*
 * Reads the locally stored pending verifications; no client or repository is involved.
 * getVerifications calls the params-free run overload, and execute creates an empty
 * PendingVerifications and lets SharedStorage.pull fill it before returning it.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.data.model.PendingVerifications;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class PendingVerificationsUseCaseImpl extends UseCase<Void, PendingVerifications> implements PendingVerificationsUseCase {

    private SharedStorage mSharedStorage;

    public PendingVerificationsUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory, SharedStorage sharedStorage) {
        super(executor, exceptionFactory);
        mSharedStorage = sharedStorage;
    }

    @Override
    public void getVerifications(Callback<PendingVerifications> callback) {
        run(callback);
    }

    @Override
    protected PendingVerifications execute(Void o) throws DefaultException {
        PendingVerifications pendingVerifications = new PendingVerifications();
        mSharedStorage.pull(pendingVerifications);
        return pendingVerifications;
    }
}
