/*
 * Turns map-screen actions into shop searches, location lookups, stored settings, analytics events
 * and a repeating check on whether an open browser must close, and sends each result back to
 * MapFragment. Every public shop search resets or advances paging, records a start time, builds a
 * ShopsParams and ends in the private getShops(ShopsParams), which calls ShopsUseCase and hands
 * pages to the fragment. The timing, success, error and request-id fields are filled by that
 * request and read by markersLoadFinished, which reports one search event and clears them. The
 * close-browser check is started with startTimerCloseBrowser: a delayed start creates a countdown,
 * and when it finishes the server is asked, and the check is re-armed while setCanRunCountDown is
 * in effect.
 */
package es.sw.caminotool.app.user.home.map;

import android.os.CountDownTimer;
import android.os.Handler;

import com.google.android.gms.maps.model.Marker;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.home.CheckIfExistDownloadDataUseCase;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.app.user.home.SendEventsUseCase;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.LocationAndZoom;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.domain.model.Shops;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.android.session.EmptyStorageException;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.bus.HomeUpdatedDataUserEvent;
import es.sw.caminotool.utils.bus.UpdatedDataUserEvent;
import es.sw.caminotool.utils.comparator.QuickSearchPositionComparator;
import es.sw.caminotool.utils.events.EventsUtils;
import es.sw.caminotool.utils.filter.FiltersManager;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

class MapPresenter implements Presenter {

    private static final String TAG = "MapPresenter";

    /**
     * Receives every result and error; the use-case callbacks call it directly.
     */
    private MapFragment mFragment;

    private LocationUseCase mLocationUseCase;
    private ShopsUseCase mShopsUseCase;
    private SendEventsUseCase mSendEventsUserCase;
    private AddEventUseCase mAddEventUseCase;
    private AddEventsUseCase mAddEventsUseCase;
    private CheckIfExistDownloadDataUseCase mCheckIfExistDownloadDataUseCase;
    private UserUseCase mUserUseCase;
    private MustCloseBrowserUseCase mMustCloseBrowserUseCase;

    private SharedStorage mSharedStorage;

    /**
     * Last location fetched for a search or by getMyLocation, handed to setShops with each page,
     * and set to null when a search's location lookup fails.
     */
    private Location mLocation;
    /**
     * Maps each marker the fragment added to its shop. New searches clear the entries, but only
     * getOnlyFavorites also removes the drawn markers.
     */
    private Map<Marker, Shop> mMarkers = new HashMap<>();
    /**
     * Next page number for filter searches: a clearing search resets it to 1, and each filter
     * request reads it and then increments it.
     */
    private int mPage = 1;
    /**
     * Search type of the request in progress, after any rewrite to a query-id search; reported and
     * then cleared by markersLoadFinished.
     */
    private String mSearchShopsType;
    /**
     * Start times in wall-clock milliseconds, null when no measurement is running; they feed the
     * two elapsed-time getters.
     */
    private Long mInitTimeRequestInMillis;
    private Long mInitTimeLoadMarkersInMillis;
    /**
     * Request duration in milliseconds as a decimal string, fixed when the request succeeds or
     * fails.
     */
    private String mTimeRequest;
    private String mTimeLoadMarkers;
    /**
     * Online flag, outcome, error text and API request id of the last search, all passed into the
     * search event.
     */
    private boolean mIsModeOnline;
    private String mErrorDescription;
    private boolean mIsRequestSuccess;
    private Integer mApiRequestId;
    /**
     * Close-browser state: the countdown and, separately, the handler and runnable of a start that
     * has been posted but not yet run.
     */
    private CountDownTimer mCountDownTimer;
    private Handler mCloseBrowserHandler;
    private Runnable mCloseBrowserRunnable;
    /**
     * Controls only whether a false server answer starts another countdown; it does not stop one
     * already running.
     */
    private boolean mCanRunCountDown;
    /**
     * Kept so a relaunch can restart the check for the same user.
     */
    private Integer mUserId;


