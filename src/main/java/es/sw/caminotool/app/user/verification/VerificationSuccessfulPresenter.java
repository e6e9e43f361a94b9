/*
 * Drives the screen shown after a verification: it reads the stored verification, sends it with
 * the last known location, and reports the outcome to VerificationSuccessfulActivity.
 * getMyLocation fills mLocation asynchronously, and sendVerification reads that field only when
 * its delayed task runs, so the two methods share state through it. Lifecycle calls are forwarded
 * to LocationUseCase. cancel stops the pending delayed send and all three use cases, and
 * removeInfo deletes the stored verification before cancelling.
 */
package es.sw.caminotool.app.user.verification;

import android.os.Handler;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.utils.Configuration;

class VerificationSuccessfulPresenter implements Presenter {

    private static final String TAG = VerificationSuccessfulPresenter.class.getSimpleName();

    private SharedStorage mSharedStorage;
    private VerificationSuccessfulActivity mActivity;
    private VerificationGetUseCase mGetUseCase;
    private VerificationSendDataUseCase mSaveDataUseCase;
    private LocationUseCase mLocationUseCase;
    /**
     * Replaced on each sendVerification call, so cancel only clears the pending work of the latest
     * call.
     */
    private Handler mHandler;
    /**
     * Last location delivered by getMyLocation; it stays null until a success callback arrives.
     */
    private Location mLocation;

    VerificationSuccessfulPresenter(VerificationSuccessfulActivity activity,
                                    SharedStorage sharedStorage,
                                    VerificationGetUseCase getUseCase,
                                    VerificationSendDataUseCase saveDataUseCase,
                                    LocationUseCase locationUseCase) {
        mActivity = activity;
        mSharedStorage = sharedStorage;
        mGetUseCase = getUseCase;
        mSaveDataUseCase = saveDataUseCase;
        mLocationUseCase = locationUseCase;
    }

    void sendVerification() {
        // new Handler() binds to the calling thread's Looper, so sendVerification must run on a
        // thread that has one, such as the main thread.
        mHandler = new Handler();
        // The whole get-then-send chain starts only after
        // Configuration.DEFAULT_TIME_LOADING_REQUEST milliseconds.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                mGetUseCase.getVerification(new Callback<Verification>() {
                    @Override
                    public void success(final Verification verification) {

                        // The field is read here, not when sendVerification was called, so a
                        // location that arrived during the delay is sent; if none has arrived,
                        // null goes into VerificationParams.
                        Location location = mLocation;
                        mSaveDataUseCase.sendVerification(new VerificationParams(verification, location), new Callback<Operation>() {
                            @Override
                            public void success(Operation operation) {
                                // A delivered Operation can still be a failure. The offline code
                                // hands the verification back to the activity, and any other code
                                // shows the fail reason; in both cases the stored verification is
                                // kept.
                                if (operation.isFailed()) {
                                    if (operation.getFailCode() == Operation.ERROR_CODE_OFFLINE) {
                                        mActivity.onErrorOffline(verification);
                                    } else {
                                        mActivity.onError(operation.getFailReason());
                                    }
                                } else {
                                    mActivity.onSuccess(operation, verification);
                                    // Only a successful send deletes the stored verification.
                                    removeInfo();
                                }
                            }

                            @Override
                            public void error(String code, String message) {
                                // Transport errors are logged and shown, and the stored
                                // verification is left in place.
                                mActivity.logError(TAG, code, message);
                                mActivity.onError(message);
                            }
                        });
                    }

                    @Override
                    public void error(String code, String message) {
                        // If the stored verification cannot be read, it is destroyed and
                        // everything is cancelled before the error is shown.
                        removeInfo();
                        mActivity.logError(TAG, code, message);
                        mActivity.onError();
                    }
                });
            }
        }, Configuration.DEFAULT_TIME_LOADING_REQUEST);
    }

    /**
     * Nothing waits for this call, so its result only counts if it lands before the delayed send
     * reads mLocation. Errors are only logged and leave the previous value.
     */
    void getMyLocation() {
        mLocationUseCase.getLocation(new Callback<Location>() {
            @Override
            public void success(Location location) {
                mLocation = location;
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }

    void removeInfo() {
        // Deletes the "Verification" entry from shared storage. cancel() then stops the handler
        // and all three use cases, including location.
        mSharedStorage.destroy("Verification");
        cancel();
    }

    void onCreate() {
        mLocationUseCase.onCreate();
    }

    void onStart() {
        mLocationUseCase.onStart();
    }

    void onStop() {
        mLocationUseCase.onStop();
    }

    void setConnectionCallback(final GpsClient.ConnectionCallback connectionCallback) {
        mLocationUseCase.setConnectionCallback(connectionCallback);
    }

    @Override
    public void cancel() {
        // A send that has not started yet is dropped too.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // The use cases are cancelled unconditionally, whether or not a request was started.
        mGetUseCase.cancel();
        mSaveDataUseCase.cancel();
        mLocationUseCase.cancel();
    }
}
