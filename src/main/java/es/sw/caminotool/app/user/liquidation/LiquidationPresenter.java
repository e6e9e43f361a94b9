/*
 * Presenter for the liquidation screen that refreshes the logged-in user. showUser asks the
 * UserUseCase for the user by session id. On success it copies the returned fields into the
 * UserSession, stores the session, installs it via Injector.upSession and hands the user to the
 * activity. On error it only hides progress and logs through the activity. cancel forwards to the
 * use case's cancel.
 */
package es.sw.caminotool.app.user.liquidation;

import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.utils.bus.HomeUpdatedDataUserEvent;
import es.sw.caminotool.utils.comparator.QuickSearchPositionComparator;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LiquidationPresenter implements Presenter {

    private static final String TAG = "LiquidationPresenter";

    private LiquidationActivity mActivity;
    private SharedStorage mSharedStorage;
    private UserUseCase mUserUseCase;

    LiquidationPresenter(LiquidationActivity activity, SharedStorage sharedStorage, UserUseCase userUseCase) {
        mActivity = activity;
        mSharedStorage = sharedStorage;
        mUserUseCase = userUseCase;
    }

    void showUser(final UserSession userSession) {
        mUserUseCase.show(userSession.getId(), new Callback<User>() {
            @Override
            public void success(User user) {
                // This event is posted before the session below is updated and stored.
                EventBus.getDefault().post(new HomeUpdatedDataUserEvent());

                // Both lists returned by the getters are sorted in place with
                // QuickSearchPositionComparator, so the session keeps them in that comparator's
                // order.
                List<QuickSearch> leftQuickSearches = user.getLeftQuickSearches();
                Collections.sort(leftQuickSearches, new QuickSearchPositionComparator());
                List<QuickSearch> rightQuickSearches = user.getRightQuickSearches();
                Collections.sort(rightQuickSearches, new QuickSearchPositionComparator());

                userSession.update(
                        user.getFirstName(),
                        user.getLastName(),
                        user.getAvatar(),
                        user.isCertified(),
                        user.getNumberOfValidatedOperations(),
                        user.getUnreadAlarms(),
                        user.getNumberOfFavorites(),
                        user.getBalance(),
                        user.getActiveKmlUrl(),
                        user.isShouldOpenUnreadAlarmsUrlAfterLogin(),
                        leftQuickSearches,
                        rightQuickSearches,
                        user.getKmlCenterLatitude(),
                        user.getKmlCenterLongitude(),
                        user.getKmlZoomLevel(),
                        user.getActiveKmlUrlUpdatedAt());

                // The session is saved to shared storage and passed to Injector before the
                // activity shows the user and hides the progress indicator.
                mSharedStorage.push(userSession);
                Injector.upSession(userSession);
                mActivity.showUserInfo(user);
                mActivity.hideProgress();
            }

            @Override
            public void error(String code, String msg) {
                // Progress is hidden on failure as well, so the screen is not left in a loading
                // state.
                mActivity.hideProgress();
                mActivity.logError(TAG, code, msg);
            }
        });
    }

    @Override
    public void cancel() {
        mUserUseCase.cancel();
    }

}