    /**
     * Stores the injected collaborators and, during construction, calls FiltersManager.getSorts
     * with the fragment's activity.
     */
    MapPresenter(MapFragment mFragment, LocationUseCase mLocationUseCase, ShopsUseCase mShopsUseCase,
                 SendEventsUseCase mSendEventsUserCase, AddEventUseCase mAddEventUseCase, AddEventsUseCase mAddEventsUseCase,
                 CheckIfExistDownloadDataUseCase mCheckIfExistDownloadDataUseCase, SharedStorage mSharedStorage, UserUseCase mUserUseCase,
                 MustCloseBrowserUseCase mMustCloseBrowserUseCase) {
        this.mFragment = mFragment;
        this.mLocationUseCase = mLocationUseCase;
        this.mShopsUseCase = mShopsUseCase;
        this.mSendEventsUserCase = mSendEventsUserCase;
        this.mAddEventUseCase = mAddEventUseCase;
        this.mAddEventsUseCase = mAddEventsUseCase;
        this.mCheckIfExistDownloadDataUseCase = mCheckIfExistDownloadDataUseCase;
        this.mSharedStorage = mSharedStorage;
        this.mUserUseCase = mUserUseCase;
        this.mMustCloseBrowserUseCase = mMustCloseBrowserUseCase;
        FiltersManager.getInstance().getSorts(this.mFragment.getActivity());
    }

    /**
     * Fetches the location once. On failure the fragment still gets a call with a null location
     * and the same refreshShops flag, so it can go on without a fix.
     */
    void getMyLocation(final boolean refreshShops) {
        mLocationUseCase.getLocation(new Callback<Location>() {
            @Override
            public void success(Location location) {
                mLocation = location;
                mFragment.setLocation(location, refreshShops);
            }

            @Override
            public void error(String type, String error) {
                mFragment.setLocation(null, refreshShops);
                mFragment.logError(TAG, type, error);
            }
        });
    }

    /**
     * Filter search with paging. With clear true it starts at page 1 and shows the start state;
     * with clear false it asks for the next page, so repeated calls load pages 1, 2, 3 in turn.
     */
    void getShops(Filters filters, boolean clear, String searchType, boolean isModeOnline) {
        mFragment.cancelTimerShowList();
        mIsModeOnline = isModeOnline;
        mInitTimeRequestInMillis = getNowCalendarInMillis();
        if(clear) {
            mPage = 1;
            mMarkers.clear();
        }
        // The page is read before the increment, so mPage is at least 2 afterwards. Example:
        // mPage 3 requests page 3 and leaves 4.
        ShopsParams params = new ShopsParams(filters, new Pagination(mPage++), searchType);
        // Only a clearing search signals a start, which matches the first-page onFinishRequest in
        // the shared callback.
        if(clear) {
            mFragment.onStartRequest();
        }
        mLocationUseCase.getLocation(new Callback<Location>() {
            @Override
            public void success(Location location) {
                mLocation = location;
                // The params object already holds this same filters reference, so the location set
                // here reaches the request.
                filters.setUserLocation(location);
                getShops(params);
            }

            @Override
            public void error(String type, String error) {
                // Dropping the cached location keeps setShops from getting a stale fix. The search
                // still runs, without a location.
                mLocation = null;
                getShops(params);
            }
        });
    }

    /**
     * Search from a key/value query. The map is also written into FiltersManager, and the search
     * always starts again at page 1 with no pagination object. isCta chooses the reported type,
     * for example true gives query_string_cta.
     */
    void getShops(Map<String, String> search, boolean isCta, boolean isModeOnline) {
        mFragment.cancelTimerShowList();
        mInitTimeRequestInMillis = getNowCalendarInMillis();
        mIsModeOnline = isModeOnline;
        FiltersManager.getInstance().setParams(mFragment.getActivity(),search);

        ShopsParams params = new ShopsParams(search, isCta);
        mPage = 1;
        mMarkers.clear();

        mFragment.onStartRequest();
        getShops(params);
    }

    void getShops(int searchId, boolean isShowList, String searchType, boolean isModeOnline) {
        getShops(searchId, isShowList, searchType, null, isModeOnline);
    }

    /**
     * Search by a numeric id, always a fresh first request. sourceShopId may be null, and the
     * four-argument overload passes null.
     */
    void getShops(int searchId, boolean isShowList, String searchType, Integer sourceShopId, boolean isModeOnline) {
        mFragment.cancelTimerShowList();
        mInitTimeRequestInMillis = getNowCalendarInMillis();
        mIsModeOnline = isModeOnline;
        ShopsParams params = new ShopsParams(searchId, isShowList, searchType, sourceShopId);
        mPage = 1;
        mMarkers.clear();
        mFragment.onStartRequest();
        getShops(params);
    }

