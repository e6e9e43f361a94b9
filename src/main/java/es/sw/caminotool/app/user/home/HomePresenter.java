/*
 * Connects the home screen to its use cases: each method starts one callback-based request and
 * sends the success or error result back to HomeActivity, to the shared UserSession and storage,
 * or to the FiltersManager singleton. getUser refreshes the stored session, saveFiltersInSession
 * fills the filter lists, and the download methods check, fetch or remove offline shop data. A
 * repeating close-browser check is built from a Handler delay and a CountDownTimer.
 * startTimerCloseBrowser schedules a countdown, and when it ends MustCloseBrowserUseCase is asked
 * whether to close. A false answer restarts the cycle only while setCanRunCountDown has been
 * called and cancelCloseBrowser has not.
 */
package es.sw.caminotool.app.user.home;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.home.map.DownloadAllShopsUseCase;
import es.sw.caminotool.app.user.home.map.ShopsParams;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.domain.error.ErrorCodes;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.domain.model.Shops;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.comparator.QuickSearchPositionComparator;
import es.sw.caminotool.utils.filter.FiltersManager;

import java.util.Collections;
import java.util.List;

class HomePresenter implements Presenter {
    private static final String TAG = HomePresenter.class.getSimpleName();

    /**
     * Defaults to false. A false close-browser answer restarts the countdown only while this is
     * true; setCanRunCountDown sets it and cancelCloseBrowser clears it.
     */
    private boolean mCanRunCountDown;
    /**
     * Set by each start, and read when the countdown ends and on relaunch. A later start's id
     * therefore replaces an earlier one, even for a countdown that is already running.
     */
    private Integer mUserId;
    /**
     * Non-null from the moment the delayed start creates a countdown until stopTimerCloseBrowser
     * clears it, including after the countdown has finished. While it is non-null, further starts
     * create no new timer.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Made with the presenter, on the UI thread. It holds a start still inside its 1 s delay, so
     * that a stop can drop it.
     */
    private final Handler mCloseBrowserHandler = new Handler();

    // Activity
    private HomeActivity mActivity;

    // Use cases
    private UserUseCase mUserUseCase;
    private FiltersFamiliesUseCase mFiltersFamiliesUseCase;
    private FiltersPropertiesUseCase mFiltersPropertiesUseCase;
    private FiltersRoutesUseCase mFiltersRoutesUseCase;
    private LogoutUseCase mLogoutUseCase;
    private DeleteUseCase mDeleteUseCase;
    private CheckIfExistDownloadDataUseCase mCheckIfExistDownloadDataUseCase;
    private WelcomeCodeUseCase mWelcomeCodeUseCase;
    private DownloadAllShopsUseCase mDownloadAllShopsUseCase;
    private RegisterDeviceUseCase mRegisterDeviceUseCase;
    private NullifyActionUseCase mNullifyActionUseCase;
    private MustCloseBrowserUseCase mMustCloseBrowserUseCase;
    private AddEventUseCase mAddEventUseCase;
    private AddEventsUseCase mAddEventsUseCase;
    private DeleteDownloadDataUseCase mDeleteDownloadDataUseCase;

    // Class
    private SharedStorage mSharedStorage;
    private Network mNetwork;

