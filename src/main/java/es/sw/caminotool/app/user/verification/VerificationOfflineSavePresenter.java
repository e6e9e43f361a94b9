/*
 * Deletes saved verification data for the offline-save screen in one of two ways.
 * deleteVerification() drops the entry stored under the key "Verification" in shared storage.
 * deleteVerification(Verification) loads the pending list through the use case, removes the given
 * item and pushes the list back to shared storage. Load errors are logged through the activity,
 * and cancel forwards to the use case.
 */
package es.sw.caminotool.app.user.verification;

import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.data.model.PendingVerifications;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

public class VerificationOfflineSavePresenter implements Presenter {

    private static final String TAG = VerificationOfflineSavePresenter.class.getSimpleName();

    private SharedStorage mSharedStorage;
    private VerificationOfflineSaveActivity mActivity;
    private PendingVerificationsUseCase mPendingVerificationsUseCase;

    VerificationOfflineSavePresenter(VerificationOfflineSaveActivity activity, SharedStorage sharedStorage, PendingVerificationsUseCase pendingVerificationsUseCase) {
        this.mActivity = activity;
        this.mSharedStorage = sharedStorage;
        this.mPendingVerificationsUseCase = pendingVerificationsUseCase;
    }

    void deleteVerification() {
        mSharedStorage.destroy("Verification");
    }

    /**
     * The removal happens only in the success callback, so nothing is written back when loading
     * the pending list fails.
     */
    void deleteVerification(Verification verification) {
        Callback<PendingVerifications> callback = new Callback<PendingVerifications>() {
            @Override
            public void success(PendingVerifications pendingVerifications) {
                // The list is changed in memory first and then handed whole to shared storage with
                // push.
                pendingVerifications.remove(verification);
                mSharedStorage.push(pendingVerifications);
            }

            @Override
            public void error(String code, String message) {
                // Failures are only logged under this class's simple name; the caller is not told.
                mActivity.logError(TAG, code, message);
            }
        };
        mPendingVerificationsUseCase.getVerifications(callback);
    }

    @Override
    public void cancel() {
        mPendingVerificationsUseCase.cancel();
    }
}
