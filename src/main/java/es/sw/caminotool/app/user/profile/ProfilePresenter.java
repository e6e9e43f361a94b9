/*
 * Refreshes the signed-in user's profile and drives the profile screen through ProfileActivity.
 * show fetches the user, rewrites and stores the session, then loads pending verifications,
 * dropping expired ones. getOperations pages through movements with a shared page counter. A
 * separate countdown loop asks the server whether the browser must close, restarting itself until
 * the answer is yes or the check fails. addEvent and addEvents only log their outcome.
 */
package es.sw.caminotool.app.user.profile;

import android.os.CountDownTimer;
import android.os.Handler;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.data.model.PendingVerifications;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.model.Movement;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.bus.HomeUpdatedDataUserEvent;
import es.sw.caminotool.utils.comparator.QuickSearchPositionComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProfilePresenter implements Presenter {

    private static final String TAG = "ProfilePresenter";

    private UserUseCase                 mUserUseCase;
    private MovementUseCase             mMovementUseCase;
    private PendingVerificationsUseCase mPendingVerificationsUseCase;
    private MustCloseBrowserUseCase     mMustCloseBrowserUseCase;
    private AddEventUseCase             mAddEventUseCase;
    private AddEventsUseCase            mAddEventsUseCase;


    //Persistance
    private SharedStorage mSharedStorage;

    //Variables
    private int mPage = 1;
    /**
     * Null means no countdown exists yet, or it was stopped; startTimerCloseBrowser creates one
     * only while this is null.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Stays null until startTimerCloseBrowser runs; mustCloseBrowser does nothing while it is
     * null.
     */
    private Integer mUserId;

    //Activity
    private ProfileActivity             mActivity;


    ProfilePresenter(ProfileActivity homeActivity, SharedStorage sharedStorage,
                     UserUseCase userUseCase,
                     MovementUseCase movementUseCase,
                     PendingVerificationsUseCase pendingVerificationsUseCase,
                     MustCloseBrowserUseCase mustCloseBrowserUseCase,
                     AddEventUseCase addEventUseCase,
                     AddEventsUseCase addEventsUseCase){
        mActivity = homeActivity;
        mSharedStorage = sharedStorage;
        mUserUseCase = userUseCase;
        mMovementUseCase = movementUseCase;
        mPendingVerificationsUseCase = pendingVerificationsUseCase;
        mMustCloseBrowserUseCase = mustCloseBrowserUseCase;
        mAddEventUseCase = addEventUseCase;
        mAddEventsUseCase = addEventsUseCase;
    }


    /**
     * The main layout is hidden first; the error path only hides progress and logs, so nothing in
     * this presenter shows the layout again after a failed load.
     */
    void show(final UserSession userSession) {
        mActivity.hideMainLayout();

        mUserUseCase.show(userSession.getId(), new Callback<User>() {
            @Override
            public void success(User user) {

                EventBus.getDefault().post(new HomeUpdatedDataUserEvent());

                //ORDENO LATERALES
                List<QuickSearch> leftQuickSearches = user.getLeftQuickSearches();
                // Both lists are sorted in place, so the lists stored in the session below are the
                // ordered ones.
                Collections.sort(leftQuickSearches, new QuickSearchPositionComparator());
                List<QuickSearch> rightQuickSearches = user.getRightQuickSearches();
                Collections.sort(rightQuickSearches, new QuickSearchPositionComparator());


                // The certified flag is taken from the existing session rather than the fetched
                // user; every other field comes from the server response.
                userSession.update(
                        user.getFirstName(),
                        user.getLastName(),
                        user.getAvatar(),
                        userSession.isCertified(),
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
                        user.getActiveKmlUrlUpdatedAt()
                );

                mSharedStorage.push(userSession);

                // The session is stored before it is handed to Injector, so both hold the same
                // updated values.
                Injector.upSession(userSession);

                mActivity.showUserInfo(user);
                if (user.isPendingSettlement()) {
                    mActivity.showPendingMovement(user.getPendingSettlement());
                } else {
                    mActivity.hidePendingMovement(user.getBalance());
                }

                // Pending verifications are only loaded after a successful profile load; on error
                // they are neither shown nor hidden here.
                getPendingVerifications();

                mActivity.hideProgress();
            }

            @Override
            public void error(String code, String message){
                mActivity.hideProgress();
                mActivity.logError(TAG, code, message);
            }

        });


    }

    void getOperations(int currentFilter) {
        mActivity.showMoreMovementsProgress();
        // The page counter advances on every call, before the result arrives. A failed page hands
        // it back, so it is requested again, and a change of filter does not reset the counter.
        final int currentPage = mPage++;
        MovementsParams params = new MovementsParams(currentFilter, new Pagination(currentPage));
        mMovementUseCase.show(params, new Callback<Paginated<List<Movement>>>() {
            @Override
            public void success(Paginated<List<Movement>> object) {
                mActivity.setOperations(object.getItems(), object.isLastPage(), object.getNumItemPerPage());
            }

            @Override
            public void error(String code, String message) {
                // The counter is restored only if no later call has advanced it meanwhile. For
                // example, requesting page 3 sets mPage to 4, and an error resets it to 3. If
                // another call has already moved it to 5, it is left alone.
                if (mPage == currentPage + 1) {
                    mPage = currentPage;
                }
                mActivity.logError(TAG, code, message);
                mActivity.onMoreMovementsError();
            }
        });
    }

    /**
     * Expired verifications are pruned from the loaded list and the pruned list is written back,
     * but only when something was removed. The panel is then shown or hidden depending on whether
     * any remain.
     */
    private void getPendingVerifications() {
        mPendingVerificationsUseCase.getVerifications(new Callback<PendingVerifications>() {
            @Override
            public void success(PendingVerifications object) {
                List<Integer> indexToRemove = new ArrayList<>();
                int index = 0;

                for (Verification verif : object.getVerifications()) {
                    if (verif.isExpired()) {
                        indexToRemove.add(index);
                    }
                    index++;
                }

                // Remove from the highest index down so earlier removals don't shift later ones
                for (int i = indexToRemove.size() - 1; i >= 0; i--) {
                    // The cast makes this call List.remove(int), removing by position; passing the
                    // Integer would call remove(Object) and look for an element equal to the
                    // index. For example, expired indexes [0, 2] in [a, b, c] remove 2, then 0,
                    // leaving [b].
                    object.getVerifications().remove((int) indexToRemove.get(i));
                }

                if (!indexToRemove.isEmpty()) {
                    mSharedStorage.push(object);
                }

                if (!object.getVerifications().isEmpty()) {
                    mActivity.showPendingVerification(object);
                } else {
                    mActivity.hidePendingVerification();
                }
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
                // A failed load hides the panel instead of showing stale data, and storage is not
                // touched.
                mActivity.hidePendingVerification();
            }
        });
    }


    /**
     * new Handler() posts to the calling thread's Looper, so this must run on a thread that has
     * one, such as the main thread. The user id is stored even when a countdown already exists,
     * and onFinish reads the field when it fires, so the latest id is the one checked.
     */
    void startTimerCloseBrowser(int userId) {
        mUserId = userId;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCountDownTimer == null) {
                    // The countdown lasts the configured number of seconds converted to
                    // milliseconds. The ticks do nothing; only onFinish matters.
                    mCountDownTimer = new CountDownTimer(Utils.convertSecondsToMillis(Configuration.CHECK_IF_MUST_CLOSE_BROWSER_SECONDS), 1000) {
                        @Override
                        public void onTick(long l) {
                        }

                        @Override
                        public void onFinish() {
                            mustCloseBrowser(mUserId);
                        }
                    }.start();
                }
            }
        }, 1000);
    }

    void stopTimerCloseBrowser() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            // Clearing the field is what lets the next startTimerCloseBrowser build a new
            // countdown; a cancelled or finished timer left here would block it.
            mCountDownTimer = null;
        }
    }

    void addEvent(Event event) {
        mAddEventUseCase.add(event, new Callback<Event>() {
            @Override
            public void success(Event object) {
                mActivity.logDebug(TAG, "Event added: " + object.getName());
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }

    void addEvents(List<Event> events) {
        mAddEventsUseCase.add(events, new Callback<List<Event>>() {
            @Override
            public void success(List<Event> object) {
                mActivity.logDebug(TAG, "Events added");
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }

    /**
     * Stopping first is required: after onFinish the old timer is still referenced, and the null
     * check in startTimerCloseBrowser would otherwise skip creating a fresh one. The restart also
     * waits the one-second delay again before counting.
     */
    private void relaunchTimerCloseBrowser() {
        stopTimerCloseBrowser();
        startTimerCloseBrowser(mUserId);
    }

    /**
     * A true answer closes the browser and ends polling. A false one restarts the countdown, so
     * checks repeat until the server says true or the call fails.
     */
    private void mustCloseBrowser(Integer userId) {
        if (userId != null) {
            mMustCloseBrowserUseCase.mustCloseBrowser(userId, new Callback<Boolean>() {
                @Override
                public void success(Boolean object) {
                    if (object) {
                        mActivity.closeBrowser();
                    } else {
                        relaunchTimerCloseBrowser();
                    }
                }

                @Override
                public void error(String code, String message) {
                    // A failed check also closes the browser and does not relaunch the timer.
                    mActivity.closeBrowser();
                    mActivity.logError(TAG, code, message);
                }
            });
        }
    }

    /**
     * Only the user, movement and pending-verification use cases are cancelled here; the countdown
     * is stopped separately through stopTimerCloseBrowser.
     */
    @Override
    public void cancel() {
        mUserUseCase.cancel();
        mMovementUseCase.cancel();
        mPendingVerificationsUseCase.cancel();
    }



}