    /**
     * Only stores its collaborators; no request or timer starts here.
     */
    HomePresenter(HomeActivity activity, SharedStorage sharedStorage, UserUseCase userUseCase,
                  FiltersFamiliesUseCase filtersFadmiliesUseCase, FiltersPropertiesUseCase filtersPropertiesUseCase,
                  FiltersRoutesUseCase filtersRoutesUseCase, LogoutUseCase logoutUseCase, DeleteUseCase deleteUseCase, DeleteDownloadDataUseCase deleteDownloadDataUseCase, CheckIfExistDownloadDataUseCase checkIfExistDownloadDataUseCase, WelcomeCodeUseCase welcomeCodeUseCase, Network network, DownloadAllShopsUseCase downloadAllShopsUseCase, RegisterDeviceUseCase registerDeviceUseCase, NullifyActionUseCase nullifyActionUseCase, MustCloseBrowserUseCase mustCloseBrowserUseCase, AddEventUseCase addEventUseCase, AddEventsUseCase addEventsUseCase) {
        mActivity = activity;

        mSharedStorage = sharedStorage;

        mUserUseCase = userUseCase;
        mFiltersFamiliesUseCase = filtersFadmiliesUseCase;
        mFiltersPropertiesUseCase = filtersPropertiesUseCase;
        mFiltersRoutesUseCase = filtersRoutesUseCase;
        mLogoutUseCase = logoutUseCase;
        mDeleteUseCase = deleteUseCase;
        mDeleteDownloadDataUseCase = deleteDownloadDataUseCase;
        mCheckIfExistDownloadDataUseCase = checkIfExistDownloadDataUseCase;
        mWelcomeCodeUseCase = welcomeCodeUseCase;
        mNetwork = network;
        mDownloadAllShopsUseCase = downloadAllShopsUseCase;
        mRegisterDeviceUseCase = registerDeviceUseCase;
        mNullifyActionUseCase = nullifyActionUseCase;
        mAddEventUseCase = addEventUseCase;
        mAddEventsUseCase = addEventsUseCase;
        mMustCloseBrowserUseCase = mustCloseBrowserUseCase;
    }

    /**
     * Passes cancel on to the request use cases listed below. The Handler, the countdown and
     * mCanRunCountDown are left as they are; only stopTimerCloseBrowser and cancelCloseBrowser
     * change those.
     */
    @Override
    public void cancel() {
        mUserUseCase.cancel();
        mFiltersFamiliesUseCase.cancel();
        mFiltersPropertiesUseCase.cancel();
        mFiltersRoutesUseCase.cancel();
        mDownloadAllShopsUseCase.cancel();
        mLogoutUseCase.cancel();
        mDeleteUseCase.cancel();
        mDeleteDownloadDataUseCase.cancel();
        mCheckIfExistDownloadDataUseCase.cancel();
        mWelcomeCodeUseCase.cancel();
        mNullifyActionUseCase.cancel();
        mMustCloseBrowserUseCase.cancel();
    }