    /**
     * Persists the camera position so getMapState can restore it.
     */
    void saveMapState(double latitude, double longitude, float zoom) {
        mSharedStorage.push(new LocationAndZoom(latitude, longitude, zoom));
    }

    void getMapState() {
        try {
            LocationAndZoom mapState = new LocationAndZoom();
            // pull fills mapState in place, or throws when nothing has been saved, and then the
            // Configuration defaults are used.
            mSharedStorage.pull(mapState);
            mFragment.centerMapInitialPosition(mapState);
        } catch (EmptyStorageException e) {
            mFragment.centerMapInitialPosition(new LocationAndZoom(Configuration.DEFAULT_LAT, Configuration.DEFAULT_LON, Configuration.DEFAULT_ZOOM));
        }
    }

    /**
     * Favorites-only search. It sets onlyFavorites on FiltersManager's filters, saves them, then
     * reloads FiltersManager from storage, and asks for the list view at the current page, which
     * is 1.
     */
    void getOnlyFavorites(boolean isModeOnline) {
        mFragment.cancelTimerShowList();
        mInitTimeRequestInMillis = getNowCalendarInMillis();
        mIsModeOnline = isModeOnline;
        // Must run before mMarkers.clear(): removeMarkers walks the entries, so clearing first
        // would leave the drawn markers on the map.
        removeMarkers();
        mPage = 1;
        mMarkers.clear();
        mFragment.onStartRequest();
        Filters filters = FiltersManager.getInstance().getFilters();
        filters.setOnlyFavorites(true);
        saveFilters(filters);
        FiltersManager.getInstance().setFilters(getFilters());
        getShops(new ShopsParams(filters, new Pagination(mPage), ShopsParams.SEARCH_TYPE_FAVORITES, true));
    }

    Filters getFilters() {
        return mSharedStorage.getFilters();
    }

    void saveFilters(Filters filters) {
        mSharedStorage.saveFilters(filters);
    }

    void addMarker(Marker marker, Shop shop) {
        mMarkers.put(marker, shop);
    }

    void removeMarker(Marker marker) {
        mMarkers.remove(marker);
    }

    /**
     * Returns null for a marker that was never added or has been removed.
     */
    Shop getShop(Marker marker) {
        return mMarkers.get(marker);
    }

    /**
     * The argument is matched against each shop's id, not a position. The scan is linear and
     * returns null when nothing matches; for example 42 returns the marker whose shop has id 42.
     */
    Marker getMarker(int index) {
        for (Map.Entry<Marker, Shop> entry : mMarkers.entrySet()) {
            if (index == entry.getValue().getId()) {
                return entry.getKey();
            }
        }

        return null;
    }

    /**
     * Removes the drawn markers but keeps the map entries, so callers clear mMarkers separately.
     */
    void removeMarkers() {
        for (Map.Entry<Marker, Shop> entry : mMarkers.entrySet()) {
            entry.getKey().remove();
        }
    }

    /**
     * onCreate, onStart and onStop only forward the host's lifecycle to the location use case.
     */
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

    boolean isOpenFilters() {
        return mSharedStorage.isOpenFilters();
    }

    String getActiveKmlUrlLoaded() {
        return mSharedStorage.getActiveKmlUrl();
    }

    void setActiveKmlUrlLoaded(String activeKmlUrl) {mSharedStorage.setActiveKmlUrl(activeKmlUrl);}

    String getUpdateDateOfActiveKmlUrlLoaded() { return mSharedStorage.getActiveKmlUrlUpdatedAt();  }

    void setUpdateDateOfActiveKmlUrlLoaded(String updateAt) {mSharedStorage.setActiveKmlUrlUpdatedAt(updateAt);}

    void setFirstTimeInApp() {
        mSharedStorage.setFirstTimeInApp();
    }

    boolean isFirstTimeApp() {
        return mSharedStorage.isFirstTimeInApp();
    }

    /**
     * The searches counter is also increased by the private getShops, once per request, so each
     * extra page counts too.
     */
    int getNumberOfTimesGotSomeResult() {
        return mSharedStorage.getNumberOfTimesGotSomeResult();
    }

    void increaseNumberOfTimesGotSomeResult() {
        mSharedStorage.increaseNumberOfTimesGotSomeResult();
    }

    int getNumberOfSearchesByUser() {
        return mSharedStorage.getNumberOfSearchesByUser();
    }

