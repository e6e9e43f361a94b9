/*
 * Presenter whose only action deletes the value stored under "Verification" in shared storage.
 * cancel is empty because this class starts no asynchronous work.
 */
package es.sw.caminotool.app.user.verification;

import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

class VerificationPresenter implements Presenter {

    private static final String TAG = VerificationPresenter.class.getSimpleName();

    private SharedStorage mSharedStorage;

    VerificationPresenter(SharedStorage sharedStorage) {
        this.mSharedStorage = sharedStorage;
    }

    @Override
    public void cancel() {

    }

    void deleteVerification() {
        mSharedStorage.destroy("Verification");
    }

}
