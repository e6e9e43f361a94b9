/*
 * Searches start from the lifecycle, the camera countdown, buttons and EventBus events. Each one
 * sets mSearchType and mSearchFilters, most also clear the presenter's markers, and then
 * MapPresenter is asked for shops with the current network state. Answers come back through the
 * package-private onStartRequest, setShops, onEmptyShopsList, onError and onFinishRequest.
 * onStartRequest opens a new search number, and setShops puts each page in the list and, through
 * Glide icons, on the map, dropping icons that belong to older searches. Filters are shared
 * through the FiltersManager singleton, and quick searches and the route come from UserSession.
 */
package es.sw.caminotool.app.user.home.map;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.text.TextUtils;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.data.kml.KmlLayer;
import com.takusemba.spotlight.Spotlight;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionFragment;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.app.user.home.map.view.ActiveFiltersLayout;
import es.sw.caminotool.app.user.home.map.view.BottomSheetShopListLayout;
import es.sw.caminotool.app.user.home.map.view.Rectangle;
import es.sw.caminotool.app.user.home.map.view.marker.CustomIconAdapter;
import es.sw.caminotool.app.user.shop.ShopDetailsActivity;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.LocationAndZoom;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.domain.model.Family;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.IconUtils;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.bus.CenterMapEvent;
import es.sw.caminotool.utils.bus.FavoritesEvent;
import es.sw.caminotool.utils.bus.FiltersUpdatedEvent;
import es.sw.caminotool.utils.bus.GoToMapEvent;
import es.sw.caminotool.utils.bus.MapUpdatedDataUserEvent;
import es.sw.caminotool.utils.bus.RefreshKmlEvent;
import es.sw.caminotool.utils.bus.SearchBySearchIdEvent;
import es.sw.caminotool.utils.bus.SearchWithParametersEvent;
import es.sw.caminotool.utils.bus.ShopListClosedEvent;
import es.sw.caminotool.utils.bus.ShopListExpandedEvent;
import es.sw.caminotool.utils.bus.ShowUserActiveKmlEvent;
import es.sw.caminotool.utils.events.EventsUtils;
import es.sw.caminotool.utils.filter.FiltersManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The map of shops, hosted by HomeActivity: one marker per shop found and the same shops in the
 * bottom-sheet list, the searches (initial, search here, countdown, the home screen's and other
 * screens' searches, quick searches, favourites), my location, the base layer and the user's
 * active KML route.
 */
public class MapFragment extends BaseSessionFragment implements OnMapReadyCallback,
        GpsClient.ConnectionCallback, GoogleMap.OnMarkerClickListener,
        GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {

    /**
     * Tag passed to logError when a route download or parse fails.
     */
    private static final String TAG = MapFragment.class.getSimpleName();

    // The active KML route, as last downloaded
    private static final String KML_FILE = "active_route.kml";
    /**
     * Length of one fade of the list-hint blink in animateShowList.
     */
    private static final long SHOW_LIST_ANIMATION_MILLIS = 400;
    /**
     * Repeats after the first run; with REVERSE mode the blink plays 1 + 5 = 6 runs of 400 ms,
     * about 2.4 s in all.
     */
    private static final int SHOW_LIST_ANIMATION_REPEATS = 5;

    /**
     * These views are bound by ButterKnife in onCreateView and set back to null by unbind in
     * onDestroyView, which is why several methods check a view for null before using it.
     */
    @BindView(R.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;
    @BindView(R.id.view_content_map)
    RelativeLayout mViewContentMap;
    @BindView(R.id.map_view)
    MapView mMapView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.fragment_map_bottom_sheet_shop_list_layout)
    BottomSheetShopListLayout mBottomSheetShopList;
    @BindView(R.id.fragment_map_filters_layout)
    ActiveFiltersLayout mFiltersLayout;
    /**
     * A second row of the same filter chips inside the list header; setFilters fills both rows,
     * but hides this one while the sheet is not expanded.
     */
    @BindView(R.id.view_filters_shop_list_header)
    ActiveFiltersLayout mFiltersLayoutHeaderShopList;
    /**
     * Shows the seconds left before the moved map is searched again; tapping it cancels that
     * search.
     */
    @BindView(R.id.fragment_map_refresh)
    Button mBtRefresh;
    @BindView(R.id.fab_my_location)
    FloatingActionButton mFabMyLocation;
    @BindView(R.id.fragment_map_toggle_base_layer)
    FloatingActionButton mFabToggleBaseLayer;
    @BindView(R.id.tv_fragment_map_more_results)
    TextView mTvMoreResults;
    @BindView(R.id.tv_fragment_map_local_data)
    TextView mTvLocalData;
    /**
     * The point and shape that the Spotlight coach mark highlights in showCoachView.
     */
    @BindView(R.id.view_coach_bottom_list)
    View mBottomCoachView;
    @BindView(R.id.content_tv_fragment_map_local_data)
    RelativeLayout mContentMessageLocalData;
    @BindView(R.id.content_tv_fragment_map_more_results)
    RelativeLayout mContentMessageMoreResults;
    /**
     * Three slots per side, filled in order by setupFabsQuickSearch from the session's left and
     * right quick searches; empty slots are hidden.
     */
    @BindView(R.id.right_quick_search_btn_1)
    RelativeLayout mRightFabQuickSearch1;
    @BindView(R.id.right_quick_search_btn_2)
    RelativeLayout mRightFabQuickSearch2;
    @BindView(R.id.right_quick_search_btn_3)
    RelativeLayout mRightFabQuickSearch3;
    @BindView(R.id.iv_right_quick_search_btn_1)
    ImageView mIvRightFabQuickSearch1;
    @BindView(R.id.iv_right_quick_search_btn_2)
    ImageView mIvRightFabQuickSearch2;
    @BindView(R.id.iv_right_quick_search_btn_3)
    ImageView mIvRightFabQuickSearch3;
    @BindView(R.id.left_quick_search_btn_1)
    RelativeLayout mLeftFabQuickSearch1;
    @BindView(R.id.left_quick_search_btn_2)
    RelativeLayout mLeftFabQuickSearch2;
    @BindView(R.id.left_quick_search_btn_3)
    RelativeLayout mLeftFabQuickSearch3;
    @BindView(R.id.iv_left_quick_search_btn_1)
    ImageView mIvLeftFabQuickSearch1;
    @BindView(R.id.iv_left_quick_search_btn_2)
    ImageView mIvLeftFabQuickSearch2;
    @BindView(R.id.iv_left_quick_search_btn_3)
    ImageView mIvLeftFabQuickSearch3;
    // The band under the list's header, in the bottom sheet's own layout
    @BindView(R.id.view_animation)
    View mViewAnimation;

    @Inject
    MapPresenter mPresenter;
    @Inject
    Network mNetwork;
    @Inject
    UserSession mUserSession;

    /**
     * Main-thread handler: it posts next-page and my-location searches after the current callback
     * returns, delays the auto-open of the list, and brings the route download result back to the
     * UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Unbinder mUnbinder;
    private GoogleMap mGoogleMap;
    /**
     * Set in onCreateView; closeList checks it for null because it can be called before the view
     * exists.
     */
    private BottomSheetBehavior<BottomSheetShopListLayout> mBottomSheetBehavior;
    /**
     * At most one route layer is on the map: showKml and addKml remove the previous layer before
     * adding another.
     */
    private KmlLayer mKmlLayer;
    // The route and update date last asked for, so that a refresh of the user's data knows a new route
    private String mKmlUrlShown;
    private String mKmlUpdatedAtShown;
    /**
     * Non-null only while the countdown runs; startCountDown stops any running timer first, and
     * onFinish and stopCountDown reset this field.
     */
    private CountDownTimer mCountDownTimer;

    // The first search waits for the map (its markers go on it) and for the GPS client
    private boolean mIsGpsReady;
    /**
     * Set before the first search runs, so the layout listener, which fires on every layout
     * change, does not start it again.
     */
    private boolean mIsFirstSearchDone;
    /**
     * Set by getUserOnce; onGoToMapEvent also ignores server requests until it is set.
     */
    private boolean mIsUserRequested;
    /**
     * Set only by a gesture in onCameraMoveStarted and consumed in onCameraIdle, so camera moves
     * from code (initial position, my location, centring on a shop or route) start no countdown.
     */
    private boolean mIsCameraMovedByUser;

    // The search on screen: its number (an answer to an older one is dropped), its type and, for a
    // search of the visible area, its filters, with which its further pages are asked for
    private int mSearchNumber;
    private String mSearchType;
    private Filters mSearchFilters;
    /**
     * True from onStartRequest until that search's first setShops, so per-search work (saving the
     * query, messages, opening or hinting at the list) happens once and not once per page.
     */
    private boolean mIsFirstPage;

    /**
     * Posted by guideToList; cancelTimerShowList removes it when the list is opened some other way
     * or the view is destroyed, so it does not run on unbound views.
     */
    private final Runnable mShowListRunnable = new Runnable() {
        @Override
        public void run() {
            mPresenter.addEvent(EventsUtils.showListFromAutoShowList(getActivity()));
            showList();
        }
    };

    /**
     * args: the home screen's extras (HomeActivity.EXTRA_*), which choose the first search.
     */
    public static MapFragment newInstance(Bundle args) {
        MapFragment fragment = new MapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String getAnalyticsName() {
        return "Map";
    }

    @Override
    protected void makeInjection(SessionComponent component) {
        // MapModule reads the context, so this runs once the fragment is attached (onCreate)
        component.plus(new MapModule(this)).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onCreate();
        // This fragment is the GPS client's callback, so onConnected or onFailure sets
        // mIsGpsReady.
        mPresenter.setConnectionCallback(this);
        // Registered here and unregistered in onDestroy, so events can arrive between
        // onDestroyView and onDestroy, when the views are unbound and mGoogleMap is null.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        mUnbinder = ButterKnife.bind(this, view);

        // MapView needs the fragment's lifecycle forwarded to it (onCreate here, then onResume,
        // onPause, onLowMemory and onDestroy below); getMapAsync delivers the map later through
        // onMapReady.
        mMapView.onCreate(savedInstanceState);
        mMapView.getMapAsync(this);
        // The first search covers the area the map shows, so it waits for the map's size too
        mMapView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // Runs on every layout change; startFirstSearch ignores every call after the first
                // search, and every call while the map still has zero width.
                startFirstSearch();
            }
        });

        // BottomSheetBehavior.from throws unless the list's layout params carry a
        // BottomSheetBehavior inside a CoordinatorLayout.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheetShopList);
        mBottomSheetBehavior.setBottomSheetCallback(new ShopListCallback());
        mBottomSheetShopList.showHeader(true);

        // A tap on the countdown stops it
        mBtRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With the timer cancelled, no search of the moved area runs until the map is
                // moved again or the search-here button is pressed.
                stopCountDown();
                mPresenter.addEvent(EventsUtils.closeCountDown(getActivity()));
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
        mPresenter.sendEvents();
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();
        // The filters and quick searches may have changed on another screen
        setFilters();
        setupLeftFabsQuickSearch();
        setupRightFabsQuickSearch();
    }

    @Override
    public void onPause() {
        if (mGoogleMap != null) {
            // The camera target and zoom are handed to the presenter before the MapView pauses;
            // before onMapReady there is no map, so there is nothing to save.
            CameraPosition camera = mGoogleMap.getCameraPosition();
            mPresenter.saveMapState(camera.target.latitude, camera.target.longitude, camera.zoom);
        }
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        mPresenter.onStop();
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        // The countdown and the auto-open are stopped before unbind because their callbacks touch
        // bound views. mGoogleMap is cleared so that late icon loads and route downloads see that
        // the map is gone.
        stopCountDown();
        cancelTimerShowList();
        mMapView.onDestroy();
        mGoogleMap = null;
        mUnbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mPresenter.cancel();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mGoogleMap = googleMap;
        mGoogleMap.setInfoWindowAdapter(new CustomIconAdapter(getContext()));
        mGoogleMap.setOnMarkerClickListener(this);
        mGoogleMap.setOnCameraMoveStartedListener(this);
        mGoogleMap.setOnCameraIdleListener(this);
        mPresenter.getMapState();
        mPresenter.checkIfExistDownloadData();
        // The session's active route is drawn from the cached file when its url and update date
        // match the last download; otherwise it is downloaded.
        showKml(mUserSession.getActiveKmlUrl(), false);
        // The map may be the last of the first search's conditions to arrive, after the layout and
        // the GPS client.
        startFirstSearch();
    }

    @Override
    public void onConnected() {
        mIsGpsReady = true;
        startFirstSearch();
    }

    @Override
    public void onFailure() {
        // The search goes on without the user's location
        mIsGpsReady = true;
        startFirstSearch();
    }

    /**
     * Once the map, its size and the GPS client are there: the search the home screen's extras
     * ask for (a search from a push), else the search of the area the map shows; a shop of a push
     * is opened over it.
     */
    private void startFirstSearch() {
        // Any of the four conditions can be the last to hold, so onMapReady, onConnected,
        // onFailure and the layout listener all call this. A width of 0 means the map has not been
        // laid out, so its visible region would be empty.
        if (mGoogleMap == null || !mIsGpsReady || mMapView.getWidth() == 0 || mIsFirstSearchDone) {
            return;
        }
        mIsFirstSearchDone = true;
        // With no arguments, every extra reads as absent, which leads to the area search.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String queryString = args.getString(HomeActivity.EXTRA_QUERY_STRING);
        // -1 marks an absent id, so only ids of 0 or more count.
        int queryId = args.getInt(HomeActivity.EXTRA_QUERY_ID, -1);
        int queryIdForList = args.getInt(HomeActivity.EXTRA_QUERY_ID_FOR_LIST, -1);
        int shopId = args.getInt(HomeActivity.EXTRA_SHOP_ID, -1);
        // Precedence: query string, then query id, then query id with the list opened, then the
        // area search. For example, a bundle holding both EXTRA_QUERY_STRING and EXTRA_QUERY_ID
        // searches only by the string.
        if (Utils.isNotEmpty(queryString)) {
            searchByParameters(Utils.getQueryMap(queryString), false);
        } else if (queryId > -1) {
            searchById(queryId, false, ShopsParams.SEARCH_TYPE_QUERY_ID_NOTIFICATION, null);
        } else if (queryIdForList > -1) {
            searchById(queryIdForList, true, ShopsParams.SEARCH_TYPE_QUERY_ID_NOTIFICATION, null);
        } else {
            // The flag is stored before searching, so only the first search for which the
            // presenter reports the app's first time is tagged SEARCH_TYPE_FIRST_TIME.
            if (mPresenter.isFirstTimeApp()) {
                mPresenter.setFirstTimeInApp();
                searchArea(ShopsParams.SEARCH_TYPE_FIRST_TIME);
            } else {
                searchArea(ShopsParams.SEARCH_TYPE_NORMAL);
            }
            // A shop id opens its details only together with the area search; alongside any query
            // extra, it is ignored.
            if (shopId > -1) {
                startActivity(ShopDetailsActivity.newIntent(getContext(), shopId));
            }
        }
    }

    /**
     * Searches the area the map shows with the current filters (the area is not kept in them: a
     * search with no area, such as the favourites, covers the default one). The markers drawn go
     * first: the presenter only forgets them.
     */
    private void searchArea(String searchType) {
        // Before onMapReady there is no visible region to search, so nothing happens.
        if (mGoogleMap == null) {
            return;
        }
        Filters filters = FiltersManager.getInstance().getFilters();
        filters.setBBox(getSouthwest(), getNortheast());
        // Kept for setShops: a non-null mSearchFilters with no stored-query name marks the answer
        // as paged, and its next pages are asked for with these same filters and box.
        mSearchFilters = filters;
        mSearchType = searchType;
        mPresenter.removeMarkers();
        mPresenter.getShops(filters, true, searchType, mNetwork.isInternetAvailable());
    }

    /**
     * A stored query replaces the filters, as the parameters of a parameter search do (the
     * presenter sets those); the query's name joins them once found.
     */
    private void searchById(int searchId, boolean showList, String searchType, Integer sourceShopId) {
        FiltersManager.getInstance().clearFilters();
        // A null mSearchFilters makes setShops treat the answer as unpaged, so no further pages
        // are asked for.
        mSearchFilters = null;
        mSearchType = searchType;
        mPresenter.removeMarkers();
        mPresenter.getShops(searchId, showList, searchType, sourceShopId, mNetwork.isInternetAvailable());
    }

    private void searchByParameters(Map<String, String> parameters, boolean isCta) {
        // As in searchById, the answer is unpaged; isCta only chooses the search type and is
        // passed on to the presenter.
        mSearchFilters = null;
        mSearchType = isCta ? ShopsParams.SEARCH_TYPE_QUERY_STRING_CTA : ShopsParams.SEARCH_TYPE_QUERY_STRING_NOTIFICATION;
        mPresenter.removeMarkers();
        mPresenter.getShops(parameters, isCta, mNetwork.isInternetAvailable());
    }

    /**
     * The north-east corner of the area the map shows, or null before the map is ready.
     */
    public Location getNortheast() {
        if (mGoogleMap == null) {
            return null;
        }
        LatLng northeast = mGoogleMap.getProjection().getVisibleRegion().latLngBounds.northeast;
        return new Location(northeast.latitude, northeast.longitude);
    }

    /**
     * The south-west corner of the area the map shows, or null before the map is ready.
     */
    public Location getSouthwest() {
        if (mGoogleMap == null) {
            return null;
        }
        LatLngBounds bounds = mGoogleMap.getProjection().getVisibleRegion().latLngBounds;
        return new Location(bounds.southwest.latitude, bounds.southwest.longitude);
    }

    /**
     * Opens the list of the shops found.
     */
    public void showList() {
        cancelTimerShowList();
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Closes the open list (the back button): false when it was not open.
     */
    public boolean closeList() {
        if (mBottomSheetBehavior == null || mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            return false;
        }
        mPresenter.addEvent(EventsUtils.collapseListTapBackButton(getActivity()));
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        return true;
    }

    /**
     * Searches the user's favourites only.
     */
    public void showOnlyFavorites() {
        // A null mSearchFilters makes the answer unpaged, as for the other non-area searches.
        mSearchFilters = null;
        mSearchType = ShopsParams.SEARCH_TYPE_FAVORITES;
        mPresenter.getOnlyFavorites(mNetwork.isInternetAvailable());
    }

    /**
     * Removes only the pending auto-open; posted page and location searches stay queued.
     */
    void cancelTimerShowList() {
        mHandler.removeCallbacks(mShowListRunnable);
    }

    /**
     * Starts a new search on screen. Incrementing mSearchNumber makes icons still loading for the
     * previous search drop their markers, and mIsFirstPage lets setShops do the per-search work
     * once.
     */
    void onStartRequest() {
        mSearchNumber++;
        mIsFirstPage = true;
        stopCountDown();
        mProgressBar.setVisibility(View.VISIBLE);
        closeMessages();
        setFilters();
        // The list is emptied and shows its loading state until setShops, onEmptyShopsList or
        // onError fills it.
        mBottomSheetShopList.clear();
        mBottomSheetShopList.showLoading();
        mBottomSheetShopList.showLoadingHeader(true);
    }

    void onFinishRequest() {
        mProgressBar.setVisibility(View.GONE);
        getUserOnce();
    }

    /**
     * The list falls back to its empty state; the user's data is still requested once, as after a
     * search that succeeds.
     */
    void onError() {
        mProgressBar.setVisibility(View.GONE);
        mBottomSheetShopList.showEmptyMessage();
        mBottomSheetShopList.showHeader(true);
        Snackbar.make(mCoordinatorLayout, R.string.map_search_error, Snackbar.LENGTH_LONG).show();
        getUserOnce();
    }

    void onEmptyShopsList(String queryName, Integer quickSearchId) {
        // The answer may name a stored query even when nothing was found, so its chip still shows.
        saveQuery(queryName, quickSearchId);
        mBottomSheetShopList.showEmptyMessage();
        mBottomSheetShopList.showHeader(true);
        Snackbar.make(mCoordinatorLayout, R.string.map_no_results, Snackbar.LENGTH_LONG).show();
        // No markers to load: the search is over
        mPresenter.markersLoadFinished();
    }

    /**
     * One page of the search: its shops go on the map and in the list. Further pages of a search of
     * the visible area are asked for until the last one.
     */
    void setShops(List<Shop> shops, Location location, boolean local, String localDate, boolean lastPage,
                  boolean morePages, boolean showList, boolean fromNotification, String queryName,
                  Integer quickSearchId, Boolean originalQueryEmpty) {
        // paged means a search of the visible area (mSearchFilters set by searchArea) whose
        // filters name no stored query. For example, after a quick search mSearchFilters is null,
        // so paged is false and morePages shows the more-results message instead.
        boolean paged = mSearchFilters != null && !mSearchFilters.hasQueryName();
        mBottomSheetShopList.setItems(shops, location);
        mBottomSheetShopList.showHeader(true);
        // Local (offline) pages use the bundled icons; see loadIcon.
        addShopMarkers(shops, local);

        // Checked on every page; the message stays until the next search's closeMessages or a tap
        // on it.
        if (local) {
            mTvLocalData.setText(getString(R.string.map_local_data, localDate));
            mContentMessageLocalData.setVisibility(View.VISIBLE);
        }
        if (mIsFirstPage) {
            mIsFirstPage = false;
            // The query name and id are taken from the first page only.
            saveQuery(queryName, quickSearchId);
            if (morePages && !paged) {
                mContentMessageMoreResults.setVisibility(View.VISIBLE);
            }
            // A null originalQueryEmpty counts as false.
            if (Boolean.TRUE.equals(originalQueryEmpty)) {
                Snackbar.make(mCoordinatorLayout, R.string.map_original_query_empty, Snackbar.LENGTH_LONG).show();
            }
            if (showList) {
                // The analytics event depends on where the search came from; other search types
                // open the list without logging an event here.
                if (fromNotification) {
                    mPresenter.addEvent(EventsUtils.showListFromNotification(getActivity()));
                } else if (ShopsParams.SEARCH_TYPE_QUERY_ID_CTA.equals(mSearchType)) {
                    mPresenter.addEvent(EventsUtils.showListFromCta(getActivity()));
                }
                showList();
            } else {
                // Without showList, guideToList may hint at or auto-open the list, judging by this
                // first page's size only.
                guideToList(shops.size());
            }
        }
        // For example, with three pages of an area search, pages 1 and 2 each post the request for
        // the next page with the same filters and type, and page 3 ends the chain.
        if (!lastPage && paged) {
            // Asked once this answer is delivered: the use case takes no new search before
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mPresenter.getShops(mSearchFilters, false, mSearchType, mNetwork.isInternetAvailable());
                }
            });
        }
    }

    private void addShopMarkers(List<Shop> shops, boolean local) {
        // The search this page belongs to; icons that arrive after a newer search has started are
        // dropped.
        final int searchNumber = mSearchNumber;
        // Markers of this page still to add
        final int[] pending = {shops.size()};
        // An empty page has no icon to wait for, so the end of marker loading is reported at once.
        if (shops.isEmpty()) {
            mPresenter.markersLoadFinished();
        }
        for (final Shop shop : shops) {
            // Shops hidden from the map still count down pending, so the end is reported once
            // every shop of the page is handled.
            if (!shop.isShowOnMap()) {
                markerDone(searchNumber, pending);
                continue;
            }
            loadIcon(shop, local, new IconCallback() {
                @Override
                public void onIcon(Bitmap icon) {
                    // An answer to an older search, or a map that is gone, gets no markers
                    if (searchNumber != mSearchNumber || mGoogleMap == null) {
                        return;
                    }
                    // A shop without a z-index goes at 0; the snippet carries the first picture's
                    // thumbnail.
                    Marker marker = mGoogleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(shop.getLatitude(), shop.getLongitude()))
                            .icon(BitmapDescriptorFactory.fromBitmap(icon))
                            .zIndex(shop.getZIndex() != null ? shop.getZIndex() : 0)
                            .snippet(shop.getFirstPictureThumb()));
                    // The presenter keeps the marker-to-shop link that onMarkerClick, centerOnShop
                    // and updateFavorite look up.
                    mPresenter.addMarker(marker, shop);
                    markerDone(searchNumber, pending);
                }
            });
        }
    }

    /**
     * pending is a one-element array so that all the icon callbacks of one page share and
     * decrement one count. The end is reported at zero, and only if no newer search has started.
     * For example, with three shops the count goes 2, 1, 0, and the third call reports.
     */
    private void markerDone(int searchNumber, int[] pending) {
        pending[0]--;
        if (pending[0] == 0 && searchNumber == mSearchNumber) {
            mPresenter.markersLoadFinished();
        }
    }

    /**
     * Lets loadIcon hand back a downloaded or a bundled bitmap through the same path.
     */
    private interface IconCallback {
        void onIcon(Bitmap icon);
    }

    /**
     * The shop's family icon (favourite, member or plain, open or closed) through Glide; offline,
     * without one, or when it fails to load, the bundled icon of the family.
     */
    private void loadIcon(final Shop shop, boolean local, final IconCallback callback) {
        // Local data never downloads: a null url leads straight to the bundled icon.
        String url = local ? null : getIconUrl(shop);
        if (Utils.isEmpty(url)) {
            callback.onIcon(getOfflineIcon(shop));
            return;
        }
        // Downloaded icons are decoded at the same density-dependent size that the bundled icons
        // are resized to.
        int size = Utils.getSizeIconShowFromDensityScreen(getContext());
        // Glide.with(this) ties the request to the fragment's lifecycle.
        Glide.with(this).load(url).asBitmap().into(new SimpleTarget<Bitmap>(size, size) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                callback.onIcon(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                callback.onIcon(getOfflineIcon(shop));
            }
        });
    }

    /**
     * Favourite comes before member (can validate tickets), which comes before plain, and each has
     * an open and a closed variant; isClosed null counts as open. For example, a closed favourite
     * that can validate tickets gets getCloseFavoriteIconUrl. No family gives null.
     */
    private static String getIconUrl(Shop shop) {
        Family family = shop.getFamily();
        if (family == null) {
            return null;
        }
        boolean closed = Boolean.TRUE.equals(shop.isClosed());
        if (shop.isFavorite()) {
            return closed ? family.getCloseFavoriteIconUrl() : family.getFavoriteIconUrl();
        } else if (shop.getCanValidateTickets()) {
            return closed ? family.getCloseMemberIconUrl() : family.getMemberIconUrl();
        }
        return closed ? family.getCloseIconUrl() : family.getIconUrl();
    }

    private Bitmap getOfflineIcon(Shop shop) {
        // A shop without a family passes family id 0 to IconUtils.
        int familyId = shop.getFamily() != null ? shop.getFamily().getId() : 0;
        return Utils.resize(getContext(), IconUtils.getOfflineIcon(familyId, false, false, shop.isFavorite()),
                Utils.getSizeIconShowFromDensityScreen(getContext()));
    }

    /**
     * A stored query found by the search (its name and id) becomes part of the filters: its chip
     * shows, and the next searches go by its id until the filters are cleared.
     */
    private void saveQuery(String queryName, Integer queryId) {
        // Both a name and an id are needed; otherwise the filters stay as they are.
        if (Utils.isNotEmpty(queryName) && queryId != null) {
            Filters filters = FiltersManager.getInstance().getFilters();
            filters.setQueryName(queryName);
            filters.setQueryId(queryId);
            FiltersManager.getInstance().setFilters(filters);
            setFilters();
        }
    }

    /**
     * After a search with results, the first few times: the coach view or an animation points at
     * the list; for the first searches, the list also opens by itself after a while.
     */
    private void guideToList(int results) {
        // A page with no shops neither counts as a result nor starts a hint.
        if (results == 0) {
            return;
        }
        // The counter is raised before it is read, so the first search with results reads 1.
        mPresenter.increaseNumberOfTimesGotSomeResult();
        int times = mPresenter.getNumberOfTimesGotSomeResult();
        // The coach view comes before the blink. Each one needs the page to reach its minimum
        // number of results and the counter to stay within its limit; otherwise neither shows.
        if (results >= Configuration.SHOW_COACH_VIEW_ON_SHOW_LIST_FROM_RESULT_NUMBER
                && times <= Configuration.NUMBER_OF_COACH_VIEWS_ON_SHOW_LIST) {
            showCoachView();
        } else if (results >= Configuration.ANIMATE_SHOW_LIST_FROM_RESULT_NUMBER
                && times <= Configuration.NUMBER_OF_SHOW_LIST_ANIMATIONS) {
            animateShowList();
        }
        // The auto-open is independent of the hints and is off when the delay is not positive;
        // showList or any expansion of the list cancels it.
        if (Configuration.NUMBER_OF_SECONDS_TO_AUTO_SHOW_LIST > 0
                && mPresenter.getNumberOfSearchesByUser() <= Configuration.NUMBER_OF_SEARCHES_TO_AUTO_SHOW_LIST) {
            mHandler.postDelayed(mShowListRunnable, Utils.convertSecondsToMillis(Configuration.NUMBER_OF_SECONDS_TO_AUTO_SHOW_LIST));
        }
    }

    private void showCoachView() {
        Spotlight.with(getActivity())
                .setTargets(new com.takusemba.spotlight.target.SimpleTarget.Builder(getActivity())
                        .setPoint(mBottomCoachView)
                        .setShape(new Rectangle(mBottomCoachView))
                        .setTitle(getString(R.string.map_coach_list_title))
                        .setDescription(getString(R.string.map_coach_list_description))
                        .build())
                .setClosedOnTouchedOutside(true)
                .start();
    }

    private void animateShowList() {
        // The band is shown only for the blink and hidden when it ends; the null check covers a
        // blink that ends after the views are unbound.
        mBottomSheetShopList.showViewAnimation();
        AlphaAnimation blink = new AlphaAnimation(1f, 0f);
        blink.setDuration(SHOW_LIST_ANIMATION_MILLIS);
        // REVERSE makes every other run fade back in, so the band blinks instead of jumping back
        // to opaque.
        blink.setRepeatMode(Animation.REVERSE);
        blink.setRepeatCount(SHOW_LIST_ANIMATION_REPEATS);
        blink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (mBottomSheetShopList != null) {
                    mBottomSheetShopList.hideViewAnimation();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        mViewAnimation.startAnimation(blink);
    }

    void centerMapInitialPosition(LocationAndZoom locationAndZoom) {
        // A move from code carries no gesture reason, so it starts no countdown.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(locationAndZoom.getLatitude(), locationAndZoom.getLongitude()), locationAndZoom.getZoom()));
    }

    /**
     * refreshShops: the user asked for their location; the map moves there and searches it.
     */
    void setLocation(Location location, boolean refreshShops) {
        // Location updates without refreshShops, or that arrive before the map exists, change
        // nothing here.
        if (!refreshShops || mGoogleMap == null) {
            return;
        }
        if (location == null) {
            Snackbar.make(mCoordinatorLayout, R.string.map_location_unavailable, Snackbar.LENGTH_LONG).show();
            return;
        }
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(location.getLatitude(), location.getLongitude()), Configuration.MY_LOCATION_ZOOM));
        // Asked once this location is delivered: the location use case takes no new call before
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                searchArea(ShopsParams.SEARCH_TYPE_NORMAL);
            }
        });
    }

    /**
     * Offline with no downloaded data, the map says how to get some.
     */
    void checkIfDownloadData(boolean existsDownloadData) {
        // mTvLocalData is null once the view is unbound, so a late answer shows nothing.
        if (!existsDownloadData && !mNetwork.isInternetAvailable() && mTvLocalData != null) {
            mTvLocalData.setText(R.string.map_no_local_data);
            mContentMessageLocalData.setVisibility(View.VISIBLE);
        }
    }

    void goToMap(Integer queryId) {
        // A null query id starts no search.
        if (queryId != null) {
            searchById(queryId, false, ShopsParams.SEARCH_TYPE_QUERY_ID_CTA, null);
        }
    }

    void setupLeftFabsQuickSearch() {
        setupFabsQuickSearch(mUserSession.getLeftQuickSearches(),
                new RelativeLayout[]{mLeftFabQuickSearch1, mLeftFabQuickSearch2, mLeftFabQuickSearch3},
                new ImageView[]{mIvLeftFabQuickSearch1, mIvLeftFabQuickSearch2, mIvLeftFabQuickSearch3});
    }

    void setupRightFabsQuickSearch() {
        setupFabsQuickSearch(mUserSession.getRightQuickSearches(),
                new RelativeLayout[]{mRightFabQuickSearch1, mRightFabQuickSearch2, mRightFabQuickSearch3},
                new ImageView[]{mIvRightFabQuickSearch1, mIvRightFabQuickSearch2, mIvRightFabQuickSearch3});
    }

    /**
     * One button per quick search to show, in the session's order (by position).
     */
    private void setupFabsQuickSearch(List<QuickSearch> quickSearches, RelativeLayout[] buttons, ImageView[] icons) {
        if (buttons[0] == null) {
            // No view (any more)
            return;
        }
        for (int i = 0; i < buttons.length; i++) {
            // A missing or shorter list leaves the trailing slots empty; for example, two quick
            // searches hide the third button.
            final QuickSearch quickSearch = quickSearches != null && i < quickSearches.size() ? quickSearches.get(i) : null;
            if (quickSearch == null || !quickSearch.getShow()) {
                buttons[i].setVisibility(View.GONE);
                continue;
            }
            buttons[i].setVisibility(View.VISIBLE);
            Glide.with(this).load(quickSearch.getIconUrl()).into(icons[i]);
            // The listener is replaced at each setup, so a tap searches the quick search that is
            // in that slot now.
            buttons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.addEvent(EventsUtils.tapQuickSearch(getActivity(), quickSearch));
                    // As with the other non-area searches, the answer is unpaged.
                    mSearchFilters = null;
                    mSearchType = ShopsParams.SEARCH_QUICK_SEARCH;
                    mPresenter.removeMarkers();
                    mPresenter.getShopFromQuickSearch(quickSearch, mNetwork.isInternetAvailable());
                }
            });
        }
    }

    /**
     * The server said the browser opened from the app is done with: the app comes back.
     */
    void closeBrowser() {
        mPresenter.cancelCloseBrowser();
        // A detached fragment has no activity to bring back.
        if (isAdded()) {
            Intent intent = new Intent(getContext(), getActivity().getClass());
            // CLEAR_TOP with SINGLE_TOP brings the existing activity back to the front, closing
            // whatever is above it, instead of starting a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    private void setFilters() {
        if (mFiltersLayout == null) {
            return;
        }
        // Both chip rows show the same overview from FiltersManager.
        List<String> overview = FiltersManager.getInstance().getOverview(getContext());
        mFiltersLayout.setFilters(overview);
        mFiltersLayoutHeaderShopList.setFilters(overview);
        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            mFiltersLayoutHeaderShopList.setVisibility(View.GONE);
        }
    }

    private void closeMessages() {
        // A new search closes each visible message and logs closeMessageView with false, unlike a
        // tap on the message, which logs true.
        for (View message : new View[]{mContentMessageLocalData, mContentMessageMoreResults}) {
            if (message.getVisibility() == View.VISIBLE) {
                message.setVisibility(View.GONE);
                mPresenter.addEvent(EventsUtils.closeMessageView(getActivity(), false));
            }
        }
    }

    private void startCountDown() {
        // Stops any running countdown first, so only one timer exists.
        stopCountDown();
        mBtRefresh.setVisibility(View.VISIBLE);
        mCountDownTimer = new CountDownTimer(Utils.convertSecondsToMillis(Configuration.MAP_RELOAD_TIME_IN_SECONDS), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Seconds are rounded up; for example, 2300 ms left shows ceil(2.3) = 3.
                mBtRefresh.setText(getString(R.string.map_search_countdown, (int) Math.ceil(millisUntilFinished / 1000d)));
            }

            @Override
            public void onFinish() {
                // Cleared before the search, so the stopCountDown in the search's onStartRequest
                // finds no timer to cancel.
                mCountDownTimer = null;
                mBtRefresh.setVisibility(View.GONE);
                searchArea(ShopsParams.SEARCH_TYPE_COUNT_DOWN_TIMER);
            }
        }.start();
    }

    private void stopCountDown() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        // mBtRefresh is null once the view is unbound, for example when a search starts after
        // onDestroyView.
        if (mBtRefresh != null) {
            mBtRefresh.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCameraMoveStarted(int reason) {
        // Only gestures count as the user's move; moves from animations or from code do not.
        if (reason == REASON_GESTURE) {
            mIsCameraMovedByUser = true;
            stopCountDown();
        }
    }

    /**
     * Once the user has moved the map, the new area is searched at the end of a countdown.
     */
    @Override
    public void onCameraIdle() {
        if (mIsCameraMovedByUser) {
            mIsCameraMovedByUser = false;
            startCountDown();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Shop shop = mPresenter.getShop(marker);
        // Returning false lets the map's default marker handling run; returning true below
        // consumes the click.
        if (shop == null) {
            return false;
        }
        marker.showInfoWindow();
        mPresenter.addEvent(EventsUtils.showShopDetails(getActivity(), shop.getId()));
        startActivity(ShopDetailsActivity.newIntent(getContext(), shop.getId()));
        return true;
    }

    @OnClick(R.id.fragment_map_bottom_sheet_shop_list_layout)
    void onBottomSheetListClick() {
        // A tap on the sheet toggles it; only opening is logged here.
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mPresenter.addEvent(EventsUtils.showListFromMap(getActivity()));
            showList();
        }
    }

    @OnClick(R.id.fab_my_location)
    void onMyLocationClick() {
        mPresenter.getMyLocation(true);
    }

    @OnClick(R.id.fragment_map_toggle_base_layer)
    void onToggleBaseLayerClick() {
        // Toggles between normal and satellite; any other map type goes to normal.
        if (mGoogleMap != null) {
            mGoogleMap.setMapType(mGoogleMap.getMapType() == GoogleMap.MAP_TYPE_NORMAL
                    ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_NORMAL);
        }
    }

    @OnClick(R.id.content_tv_fragment_map_local_data)
    void onCloseMessageLocalDataClick() {
        mContentMessageLocalData.setVisibility(View.GONE);
        mPresenter.addEvent(EventsUtils.closeMessageView(getActivity(), true));
    }

    @OnClick(R.id.content_tv_fragment_map_more_results)
    void onCloseMessageMoreDataClick() {
        mContentMessageMoreResults.setVisibility(View.GONE);
        mPresenter.addEvent(EventsUtils.closeMessageView(getActivity(), true));
    }

    @OnClick(R.id.bt_search_new_zone)
    void clickSearchNewZone() {
        // The manual search replaces a running countdown.
        stopCountDown();
        searchArea(ShopsParams.SEARCH_TYPE_REFRESH_BUTTON);
    }

    /**
     * The user's data is asked for once the first search has answered, so that its quick searches
     * and a search the server asks for (go to map) don't race it.
     */
    private void getUserOnce() {
        if (!mIsUserRequested) {
            mIsUserRequested = true;
            mPresenter.getUser(mUserSession);
        }
    }

    private void centerOnShop(int shopId) {
        // A shop without a marker on the map (hidden, not loaded yet, or from an older search) is
        // not centred.
        Marker marker = mPresenter.getMarker(shopId);
        if (marker == null || mGoogleMap == null) {
            return;
        }
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // The list is collapsed so the marker can be seen, and the zoom only goes in. For example,
        // with MY_LOCATION_ZOOM at 15, zoom 10 goes to 15 and zoom 17 stays at 17.
        mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(),
                Math.max(mGoogleMap.getCameraPosition().zoom, Configuration.MY_LOCATION_ZOOM)));
        marker.showInfoWindow();
    }

    /**
     * The shop's new favourite state, in its row and its marker. A shop that stops being a
     * favourite leaves a favourites-only search.
     */
    private void updateFavorite(final Shop shop) {
        // leaves is true when the shop is no longer a favourite while the filters ask for
        // favourites only; a null getOnlyFavorites counts as false.
        boolean leaves = !shop.isFavorite() && Boolean.TRUE.equals(FiltersManager.getInstance().getFilters().getOnlyFavorites());
        final Marker marker = mPresenter.getMarker(shop.getId());
        if (leaves) {
            mBottomSheetShopList.deleteShop(shop);
            if (marker != null) {
                // The marker is removed from the map and from the presenter's lookup, so clicks
                // and centring no longer find it.
                marker.remove();
                mPresenter.removeMarker(marker);
            }
            return;
        }
        mBottomSheetShopList.updateShop(shop);
        if (marker != null) {
            // The link is set again to the updated shop, so later lookups get its new favourite
            // state.
            mPresenter.addMarker(marker, shop);
            // Offline, the bundled icon is used, as for local data.
            loadIcon(shop, !mNetwork.isInternetAvailable(), new IconCallback() {
                @Override
                public void onIcon(Bitmap icon) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                }
            });
        }
    }

    /**
     * Shows the KML route at url, from the copy last downloaded while the route and its update date
     * stay the same, else (or on refresh) downloaded again.
     */
    private void showKml(final String url, boolean refresh) {
        if (mGoogleMap == null) {
            return;
        }
        // Recorded before the empty and cache checks, so onMapUpdatedDataUserEvent compares
        // against the last route asked for, even an empty one.
        mKmlUrlShown = url;
        mKmlUpdatedAtShown = mUserSession.getActiveKmlUrlUpdatedAt();
        // The route shown is removed first, so an empty url leaves no route on the map.
        if (mKmlLayer != null) {
            mKmlLayer.removeLayerFromMap();
            mKmlLayer = null;
        }
        if (Utils.isEmpty(url)) {
            return;
        }
        // A null update date is compared as the empty string against the one stored at the last
        // download.
        final String updatedAt = mUserSession.getActiveKmlUrlUpdatedAt() != null ? mUserSession.getActiveKmlUrlUpdatedAt() : "";
        final File file = new File(getContext().getFilesDir(), KML_FILE);
        // The cached file is used only when this is no refresh, the file exists, and both the url
        // and the update date equal those stored at the last successful download; for example, a
        // new update date for the same url downloads again.
        if (!refresh && file.exists() && url.equals(mPresenter.getActiveKmlUrlLoaded())
                && updatedAt.equals(mPresenter.getUpdateDateOfActiveKmlUrlLoaded())) {
            addKml(file);
            return;
        }
        // Network I/O runs on a plain background thread; the result returns to the main thread
        // through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean downloaded = download(url, file);
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!downloaded) {
                            logError(TAG, "showKml", "Not downloaded: " + url);
                        } else if (mGoogleMap != null && url.equals(mKmlUrlShown)) {
                            // The cache keys are stored only after a successful download, and only
                            // for the route still wanted.
                            mPresenter.setActiveKmlUrlLoaded(url);
                            mPresenter.setUpdateDateOfActiveKmlUrlLoaded(updatedAt);
                            addKml(file);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Draws the route file, replacing any layer shown. It is reached from the cache hit in showKml
     * and after a download, which can finish after another route was added, so the old layer is
     * removed here too.
     */
    private void addKml(File file) {
        if (mKmlLayer != null) {
            mKmlLayer.removeLayerFromMap();
            mKmlLayer = null;
        }
        try {
            mKmlLayer = new KmlLayer(mGoogleMap, new FileInputStream(file), getContext());
            mKmlLayer.addLayerToMap();
        } catch (IOException | XmlPullParserException e) {
            logError(TAG, "addKml", e.getMessage());
        }
    }

    /**
     * Copies the url's body into the file in 8 KiB chunks; try-with-resources closes both streams.
     * On an IOException the partly written file is deleted, so the cache check in showKml finds no
     * file and downloads again next time.
     */
    private static boolean download(String url, File file) {
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            file.delete();
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFiltersUpdatedEvent(FiltersUpdatedEvent event) {
        // The chips' cross clears the filters here; the filters screen saved or cleared its own
        if (event.isFromChipClearFilters()) {
            FiltersManager.getInstance().clearFilters();
        }
        setFilters();
        setupLeftFabsQuickSearch();
        setupRightFabsQuickSearch();
        // Every filters change searches the visible area, with the search type the event carries.
        searchArea(event.getSearchType());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCenterMapEvent(CenterMapEvent event) {
        centerOnShop(event.getShopId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGoToMapEvent(GoToMapEvent event) {
        // The home screen's user refresh may ask before the first search has answered: the map's
        // own refresh, which follows that search, then asks for it
        if (mIsUserRequested) {
            goToMap(event.getQueryId());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchBySearchIdEvent(SearchBySearchIdEvent event) {
        // Searches asked for by other screens are tagged as CTA.
        searchById(event.getSearchId(), event.isShowList(), ShopsParams.SEARCH_TYPE_QUERY_ID_CTA, event.getSourceShopId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchWithParametersEvent(SearchWithParametersEvent event) {
        searchByParameters(event.getParameters(), true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshKmlEvent(RefreshKmlEvent event) {
        // Downloads the session's route again even when the cached copy matches.
        showKml(mUserSession.getActiveKmlUrl(), true);
    }

    /**
     * Shows the route and moves the map to where the user's route data centre it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowUserActiveKmlEvent(ShowUserActiveKmlEvent event) {
        showKml(event.getKmlUrl(), false);
        Double latitude = mUserSession.getKmlCenterLatitude();
        Double longitude = mUserSession.getKmlCenterLongitude();
        // The camera moves only when the session holds both centre coordinates; without a zoom
        // level, the current zoom is kept.
        if (mGoogleMap != null && latitude != null && longitude != null) {
            Float zoom = mUserSession.getKmlZoomLevel();
            mGoogleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude),
                    zoom != null ? zoom : mGoogleMap.getCameraPosition().zoom));
        }
    }

    /**
     * The user's data was refreshed elsewhere: their quick searches and route. A route other than
     * the one shown (another address or update date) is shown with the map on its centre.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMapUpdatedDataUserEvent(MapUpdatedDataUserEvent event) {
        setupLeftFabsQuickSearch();
        setupRightFabsQuickSearch();
        String url = mUserSession.getActiveKmlUrl();
        // A changed url or update date goes through ShowUserActiveKmlEvent, which this fragment
        // also receives and which recentres the map. Otherwise showKml reuses the cached file or,
        // for an empty url, removes the route.
        if (Utils.isNotEmpty(url) && (!url.equals(mKmlUrlShown)
                || !TextUtils.equals(mUserSession.getActiveKmlUrlUpdatedAt(), mKmlUpdatedAtShown))) {
            EventBus.getDefault().post(new ShowUserActiveKmlEvent(url));
        } else {
            showKml(url, false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFavoritesEvent(FavoritesEvent event) {
        updateFavorite(event.getShop());
    }

    /**
     * The list's state: its icon, the filters over it when open, and the bus hears of it.
     */
    private class ShopListCallback extends BottomSheetBehavior.BottomSheetCallback {

        // The state the list last settled in, and whether the user drags it since
        private int mSettledState = BottomSheetBehavior.STATE_COLLAPSED;
        private boolean mIsDragged;

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // State changes can still arrive after the views are unbound.
            if (mBottomSheetShopList == null) {
                return;
            }
            switch (newState) {
                // Only a drag marks a later collapse as the user's swipe.
                case BottomSheetBehavior.STATE_DRAGGING:
                    mIsDragged = true;
                    break;
                case BottomSheetBehavior.STATE_EXPANDED:
                    mIsDragged = false;
                    mSettledState = newState;
                    // Any expansion, by tap, drag or code, cancels the pending auto-open.
                    cancelTimerShowList();
                    mBottomSheetShopList.showIconDown();
                    setFilters();
                    EventBus.getDefault().post(new ShopListExpandedEvent());
                    break;
                case BottomSheetBehavior.STATE_COLLAPSED:
                    // Logged only for a drag down from a settled expanded state. Collapses by the
                    // back button, a tap or centerOnShop are not drags, so they log nothing here.
                    if (mIsDragged && mSettledState == BottomSheetBehavior.STATE_EXPANDED) {
                        mPresenter.addEvent(EventsUtils.collapseListScrollDown(getActivity()));
                    }
                    mIsDragged = false;
                    mSettledState = newState;
                    mBottomSheetShopList.showIconUp();
                    mFiltersLayoutHeaderShopList.setVisibility(View.GONE);
                    EventBus.getDefault().post(new ShopListClosedEvent());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    }
}
