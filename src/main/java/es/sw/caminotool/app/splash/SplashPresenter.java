/*
 * Drives the splash screen in two steps: it first asks LocationUseCase for a position, then asks
 * SplashUseCase whether the user is logged in using that position. Depending on the result, it
 * sends the activity home, to login, or to an update pop-up. A failed location lookup still goes
 * on with a null location, so the login check is not skipped. Lifecycle calls are forwarded to the
 * location use case, tutorial and filter queries go to SharedStorage, and cancel stops both use
 * cases.
 */
package es.sw.caminotool.app.splash;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.domain.error.ErrorCodes;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.Location;

/**
 * Presenter for the splash view.
 */
class SplashPresenter implements Presenter {

    private SplashActivity mActivity;
    private LocationUseCase mLocationUseCase;
    private SplashUseCase mUseCase;
    private SharedStorage mSharedStorage;

    SplashPresenter(SplashActivity activity, SplashUseCase useCase, LocationUseCase locationUseCase, SharedStorage sharedStorage) {
        this.mActivity = activity;
        this.mUseCase = useCase;
        this.mLocationUseCase = locationUseCase;
        this.mSharedStorage = sharedStorage;
    }

    /**
     * Location errors are not reported to the user; the error branch passes null, so
     * LoginWithApiKeyParams is built either way.
     */
    void isLoggedUser() {
        mLocationUseCase.getLocation(new Callback<Location>() {
            @Override
            public void success(Location data) {
                launchRequest(data);
            }

            @Override
            public void error(String code, String error) {
                launchRequest(null);
            }
        });
    }

    boolean showTutorial() {
        return  mSharedStorage.showTutorial();
    }

    void clearFilters() {
        mSharedStorage.clearFilters();
    }

    Filters getFiltersFromStorage() {
        return mSharedStorage.getFilters();
    }

    private void launchRequest(Location data){
        LoginWithApiKeyParams params = new LoginWithApiKeyParams(data);
        // On success the activity goes home. An error whose code equals ErrorCodes.REQUIRED_UPDATE
        // only shows the pop-up, while any other code is logged and sends the user to login.
        mUseCase.isUserLogged(params, new Callback<Void>() {
            @Override
            public void success(Void data) {
                mActivity.navigateHome();
            }

            @Override
            public void error(String code, String error) {
                // this error code asks the user to update the app
                if(ErrorCodes.REQUIRED_UPDATE.equals(code)) {
                    mActivity.showPopUpUpdate(error);
                } else {
                    mActivity.logError(error);
                    mActivity.navigateLogin();
                }
            }
        });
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

    /**
     * Passes the GPS connection callback straight to the location use case; the presenter keeps no
     * reference of its own.
     */
    void setConnectionCallback(GpsClient.ConnectionCallback callback) {
        mLocationUseCase.setConnectionCallback(callback);
    }

    @Override
    public void cancel() {
        mLocationUseCase.cancel();
        mUseCase.cancel();
    }

}
