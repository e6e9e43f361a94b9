/*
 * Drives the shop details screen: it forwards requests from ShopDetailsActivity to use cases and
 * routes each asynchronous Callback result back to activity methods, mostly logging errors. The
 * activity's lifecycle calls onCreate, onStart and onStop are passed through to the location use
 * case. startTimerCloseBrowser begins a loop: it waits one second, counts down a configured number
 * of seconds, then asks whether the browser must close. A false answer restarts the loop, while a
 * true answer or an error closes the browser. getUser refreshes and persists the session user and
 * may send the activity to the map, and cancel detaches four of the use cases.
 */
package es.sw.caminotool.app.user.shop;

import android.os.CountDownTimer;
import android.os.Handler;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.data.model.PendingVerifications;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.bus.HomeUpdatedDataUserEvent;
import es.sw.caminotool.utils.comparator.QuickSearchPositionComparator;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter of {@link ShopDetailsActivity}.
 */
class ShopDetailsPresenter implements Presenter {
    private static final String TAG = ShopDetailsPresenter.class.getSimpleName();

    private ShopDetailsActivity mActivity;
    private Network mNetwork;
    private ShopUseCase mShopUseCase;
    private PendingVerificationsUseCase mPendingVerificationsUseCase;
    private LocationUseCase mLocationUseCase;
    private CreateFavoriteUseCase mCreateFavoriteUseCase;
    private DeleteFavoriteUseCase mDeleteFavoriteUseCase;
    private AddEventUseCase mAddEventUseCase;
    private AddEventsUseCase mAddEventsUseCase;
    /**
     * Non-null only while a close-browser countdown exists; the null check in
     * startTimerCloseBrowser relies on stop setting it back to null.
     */
    private CountDownTimer mCountDownTimer;
    private MustCloseBrowserUseCase mMustCloseBrowserUseCase;
    /**
     * Set by each startTimerCloseBrowser call and read when the countdown finishes, so the most
     * recently given id is the one checked.
     */
    private Integer mUserId;
    private UserUseCase mUserUseCase;
    private SharedStorage mSharedStorage;

    ShopDetailsPresenter(ShopDetailsActivity activity, Network network, ShopUseCase useCase,
            LocationUseCase locationUseCase, PendingVerificationsUseCase pendingVerificationsUseCase,
            CreateFavoriteUseCase createFavoriteUseCase, DeleteFavoriteUseCase deleteFavoriteUseCase,
            AddEventUseCase addEventUseCase, AddEventsUseCase addEventsUseCase,
            MustCloseBrowserUseCase mustCloseBrowserUseCase,
            UserUseCase userUseCase, SharedStorage sharedStorage) {
        this.mActivity = activity;
        this.mNetwork = network;
        this.mShopUseCase = useCase;
        this.mLocationUseCase = locationUseCase;
        this.mPendingVerificationsUseCase = pendingVerificationsUseCase;
        this.mCreateFavoriteUseCase = createFavoriteUseCase;
        this.mDeleteFavoriteUseCase = deleteFavoriteUseCase;
        this.mAddEventUseCase = addEventUseCase;
        this.mAddEventsUseCase = addEventsUseCase;
        this.mMustCloseBrowserUseCase = mustCloseBrowserUseCase;
        this.mUserUseCase = userUseCase;
        this.mSharedStorage = sharedStorage;
    }