    /**
     * Fetches the user for the session's id and writes the fresh values into this same UserSession
     * before storing it and updating the activity. An error only logs, so the session keeps its
     * old values.
     */
    void getUser(final UserSession userSession) {
        mUserUseCase.show(userSession.getId(), new Callback<User>() {
            @Override
            public void success(final User user) {
                // Sort quick searches by position
                List<QuickSearch> leftQuickSearches = user.getLeftQuickSearches();
                // The lists returned by the user are sorted in place before update, so the session
                // receives them already ordered by position.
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
                        user.getActiveKmlUrlUpdatedAt()
                        );

                // Both storage and Injector get the session after update, so each holds the
                // refreshed values.
                mSharedStorage.push(userSession);

                Injector.upSession(userSession);

                // The activity also receives the pending action type, parameter and expiry, which
                // the session update above does not take.
                mActivity.updateUserData(user.getNumberOfValidatedOperations(), user.getUnreadAlarms(), user.getNumberOfFavorites(), user.getBalance(),
                        user.getActionType(), user.getActionParam(), user.getExpiresAt());

                // Map navigation comes last, after the session is saved and the activity is
                // updated.
                if (user.getGoToMap()) {
                    mActivity.goToMap(user.getQueryId());
                }
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }

    /**
     * Starts three independent requests one after another. Each success writes only its own list
     * into FiltersManager, so one failing request leaves the other two lists in place.
     */
    void saveFiltersInSession() {
        getFilterPropertiesOptions();
        getFilterFamiliesOptions();
        getFilterRoutesOptions();
    }

    void logout() {
        mLogoutUseCase.logout(new Callback<Void>() {
            @Override
            public void success(Void result) {
                mActivity.googleSignOut();
                mActivity.navigateToHome();
                // Downloaded data is removed only after a successful logout, once the activity has
                // signed out and left. The empty callbacks ignore the outcome of that deletion.
                mDeleteDownloadDataUseCase.delete(new Callback<Void>() {
                    @Override
                    public void success(Void result) {
                    }

                    @Override
                    public void error(String code, String message) {
                    }
                });
            }

            @Override
            public void error(String code, String message) {
                // A failed logout only shows the message; no sign-out, navigation or deletion
                // happens.
                mActivity.showLongSnack(message);
            }
        });
    }

    /**
     * On success the activity is told that deletion worked and, through
     * checkIfDownloadData(false), that no data remains. A failure only logs.
     */
    void deleteDownloadData() {
        mDeleteDownloadDataUseCase.delete(new Callback<Void>() {
            @Override
            public void success(Void result) {
                mActivity.deleteDataSuccess();
                mActivity.checkIfDownloadData(false);
                mActivity.logDebug(TAG, "Data was deleted");
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }
    void checkIfExistDownloadData() {
        mCheckIfExistDownloadDataUseCase.checkIfExistDownloadData(new Callback<Boolean>() {
            @Override
            public void success(Boolean checkIfDownloadData) {
                mActivity.checkIfDownloadData(checkIfDownloadData);
                mActivity.logDebug(TAG, "Data exist");
            }

            @Override
            public void error(String code, String message) {
                // An error reaches the activity as "no data", the same as a false answer.
                mActivity.checkIfDownloadData(false);
                mActivity.logError(TAG, code, message);
            }
        });
    }

    void downloadOfflineData(Location northeast, Location southwest) {
        // Without internet no request is made and onDownloadStart is never called, so the activity
        // sees only the no-internet callback.
        if (!mNetwork.isInternetAvailable()) {
            mActivity.onDownloadErrorNotInternet();
        }
        else {
            mActivity.onDownloadStart();
            // Filters takes southwest first and northeast second, the reverse of this method's
            // parameter order.
            Filters filters = new Filters(southwest, northeast);
            ShopsParams params = new ShopsParams(filters, "download_data_button");
            mDownloadAllShopsUseCase.getAllShops(params, new Callback<Paginated<Shops>>() {
                @Override
                public void success(Paginated<Shops> result) {
                    mActivity.onDownloadSuccess();
                }

                @Override
                public void error(String code, String message) {
                    mActivity.logError(TAG, code, message);
                    // Both branches log first. Too many results gets its own handler, and any
                    // other code goes to onDownloadError.
                    if (ErrorCodes.DOWNLOAD_MAX_RESULTS.equals(code)) {
                        mActivity.downloadOverpassMaxResults();
                    } else {
                        mActivity.onDownloadError(code, message);
                    }
                }
            });
        }
    }

    void sendWelcomeCode(String welcomeCode) {
        mWelcomeCodeUseCase.sendWelcomeCode(welcomeCode, new Callback<Void>() {
            @Override
            public void success(Void result) {
                mActivity.onWelcomeCodeSuccess();
            }

            @Override
            public void error(String code, String message) {
                // "110" and any unlisted code go to onWelcomeCodeInvalid, "111" goes to
                // onWelcomeCodeInUse, and "112" goes to onWelcomeCodeAlreadyUse. For example,
                // "999" ends in onWelcomeCodeInvalid.
                switch (code) {
                    case "110":
                        mActivity.onWelcomeCodeInvalid();
                        break;
                    case "111":
                        mActivity.onWelcomeCodeInUse();
                        break;
                    case "112":
                        mActivity.onWelcomeCodeAlreadyUse();
                        break;
                    default:
                        mActivity.onWelcomeCodeInvalid();
                        break;
                }
            }
        });
    }

    void registerDevice(Context context, String token) {
        // This use case takes no callback, so nothing here learns whether registration worked.
        mRegisterDeviceUseCase.register(context, token);
    }

    void nullifyAction() {
        // Both outcomes go only to Android's log, never to the activity.
        mNullifyActionUseCase.nullifyAction(new Callback<Void>() {
            @Override
            public void success(Void result) {
                Log.i(TAG, "Se han borrado las acciones del usuario.");
            }

            @Override
            public void error(String code, String message) {
                Log.e(TAG, code + ": " + message);
            }
        });
    }

    private void getFilterFamiliesOptions() {
        mFiltersFamiliesUseCase.search(new Callback<List<IdName>>() {
            @Override
            public void success(List<IdName> result) {
                FiltersManager.getInstance().saveFamilies(result);
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }

    private void getFilterPropertiesOptions() {
        mFiltersPropertiesUseCase.search(new Callback<List<IdName>>() {
            @Override
            public void success(List<IdName> result) {
                FiltersManager.getInstance().saveProperties(result);
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
                // Of the three filter requests, only this one reacts to REQUIRED_UPDATE with the
                // update popup. A round where all three fail with that code therefore shows the
                // popup once.
                if (ErrorCodes.REQUIRED_UPDATE.equals(code)) {
                    mActivity.showPopUpUpdate(message);
                }
            }
        });
    }

    private void getFilterRoutesOptions() {
        mFiltersRoutesUseCase.search(new Callback<List<IdName>>() {
            @Override
            public void success(List<IdName> result) {
                FiltersManager.getInstance().saveRoutes(result);
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }

    void addEvent(Event event) {
        // Only logs the outcome; the caller gets no result back.
        mAddEventUseCase.add(event, new Callback<Event>() {
            @Override
            public void success(Event result) {
                mActivity.logDebug(TAG, "Event added: " + result.getName());
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }

    void addEvents(List<Event> events) {
        // Sends the whole list in one use-case call and, like addEvent, only logs the outcome.
        mAddEventsUseCase.add(events, new Callback<List<Event>>() {
            @Override
            public void success(List<Event> result) {
                mActivity.logDebug(TAG, "Events added");
            }

            @Override
            public void error(String code, String message) {
                mActivity.logError(TAG, code, message);
            }
        });
    }

    void setCanRunCountDown() {
        // Must be called before a false close-browser answer can restart the countdown. Starting
        // the timer does not set this flag.
        mCanRunCountDown = true;
    }

    /**
     * The first check happens 1 s plus the countdown length after the call; with the setting at
     * 30 s, that is about 31 s.
     */
    void startTimerCloseBrowser(int userId) {
        // Stored before the delay because onFinish reads this field rather than the argument, so
        // it always uses the most recent id.
        mUserId = userId;
        mCloseBrowserHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A start while a countdown exists, running or finished, adds nothing. If start is
                // called twice within the 1 s delay, two runnables are posted and only the first
                // creates a timer.
                if (mCountDownTimer == null) {
                    // The interval is 1000 ms and onTick is empty, so only onFinish matters. It
                    // fires once after the configured seconds converted to milliseconds, for
                    // example 30 000 ms for 30 s.
                    mCountDownTimer = new CountDownTimer(Utils.convertSecondsToMillis(Configuration.CHECK_IF_MUST_CLOSE_BROWSER_SECONDS), 1000) {
                        public void onTick(long millisUntilFinished) {
                        }

                        public void onFinish() {
                            mustCloseBrowser(mUserId);
                        }
                    }.start();
                }
            }
        }, 1000);
    }

    /**
     * Clearing the field lets the next start create a fresh timer. A start still inside its 1 s
     * delay is dropped too.
     */
    void stopTimerCloseBrowser() {
        // A null token removes every pending callback and message on this handler, not only the
        // latest start.
        mCloseBrowserHandler.removeCallbacksAndMessages(null);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * Runs after a false answer. The stop comes first to clear the finished timer; otherwise the
     * next start would see a non-null field and create nothing. A new cycle then begins only if
     * mCanRunCountDown is still true. With 30 s configured, checks repeat about every 31 s plus
     * the request time.
     */
    private void relaunchTimerCloseBrowser() {
        stopTimerCloseBrowser();
        if (mCanRunCountDown) {
            startTimerCloseBrowser(mUserId);
        }
    }

    private void mustCloseBrowser(Integer userId) {
        // A null id makes no request, so nothing closes the browser or relaunches the timer.
        if (userId != null) {
            mMustCloseBrowserUseCase.mustCloseBrowser(userId, new Callback<Boolean>() {
                @Override
                public void success(Boolean mustCloseBrowser) {
                    if (mustCloseBrowser) {
                        mActivity.closeBrowser();
                    } else {
                        relaunchTimerCloseBrowser();
                    }
                }

                @Override
                public void error(String code, String message) {
                    // An error closes the browser just as a true answer does, and neither path
                    // restarts the countdown.
                    mActivity.closeBrowser();
                    mActivity.logError(TAG, code, message);
                }
            });
        }
    }

    void cancelCloseBrowser() {
        // Clearing the flag does not stop a running countdown. That countdown still finishes and
        // makes its check, and nothing restarts it afterwards.
        mCanRunCountDown = false;
    }
}