    void increaseNumberOfSearchesByUser() {
        mSharedStorage.increaseNumberOfSearchesByUser();
    }

    /**
     * The outcome is only logged; the fragment is not told otherwise.
     */
    void sendEvents() {
        mSendEventsUserCase.send(new Callback<Void>() {
            @Override
            public void success(Void value) {
                mFragment.logDebug(TAG, "EVENTS", "Eventos enviados");
            }

            @Override
            public void error(String type, String error) {
                mFragment.logError(TAG, type, error);
            }
        });
    }

    /**
     * Stops pending location, shop, user and close-browser work, and a posted start of the
     * close-browser countdown. A countdown that is already running is stopped only by
     * stopTimerCloseBrowser.
     */
    @Override
    public void cancel() {
        mLocationUseCase.cancel();
        mShopsUseCase.cancel();
        mUserUseCase.cancel();
        mMustCloseBrowserUseCase.cancel();
        removePendingCloseBrowserStart();
    }

    /**
     * Shared end of every shop search: it counts the search, rewrites a named query, records the
     * type and delivers the result or error to the fragment.
     */
    private void getShops(ShopsParams params) {
        increaseNumberOfSearchesByUser();

        // A named query in the filters is searched by its id instead
        if (params.getFilters() != null && params.getFilters().hasQueryName()) {
            // The rewritten request leaves out the filters, the pagination and the list-view flag,
            // and is reported as query_id_cta.
            params = new ShopsParams(params.getFilters().getQueryId(), false, ShopsParams.SEARCH_TYPE_QUERY_ID_CTA, null);
        }
        mSearchShopsType = params.getSearchType();
        // A final copy for the callback, because params may be reassigned above.
        final ShopsParams mParams = params;
        mShopsUseCase.get(params, new Callback<Paginated<Shops>>() {
            @Override
            public void success(Paginated<Shops> result) {
                // Closes the request measurement and opens the marker-loading one, which
                // markersLoadFinished closes later.
                mTimeRequest = getTimeRequestSearchShop();
                mInitTimeLoadMarkersInMillis = getNowCalendarInMillis();
                mIsRequestSuccess = true;
                mApiRequestId= result.getItems().getApiRequestId();
                String message = result.getItems().getQueryName();
                Integer quickSearchId = result.getItems().getQueryId();
                // An empty first page shows the empty state and returns early, so setShops is not
                // called. An empty later page still goes to setShops.
                if (result.isFirstPage() && result.getItems().getShops().isEmpty()) {
                    mFragment.onEmptyShopsList(message, quickSearchId);
                    mFragment.onFinishRequest();
                    // Please, don't move this line anywhere else
                    FiltersManager.getInstance().setSearchByArea(false);
                    return;
                }

                // The notification flag is true only for SEARCH_TYPE_QUERY_ID_NOTIFICATION. The
                // last-page and more-than-one-page flags let the fragment decide whether to ask
                // for more.
                mFragment.setShops(result.getItems().getShops(), mLocation, result.getItems().isLocalStorage(),
                        result.getItems().getLocalDate(), result.isLastPage(), result.hasMoreThanOnePage(),
                        mParams.isShowList(), mParams.getSearchType().equals(ShopsParams.SEARCH_TYPE_QUERY_ID_NOTIFICATION),
                        message, quickSearchId, result.getItems().getOriginalQueryEmpty());
                // Later pages do not repeat the finish signal, because only the first page is
                // bracketed by onStartRequest and onFinishRequest.
                if (result.isFirstPage()) {
                    mFragment.onFinishRequest();
                }
                // Please, don't move this line anywhere else
                FiltersManager.getInstance().setSearchByArea(false);
            }

            @Override
            public void error(String type, String error) {
                // No markers will load after a failure, so the search event is reported right
                // away. markersLoadFinished runs before onError, so the event goes out whatever
                // the fragment does next.
                mIsRequestSuccess = false;
                mErrorDescription = error;
                mTimeRequest = getTimeRequestSearchShop();
                markersLoadFinished();
                mFragment.logError(TAG, type, error);
                mFragment.onError();
            }
        });
    }