    /**
     * Loads the shop asynchronously; a success passes it to the activity for display, and a
     * failure is only logged.
     */
    void showShop(final int id) {
        mShopUseCase.show(id, new Callback<Shop>() {
            @Override
            public void success(Shop shop) {
                mActivity.setShopDetails(shop);
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }

    /**
     * isFavorite is the shop's current state: true removes the favorite and false creates it.
     * Either way the shop returned by the use case is passed to setIconFavorites.
     */
    void handleFavorites(final int id, boolean isFavorite) {
        if (isFavorite) {
            mDeleteFavoriteUseCase.deleteFavorite(id, new Callback<Shop>() {
                @Override
                public void success(Shop shop) {
                    mActivity.setIconFavorites(shop, true);
                }

                @Override
                public void error(String code, String message) {
                    mActivity.logError(TAG, code, message);
                }
            });
        } else {
            mCreateFavoriteUseCase.createFavorite(id, new Callback<Shop>() {
                @Override
                public void success(Shop shop) {
                    mActivity.setIconFavorites(shop, true);
                }

                @Override
                public void error(String code, String message) {
                    mActivity.logError(TAG, code, message);
                }
            });
        }
    }

    /**
     * On failure the activity still receives a call, with a null location, so setMyLocation must
     * accept null.
     */
    void getMyLocation() {
        mLocationUseCase.getLocation(new Callback<Location>() {
            @Override
            public void success(Location location) {
                mActivity.setMyLocation(location);
            }

            @Override
            public void error(String code, String message) {
                mActivity.setMyLocation(null);
                mActivity.logError(TAG, code, message);
            }
        });
    }

    /**
     * With internet available no lookup is made and the activity is told nothing is saved. Stored
     * verifications are counted only when offline.
     */
    void checkIfExistsSavedVerification() {
        if(mNetwork.isInternetAvailable()) {
            mActivity.doesNotExistsSavedVerification();
            return;
        }

        mPendingVerificationsUseCase.getVerifications(new Callback<PendingVerifications>() {
            @Override
            public void success(PendingVerifications pendingVerifications) {
                // A count equal to or above Configuration.MAX_PENDING_VERIFICATIONS counts as
                // existing; a smaller count or a failed lookup counts as none.
                if(pendingVerifications.getVerifications().size() >=
                        Configuration.MAX_PENDING_VERIFICATIONS) {
                    mActivity.existsSavedVerification();
                } else {
                    mActivity.doesNotExistsSavedVerification();
                }
            }

            @Override
            public void error(String code, String message) {
                mActivity.doesNotExistsSavedVerification();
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

    void setConnectionCallback(GpsClient.ConnectionCallback callback) {
        mLocationUseCase.setConnectionCallback(callback);
    }

    void addEvent(final Event event) {
        mAddEventUseCase.add(event, new Callback<Event>() {
            @Override
            public void success(Event event) {
                mActivity.logDebug(TAG, "Event added: " + event.getName());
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
            public void success(List<Event> event) {
                mActivity.logDebug(TAG, "Events added");
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
     * one, such as the main thread.
     */
    void startTimerCloseBrowser(int userId) {
        mUserId = userId;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If a countdown already exists, a later start only updates mUserId and does not
                // create a second timer.
                if(mCountDownTimer == null) {
                    mCountDownTimer = new CountDownTimer(
                            Utils.convertSecondsToMillis(Configuration.CHECK_IF_MUST_CLOSE_BROWSER_SECONDS), 1000) {
                        public void onTick(long millisUntilFinished) {
                            // No-op
                        }

                        public void onFinish() {
                            // mUserId is read when the countdown ends, not when it was scheduled.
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
            // Clearing the field lets the next start pass its null check and create a new
            // countdown.
            mCountDownTimer = null;
        }
    }

    /**
     * Stopping first is required: the finished timer is still stored, so without clearing it
     * startTimerCloseBrowser would skip creating a new one and the checks would stop.
     */
    private void relaunchTimerCloseBrowser() {
        stopTimerCloseBrowser();
        startTimerCloseBrowser(mUserId);
    }

    private void mustCloseBrowser(Integer userId) {
        // With a null id nothing is asked, so the loop ends here.
        if(userId != null) {
            mMustCloseBrowserUseCase.mustCloseBrowser(userId, new Callback<Boolean>() {
                @Override
                public void success(Boolean result) {
                    if (result == true) {
                        mActivity.closeBrowser();
                    } else {
                        // A false answer schedules another full cycle: a one-second delay followed
                        // by the configured countdown.
                        relaunchTimerCloseBrowser();
                    }
                }

                @Override
                public void error(String code, String message) {
                    // A failed check closes the browser just as a true answer does, and also logs
                    // the error.
                    mActivity.closeBrowser();
                    mActivity.logError(TAG, code, message);
                }
            });
        }
    }

    void getUser(final UserSession userSession) {
        mUserUseCase.show(userSession.getId(), new Callback<User>() {
            public void success(User user) {
                // Subscribers are notified before the session is updated and stored below.
                EventBus.getDefault().post(new HomeUpdatedDataUserEvent());
                List<QuickSearch> leftQuickSearches = user.getLeftQuickSearches();
                // Both quick-search lists are sorted in place by QuickSearchPositionComparator
                // before they are copied into the session.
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

                // The updated session is saved to shared storage first, then passed to
                // Injector.upSession.
                mSharedStorage.push(userSession);
                Injector.upSession(userSession);

                // Navigation happens only after the session has been saved and passed on, using
                // the user's query id.
                if (user.getGoToMap()) {
                    mActivity.goToMap(user.getQueryId());
                }
            }

            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }

    /**
     * Cancel subscription between presenter and use cases
     */
    @Override
    public void cancel() {
        // Only these four use cases are cancelled; the favorite, event and pending-verification
        // use cases are left as they are.
        mShopUseCase.cancel();
        mLocationUseCase.cancel();
        mMustCloseBrowserUseCase.cancel();
        mUserUseCase.cancel();
    }
}
