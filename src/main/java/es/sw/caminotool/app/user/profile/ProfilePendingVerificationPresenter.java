package es.sw.caminotool.app.user.profile;

import android.os.Handler;

import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.app.user.verification.VerificationParams;
import es.sw.caminotool.app.user.verification.VerificationSendDataUseCase;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.PendingVerifications;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.utils.Configuration;

/**
 * Sends one stored pending verification, chosen by its position, and drops it from storage whether
 * the send succeeds, reports a failed operation, or errors, unless it never reached the server.
 */
public class ProfilePendingVerificationPresenter implements Presenter {


    private static final String TAG = "ProfilePendingVerificationPresenter";


    //UseCases
    private VerificationSendDataUseCase mVerificationSendDataUseCase;
    private PendingVerificationsUseCase mPendingVerificationsUseCase;

    //Persistance
    private SharedStorage mSharedStorage;

    //Activity
    private ProfilePendingVerificationActivity mActivity;

    ProfilePendingVerificationPresenter(ProfilePendingVerificationActivity activity,
                                        SharedStorage sharedStorage,
                                        PendingVerificationsUseCase pendingVerificationsUseCase,
                                        VerificationSendDataUseCase verificationSendDataUseCase){
        mActivity = activity;
        mSharedStorage = sharedStorage;
        mPendingVerificationsUseCase = pendingVerificationsUseCase;
        mVerificationSendDataUseCase = verificationSendDataUseCase;
    }


    /**
     * The index is read against a freshly loaded list, so it must be a valid position in the
     * stored verifications at the moment this runs.
     */
    void sendVerification(final int index) {
        mPendingVerificationsUseCase.getVerifications(new Callback<PendingVerifications>() {
            @Override
            public void success(final PendingVerifications pendingVerifications) {
                final VerificationParams params
                        = new VerificationParams(
                                pendingVerifications.getVerifications().get(index),
                                null
                );
                // The no-argument Handler binds to the calling thread's Looper. The send starts
                // only after Configuration.DEFAULT_TIME_LOADING_REQUEST has elapsed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mVerificationSendDataUseCase.sendVerification(params, new Callback<Operation>() {
                            @Override
                            public void success(Operation operation) {
                                // The verification is removed and storage is rewritten before the
                                // activity is told. A failed operation is therefore not kept for
                                // another attempt, except one that found no connectivity and so was
                                // never sent: the offline save added it once more, and the list
                                // written here holds it once.
                                if (operation.getFailCode() != Operation.ERROR_CODE_OFFLINE) {
                                    pendingVerifications.remove(params.getVerification());
                                }
                                mSharedStorage.push(pendingVerifications);

                                if (operation.isFailed()) {
                                    mActivity.onError(operation.getFailReason());
                                } else {
                                    mActivity.onSuccess(operation, params.getVerification());
                                }
                            }

                            @Override
                            public void error(String code, String message){
                                mActivity.logError(TAG, code, message);
                                // An error the server answers discards the verification as well.
                                // One that never reached the server stays pending for another try.
                                if (!DefaultException.IO_EXCEPTION.equals(code)) {
                                    pendingVerifications.remove(params.getVerification());
                                    mSharedStorage.push(pendingVerifications);
                                }
                                mActivity.onError();
                            }
                        });
                    }
                }, Configuration.DEFAULT_TIME_LOADING_REQUEST);
            }

            @Override
            public void error(String code, String message){
                mActivity.onError(null);
                mActivity.logError(TAG, code, message);
            }
        });
    }

    @Override
    public void cancel() {
        mPendingVerificationsUseCase.cancel();
        mVerificationSendDataUseCase.cancel();
    }



}