    /**
     * Quick-search variant of the query-string search: the value is parsed into a query map,
     * copied into FiltersManager and searched from page 1 as quick_search.
     */
    public void getShopFromQuickSearch(QuickSearch quickSearch, boolean isModeOnline) {
        Map<String, String> quickSearchMap = Utils.getQueryMap(quickSearch.getValue());
        mFragment.cancelTimerShowList();
        mInitTimeRequestInMillis = getNowCalendarInMillis();
        mIsModeOnline = isModeOnline;
        FiltersManager.getInstance().setParams(mFragment.getActivity(),quickSearchMap);
        ShopsParams params = new ShopsParams(quickSearchMap);
        mPage = 1;
        mMarkers.clear();
        mFragment.onStartRequest();
        getShops(params);
    }

    /**
     * addEvent and addEvents only log the outcome and do not notify the fragment.
     */
    void addEvent(Event event) {
        mAddEventUseCase.add(event, new Callback<Event>() {
            @Override
            public void success(Event result) {
                mFragment.logDebug(TAG, "Event added: " + result.getName(), "");
            }

            @Override
            public void error(String type, String error) {
                mFragment.logError(TAG, type, error);
            }
        });
    }

    void addEvents(List<Event> events) {
        mAddEventsUseCase.add(events, new Callback<List<Event>>() {
            @Override
            public void success(List<Event> value) {
                mFragment.logDebug(TAG, "Events added", "");
            }

            @Override
            public void error(String type, String error) {
                mFragment.logError(TAG, type, error);
            }
        });
    }

    /**
     * Wall-clock time. Every duration here is the difference of two of these readings.
     */
    private long getNowCalendarInMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Reports one shop-search event with the request and marker-loading times, then clears the
     * per-search fields so a later report starts empty. mIsModeOnline and mIsRequestSuccess are
     * not cleared, because the next search sets them again.
     */
    public void markersLoadFinished() {
        addEvent(
                EventsUtils.shopSearch(mFragment.getActivity(),
                    mIsRequestSuccess, mErrorDescription, mIsModeOnline,
                    mTimeRequest, getTimeLoadMarkersSearchShop(),
                    mApiRequestId, mSearchShopsType));
        mInitTimeRequestInMillis = null;
        mInitTimeLoadMarkersInMillis = null;
        mTimeRequest = null;
        mTimeLoadMarkers = null;
        mErrorDescription = null;
        mApiRequestId= null;
        mSearchShopsType= null;
    }

    /**
     * Null when no start time is set, for example after markersLoadFinished; otherwise elapsed
     * milliseconds as text, so a start at 1000 and a reading at 1250 give "250".
     */
    private String getTimeRequestSearchShop() {
        return mInitTimeRequestInMillis == null
                ? null
                : String.valueOf(getNowCalendarInMillis() - mInitTimeRequestInMillis);
    }

    /**
     * Same rule for marker loading: the clock starts at a successful response and is read when
     * markersLoadFinished runs.
     */
    private String getTimeLoadMarkersSearchShop() {
        return mInitTimeLoadMarkersInMillis == null
                ? null
                : String.valueOf(getNowCalendarInMillis() - mInitTimeLoadMarkersInMillis);
    }

    /**
     * A failed check is passed to the fragment as false, meaning no downloaded data.
     */
    void checkIfExistDownloadData() {
        mCheckIfExistDownloadDataUseCase.checkIfExistDownloadData(new Callback<Boolean>(){
            @Override
            public void success(Boolean value) {
                mFragment.checkIfDownloadData(value);
                mFragment.logDebug(TAG, "Data exist", "");
            }

            @Override
            public void error(String type, String error) {
                mFragment.checkIfDownloadData(false);
                mFragment.logError(TAG, type, error);
            }
        });
    }

