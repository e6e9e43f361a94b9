/*
 * Drives the login screen by first asking the location use case for a position, then trying to log
 * in with the given provider id. If the server answers that the identity is unknown, it registers
 * the user with the full profile instead. Each outcome (success, update required, other error) is
 * reported to LoginActivity. A failed location lookup is not fatal, because the request proceeds
 * with a null location. The activity's lifecycle calls and its GPS connection listener are
 * forwarded to the location use case.
 */
package es.sw.caminotool.app.login;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.domain.error.ErrorCodes;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.Location;

class LoginPresenter implements Presenter {
    private static final String TAG = LoginPresenter.class.getSimpleName();
    private LoginActivity mActivity;
    private LoginWithIdentityUseCase mLoginWithIdentityUseCase;
    private RegistrationUseCase mRegistrationUseCase;
    private LocationUseCase mLocationUseCase;
    private SharedStorage mSharedStorage;

    LoginPresenter(LoginActivity activity, LoginWithIdentityUseCase useCase,
                   RegistrationUseCase registrationUseCase,
                   LocationUseCase locationUseCase, SharedStorage sharedStorage) {
        mActivity = activity;
        mLoginWithIdentityUseCase = useCase;
        mRegistrationUseCase = registrationUseCase;
        mLocationUseCase = locationUseCase;
        mSharedStorage = sharedStorage;
    }

    /**
     * Both location callbacks call launchRequest, so a login attempt happens whether or not a
     * position is obtained. The parameters are final because the anonymous callback captures them.
     */
    void loginWithApiKey(final String firstName, final String lastName, final String email, final String avatarUrl, final String providerId, final String providerToken) {
        mLocationUseCase.getLocation(new Callback<Location>() {
            @Override
            public void success(Location response) {
                launchRequest(firstName, lastName, email, avatarUrl, providerId, providerToken, response);
            }

            @Override
            public void error(String exceptionCode, String exceptionMessage) {
                // The location error code and message are dropped; only the location argument
                // changes, to null.
                launchRequest(firstName, lastName, email, avatarUrl, providerId, providerToken, null);
            }
        });


    }

    /**
     * Records in shared storage that the tutorial has been seen.
     */
    void tutorialShown() {
        mSharedStorage.tutorialShown();
    }

    /**
     * Shows the loading indicator once, and every terminal branch below hides it again. The
     * profile fields are used only if login fails with the not-found code and registration
     * follows.
     */
    private void launchRequest(final String firstName, final String lastName, final String email, final String avatarUrl, final String providerId, final String providerToken, final Location location) {
        mActivity.showLoading();
        mLoginWithIdentityUseCase.loginWithIdentity(providerId, location, new Callback<UserSession>() {
            @Override
            public void success(UserSession response) {

                mActivity.hideLoading();
                // false marks an existing user; the registration branch passes true.
                mActivity.onSuccess(false);
                Injector.upSession(response);

            }

            @Override
            public void error(String exceptionCode, String exceptionMessage) {
                // "103": the user does not exist yet, so register it
                if (ErrorCodes.IDENTITY_NOT_FOUND.equals(exceptionCode)) {

                    // Reuses the login attempt's location, and keeps the loading indicator visible
                    // across both requests.
                    mRegistrationUseCase.register(firstName, lastName, email, avatarUrl, providerId, providerToken, location, new Callback<UserSession>() {
                        @Override
                        public void success(UserSession response) {
                            mActivity.hideLoading();
                            mActivity.onSuccess(true);
                            Injector.upSession(response);

                        }

                        @Override
                        public void error(String exceptionCode, String exceptionMessage) {
                            // Registration can also demand an app update, which is handled the
                            // same way as on the login path.
                            if (ErrorCodes.REQUIRED_UPDATE.equals(exceptionCode)) {
                                mActivity.showPopUpUpdate(exceptionMessage);
                                mActivity.hideLoading();
                            } else {
                                mActivity.logError(TAG, exceptionCode, exceptionMessage);
                                mActivity.hideLoading();
                                mActivity.showLongSnack(R.string.error_login);
                            }
                        }
                    });
                } else if (ErrorCodes.REQUIRED_UPDATE.equals(exceptionCode)) {
                    // "113": the app must be updated
                    mActivity.showPopUpUpdate(exceptionMessage);
                    mActivity.hideLoading();
                } else {
                    mActivity.logError(TAG, exceptionCode, exceptionMessage);
                    mActivity.hideLoading();
                    mActivity.showLongSnack(R.string.error_login);
                }

            }


        });
    }

    void onCreate() {
        mLocationUseCase.onCreate();
    }

    /**
     * Cancels all three use cases, including registration even when no registration was started.
     */
    @Override
    public void cancel() {
        mLoginWithIdentityUseCase.cancel();
        mRegistrationUseCase.cancel();
        mLocationUseCase.cancel();
    }

    void onStart() {
        mLocationUseCase.onStart();
    }

    void onStop() {
        mLocationUseCase.onStop();
    }

    /**
     * Hands the activity's GPS connection listener down to the location use case.
     */
    void setConnectionCallback(GpsClient.ConnectionCallback connectionCallback) {
        mLocationUseCase.setConnectionCallback(connectionCallback);
    }
}