    /**
     * Refreshes the signed-in user from the server. On success it posts a home update, sorts both
     * quick-search lists in place by position, updates, stores and injects the session, posts the
     * user update, may open the map, and then rebuilds both FAB rows. Errors are only logged.
     */
    void getUser(final UserSession userSession) {
        mUserUseCase.show(userSession.getId(), new Callback<User>() {

            @Override
            public void success(User user) {
                EventBus.getDefault().post(new HomeUpdatedDataUserEvent());

                List<QuickSearch> currentLeftQuickSearches = user.getLeftQuickSearches();
                Collections.sort(currentLeftQuickSearches, new QuickSearchPositionComparator());
                List<QuickSearch> currentRightQuickSearches = user.getRightQuickSearches();
                Collections.sort(currentRightQuickSearches, new QuickSearchPositionComparator());
                userSession.update(user.getFirstName(), user.getLastName(), user.getAvatar(),
                        user.isCertified(), user.getNumberOfValidatedOperations(),
                        user.getUnreadAlarms(), user.getNumberOfFavorites(), user.getBalance(), user.getActiveKmlUrl(),
                        user.isShouldOpenUnreadAlarmsUrlAfterLogin(), currentLeftQuickSearches, currentRightQuickSearches,
                        user.getKmlCenterLatitude(), user.getKmlCenterLongitude(), user.getKmlZoomLevel(), user.getActiveKmlUrlUpdatedAt());

                mSharedStorage.push(userSession);
                Injector.upSession(userSession);
                EventBus.getDefault().post(new UpdatedDataUserEvent(user.getActionType(), user.getActionParam(), user.getExpiresAt()));
                // goToMap gets the query id the server sent with this user.
                if (user.getGoToMap()) mFragment.goToMap(user.getQueryId());
                mFragment.setupLeftFabsQuickSearch();
                mFragment.setupRightFabsQuickSearch();
            }

            @Override
            public void error(String code, String message) {
                mFragment.logError(TAG, code, message);
            }
        });
    }

    /**
     * Allows a false server answer to re-arm the countdown; cancelCloseBrowser turns this off.
     */
    void setCanRunCountDown() {
        this.mCanRunCountDown = true;
    }

    /**
     * Posts a start one second ahead on a Handler bound to the calling thread's Looper. The start
     * creates a countdown only when none exists, so the first check comes about one second plus
     * CHECK_IF_MUST_CLOSE_BROWSER_SECONDS later. Its ticks do nothing.
     */
    void startTimerCloseBrowser(final int userId) {
        this.mUserId = userId;

        Handler handler = new Handler();
        Runnable runnable =  new Runnable() {
            @Override
            public void run() {
                if (mCountDownTimer == null) {
                    mCountDownTimer = new CountDownTimer(Utils.convertSecondsToMillis(Configuration.CHECK_IF_MUST_CLOSE_BROWSER_SECONDS), 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                        }
                        @Override
                        public void onFinish() {
                            // Reads mUserId when the countdown finishes, so a later start with
                            // another id changes which user is checked.
                            mustCloseBrowser(mUserId);
                        }
                    };
                    mCountDownTimer.start();
                }
            }
        };
        // Drops any earlier posted start, so at most one start is waiting.
        removePendingCloseBrowserStart();
        mCloseBrowserHandler = handler;
        mCloseBrowserRunnable = runnable;
        handler.postDelayed(runnable, 1000);
    }

    /**
     * Affects only a start that has not run yet; an existing countdown keeps going.
     */
    private void removePendingCloseBrowserStart() {
        if (mCloseBrowserHandler != null) {
            mCloseBrowserHandler.removeCallbacks(mCloseBrowserRunnable);
            mCloseBrowserHandler = null;
            mCloseBrowserRunnable = null;
        }
    }

    /**
     * Clears the countdown reference as well, so the next start can build a new one.
     */
    void stopTimerCloseBrowser() {
        removePendingCloseBrowserStart();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * stopTimerCloseBrowser has to come first: a finished countdown is still non-null, and the
     * posted start would otherwise skip creating a new one.
     */
    private void relaunchTimerCloseBrowser() {
        stopTimerCloseBrowser();
        if (this.mCanRunCountDown) {
            startTimerCloseBrowser(this.mUserId);
        }
    }

    /**
     * With a null id nothing is requested and nothing is re-armed, so the cycle ends. A true
     * answer or an error closes the browser, and a false answer waits for another countdown.
     */
    private void mustCloseBrowser(Integer userId) {
        if (userId != null) {
            mMustCloseBrowserUseCase.mustCloseBrowser(userId, new Callback<Boolean>() {
                @Override
                public void success(Boolean mustCloseBrowser) {
                    if(mustCloseBrowser) {
                        mFragment.closeBrowser();
                    } else {
                        relaunchTimerCloseBrowser();
                    }
                }

                @Override
                public void error(String code, String message) {
                    mFragment.closeBrowser();
                    mFragment.logError(TAG, code, message);
                }
            }); }
    }

    /**
     * Only stops re-arming: a running countdown still ends in one more server check.
     */
    void cancelCloseBrowser() {
        this.mCanRunCountDown = false;
    }

}
