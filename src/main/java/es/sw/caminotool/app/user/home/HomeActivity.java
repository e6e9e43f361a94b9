/*
 * Home screen after login: it hosts the map fragment under MAP_TAG and a navigation drawer whose
 * header and menu are filled from the session and the server-driven Configuration. Intents built
 * by the static factories arrive either in onCreate, where their extras become the map fragment's
 * arguments, or in onNewIntent, where they are forwarded to the running map as EventBus events.
 * The drawer options log an analytics event through the presenter and then open a screen, post a
 * bus event or call the presenter. The package-private methods such as updateUserData,
 * closeBrowser and the onDownload and onWelcomeCode ones are not called inside this class; they
 * are how results reach the screen. Three fields carry state across those calls: mIsBrowserOpen,
 * mLastAction and mWelcomeCodeSent.
 */
package es.sw.caminotool.app.user.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.app.login.LoginActivity;
import es.sw.caminotool.app.tutorial.TutorialActivity;
import es.sw.caminotool.app.user.about.AboutActivity;
import es.sw.caminotool.app.user.home.map.MapFragment;
import es.sw.caminotool.app.user.home.map.filters.FiltersActivity;
import es.sw.caminotool.app.user.liquidation.LiquidationHalCashActivity;
import es.sw.caminotool.app.user.liquidation.LiquidationPayPalActivity;
import es.sw.caminotool.app.user.pending.PendingOperationsActivity;
import es.sw.caminotool.app.user.profile.ProfileActivity;
import es.sw.caminotool.app.user.shop.ShopDetailsActivity;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.SystemUtils;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.bus.CenterMapEvent;
import es.sw.caminotool.utils.bus.DataDownloadEvent;
import es.sw.caminotool.utils.bus.GoToMapEvent;
import es.sw.caminotool.utils.bus.HomeUpdatedDataUserEvent;
import es.sw.caminotool.utils.bus.MapUpdatedDataUserEvent;
import es.sw.caminotool.utils.bus.RefreshKmlEvent;
import es.sw.caminotool.utils.bus.SearchBySearchIdEvent;
import es.sw.caminotool.utils.bus.SearchWithParametersEvent;
import es.sw.caminotool.utils.bus.UpdatedDataUserEvent;
import es.sw.caminotool.utils.dialog.ConfirmDialog;
import es.sw.caminotool.utils.dialog.WelcomeCodeDialog;
import es.sw.caminotool.utils.events.EventsUtils;

import java.util.Calendar;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Home screen: hosts the map (MapFragment) and the drawer with the user's data and the app's
 * options.
 */
public class HomeActivity extends BaseSessionActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Used only to tag the debug log of the Google sign-out result.
     */
    private static final String TAG = HomeActivity.class.getSimpleName();
    /**
     * The map fragment is added under this tag, and onBackPressed, onNavigationItemSelected and
     * onDataDownloadEvent find it by the same tag. If the tag differs between the add and a
     * lookup, the lookup returns null and those paths skip the map.
     */
    private static final String MAP_TAG = "map";

    /**
     * Read only in onCreate, and only on first creation, to decide whether the welcome code dialog
     * is offered.
     */
    public static final String EXTRA_NEW_USER = "new_user";
    /**
     * onNewIntent checks these extras in this order, shop, query string, query id, list query id
     * and URL, and handles only the first one present.
     */
    public static final String EXTRA_SHOP_ID = "shop_id";
    public static final String EXTRA_QUERY_STRING = "query_string";
    public static final String EXTRA_QUERY_ID = "query_id";
    public static final String EXTRA_QUERY_ID_FOR_LIST = "query_id_for_list";
    public static final String EXTRA_URL = "url";

    /**
     * These fields are filled by makeInjection through the session component.
     */
    @Inject
    UserSession mUserSession;
    @Inject
    HomePresenter mPresenter;
    @Inject
    Network mNetwork;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawer;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    /**
     * Used only by googleSignOut. Because it is built with enableAutoManage, the client connects
     * and disconnects along with this activity's lifecycle, with no manual calls here.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * True only between opening a URL and closeBrowser().
     */
    private boolean mIsBrowserOpen = false;
    /**
     * The pending server action last acted on, so that the same action reaching this screen twice
     * (from its own refresh and from the map's) runs once.
     */
    private String mLastAction;
    /**
     * Set once a welcome code is accepted here: the session keeps offering one until the next
     * login.
     */
    private boolean mWelcomeCodeSent;

    /**
     * Starts home as a fresh task. A true newUser lets onCreate offer the welcome code dialog.
     */
    public static Intent newIntent(Context context, boolean newUser) {
        Intent intent = new Intent(context, HomeActivity.class);
        // Home becomes the only activity, so back does not return to login or splash.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(EXTRA_NEW_USER, newUser);
        return intent;
    }

    /**
     * With a running home this reaches onNewIntent and becomes a CenterMapEvent. Otherwise the
     * shop id travels to the map fragment as an argument.
     */
    public static Intent newIntent(Context context, int shopId) {
        return newIntentToTop(context).putExtra(EXTRA_SHOP_ID, shopId);
    }

    public static Intent newIntentWithQuery(Context context, String query) {
        return newIntentToTop(context).putExtra(EXTRA_QUERY_STRING, query);
    }

    /**
     * The two query id factories differ only in the list: here onNewIntent posts
     * SearchBySearchIdEvent with false, and newIntentWithQueryIdForList posts it with true so the
     * list opens.
     */
    public static Intent newIntentWithQuery(Context context, int queryId) {
        return newIntentToTop(context).putExtra(EXTRA_QUERY_ID, queryId);
    }

    public static Intent newIntentWithQueryIdForList(Context context, int queryIdForList) {
        return newIntentToTop(context).putExtra(EXTRA_QUERY_ID_FOR_LIST, queryIdForList);
    }

    public static Intent newIntentWithUrl(Context context, String url) {
        return newIntentToTop(context).putExtra(EXTRA_URL, url);
    }

    /**
     * A running home screen receives these intents in onNewIntent instead of stacking a new copy.
     */
    private static Intent newIntentToTop(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP finishes any activities above an existing home, and SINGLE_TOP makes that
        // instance receive onNewIntent instead of being created again.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods below only run
        // between the two.
        EventBus.getDefault().register(this);

        setSupportActionBar(mToolbar);
        // The toggle ties the toolbar's navigation button to the drawer. syncState makes the icon
        // match the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mDrawer, mToolbar,
                R.string.home_drawer_open, R.string.home_drawer_close);
        mDrawer.addDrawerListener(toggle);
        toggle.syncState();
        mNavigationView.setNavigationItemSelectedListener(this);
        // The header and menu are first filled from the session values, before the presenter's
        // user refresh updates them.
        initHeader();
        initMenu();

        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // Built with email requested so that googleSignOut has a client to sign out of.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, null)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Runs on every creation, including recreation. Its last call, checkIfExistDownloadData,
        // pairs with checkIfDownloadData below, which shows or hides the delete-data option.
        mPresenter.setCanRunCountDown();
        mPresenter.getUser(mUserSession);
        mPresenter.saveFiltersInSession();
        mPresenter.registerDevice(this, mUserSession.getApiKey());
        mPresenter.checkIfExistDownloadData();

        // Skipped after a recreation: the fragment manager restores the map fragment under
        // MAP_TAG, and adding it again would put a second map on screen. The browser and the
        // welcome dialog are also not repeated.
        if (savedInstanceState == null) {
            // The launching intent's extras become the fragment's arguments, which pick the map's
            // first search.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, MapFragment.newInstance(getIntent().getExtras()), MAP_TAG)
                    .commit();

            String url = getIntent().getStringExtra(EXTRA_URL);
            // An explicit URL extra wins. Otherwise the unread-alarms page opens after login, but
            // only when the session asks for it and a URL is configured, so at most one browser
            // opens here.
            if (Utils.isNotEmpty(url)) {
                openBrowser(url);
            } else if (mUserSession.isShouldOpenUnreadAlarmsUrlAfterLogin()
                    && Utils.isNotEmpty(Configuration.UNREAD_ALARMS_URL)) {
                mPresenter.addEvent(EventsUtils.visitMyCaminoSiteAfterLogin(this));
                openBrowser(Configuration.UNREAD_ALARMS_URL);
            }
            // Both a new-user launch and isWelcomeCodeOffered are needed. For example, a new user
            // whose session no longer offers a code sees no dialog.
            if (getIntent().getBooleanExtra(EXTRA_NEW_USER, false) && isWelcomeCodeOffered()) {
                showWelcomeCodeDialog();
            }
        }
    }

    /**
     * Hands a search, a shop or a URL from a push or another screen to the running map.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls see this one rather than the
        // intent that created the activity.
        setIntent(intent);
        // The drawer is closed so the map that receives the event is visible.
        mDrawer.closeDrawer(GravityCompat.START);
        if (intent.hasExtra(EXTRA_SHOP_ID)) {
            EventBus.getDefault().post(new CenterMapEvent(intent.getIntExtra(EXTRA_SHOP_ID, -1)));
        } else if (intent.hasExtra(EXTRA_QUERY_STRING)) {
            EventBus.getDefault().post(new SearchWithParametersEvent(intent.getStringExtra(EXTRA_QUERY_STRING)));
        } else if (intent.hasExtra(EXTRA_QUERY_ID)) {
            EventBus.getDefault().post(new SearchBySearchIdEvent(intent.getIntExtra(EXTRA_QUERY_ID, -1), false, null));
        } else if (intent.hasExtra(EXTRA_QUERY_ID_FOR_LIST)) {
            EventBus.getDefault().post(new SearchBySearchIdEvent(intent.getIntExtra(EXTRA_QUERY_ID_FOR_LIST, -1), true, null));
        } else if (intent.hasExtra(EXTRA_URL)) {
            openBrowser(intent.getStringExtra(EXTRA_URL));
        }
    }

    @Override
    public void makeInjection(SessionComponent component) {
        // Extends the session component with HomeModule bound to this activity and fills the
        // @Inject fields.
        component.plus(new HomeModule(this)).inject(this);
    }

    @Override
    protected String getAnalyticsName() {
        // The screen name this activity reports to analytics.
        return "Home";
    }

    @Override
    protected void onDestroy() {
        // The browser-close timers and pending presenter work are stopped before unregistering
        // from the bus, so neither fires into a destroyed screen.
        mPresenter.cancelCloseBrowser();
        mPresenter.stopTimerCloseBrowser();
        mPresenter.cancel();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer first, then an expanded shop list (closeList returns true only
        // when it collapsed one), and only otherwise does the default back. For example, with the
        // drawer shut and the list expanded, one press collapses the list and a second leaves.
        MapFragment map = (MapFragment) getSupportFragmentManager().findFragmentByTag(MAP_TAG);
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else if (map == null || !map.closeList()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        mDrawer.closeDrawer(GravityCompat.START);
        MapFragment map = (MapFragment) getSupportFragmentManager().findFragmentByTag(MAP_TAG);
        // Unknown item ids fall through the switch with only the drawer closed.
        switch (item.getItemId()) {
            case R.id.nav_map:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemMap(this));
                break;
            case R.id.nav_search:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemSearch(this));
                startActivity(FiltersActivity.newIntent(this));
                break;
            case R.id.nav_show_list:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemShowList(this));
                // The map may be absent, for instance before it is added, so these calls are
                // guarded.
                if (map != null) map.showList();
                break;
            case R.id.nav_favourites:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemFavourites(this));
                if (map != null) map.showOnlyFavorites();
                break;
            case R.id.nav_ratings:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemRatings(this));
                startActivity(PendingOperationsActivity.newIntent(this));
                break;
            case R.id.nav_configurable_option:
                // onConfigurableOption logs its own analytics event, which carries the option's
                // value.
                onConfigurableOption();
                break;
            case R.id.nav_refresh_kml:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemRefreshKml(this));
                EventBus.getDefault().post(new RefreshKmlEvent());
                break;
            case R.id.nav_download_data:
                // Reuses the bus handler directly; no analytics event is added for this option
                // here.
                onDataDownloadEvent(new DataDownloadEvent());
                break;
            case R.id.nav_delete_data:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemDeleteData(this));
                mPresenter.deleteDownloadData();
                break;
            case R.id.nav_welcome_code:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemAddWelcomeCode(this));
                showWelcomeCodeDialog();
                break;
            case R.id.nav_tutorial:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemShowTutorial(this));
                startActivity(TutorialActivity.newIntent(this));
                break;
            case R.id.nav_about:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemAbout(this));
                startActivity(AboutActivity.newIntent(this));
                break;
            case R.id.nav_suggestion:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemSuggestion(this));
                Utils.sendEmail(this, getString(R.string.home_suggestion_subject), "",
                        getString(R.string.home_suggestion_email));
                break;
            case R.id.nav_emergencies:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemEmergencies(this));
                Utils.makeACall(this, getString(R.string.home_emergency_phone));
                break;
            case R.id.nav_logout:
                mPresenter.addEvent(EventsUtils.tapMenuOptionItemLogout(this));
                mPresenter.logout();
                break;
        }
        // Returning false leaves the tapped item unhighlighted in the NavigationView.
        return false;
    }

    /**
     * Refresh asked by the screens that change the user's balance or counters.
     */
    @Subscribe
    public void onHomeUpdatedDataUserEvent(HomeUpdatedDataUserEvent event) {
        // Asks for the user again. The answer reaches the screen through updateUserData.
        mPresenter.getUser(mUserSession);
    }

    @Subscribe
    public void onUpdatedDataUserEvent(UpdatedDataUserEvent event) {
        // A user update from elsewhere carries its own pending action. doPendingAction skips it
        // when it matches the one last run.
        doPendingAction(event.getActionType(), event.getActionParams(), event.getExpiresAt());
    }

    /**
     * Downloads the shops of the area the map shows, for offline use.
     */
    @Subscribe
    public void onDataDownloadEvent(DataDownloadEvent event) {
        // Both corners are null when the map fragment is missing or its map is not ready yet, and
        // then only a snackbar is shown.
        MapFragment map = (MapFragment) getSupportFragmentManager().findFragmentByTag(MAP_TAG);
        Location northeast = map == null ? null : map.getNortheast();
        Location southwest = map == null ? null : map.getSouthwest();
        if (northeast == null || southwest == null) {
            showLongSnack(R.string.home_map_not_ready);
        } else {
            mPresenter.downloadOfflineData(northeast, southwest);
        }
    }

    void updateUserData(int validatedOps, int unreadAlarms, int favorites, float balance,
                        int actionType, String actionParam, Calendar expiresAt) {
        // initMenu runs again because the configuration and the session's welcome-code flag may
        // have changed.
        initMenu();
        showUserData(validatedOps, unreadAlarms, favorites, balance);
        // Tells the map to refresh its quick searches and route from the updated session.
        EventBus.getDefault().post(new MapUpdatedDataUserEvent());
        doPendingAction(actionType, actionParam, expiresAt);
    }

    /**
     * Posts GoToMapEvent. MapFragment ignores it until its own user request has gone out after its
     * first search.
     */
    void goToMap(Integer queryId) {
        mDrawer.closeDrawer(GravityCompat.START);
        EventBus.getDefault().post(new GoToMapEvent(queryId));
    }

    void googleSignOut() {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(@NonNull Status status) {
                // The sign-out result is only logged at debug level; nothing else depends on it.
                logDebug(TAG, "Google sign out: " + status);
            }
        });
    }

    void navigateToHome() {
        // Opens the login screen and finishes this one.
        startActivity(LoginActivity.newIntent(this));
        finish();
    }

    /**
     * No effect unless a URL was opened from here.
     */
    void closeBrowser() {
        // Does nothing unless a URL was opened from here. The flag is cleared first, so a second
        // call has no effect.
        if (mIsBrowserOpen) {
            mIsBrowserOpen = false;
            mPresenter.stopTimerCloseBrowser();
            // Brings home back over the browser. The intent carries no extras, so onNewIntent only
            // closes the drawer.
            startActivity(newIntentToTop(this));
        }
    }

    void showPopUpUpdate(String errorMessage) {
        ConfirmDialog.show(this, R.string.dialog_error_update_app_title, errorMessage, R.string.dialog_error_update_app_positive_text, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                // The positive button opens the store page for this app's own package name.
                Utils.openAppPlayStore(HomeActivity.this, SystemUtils.packageName(HomeActivity.this));
            }
        });
    }

    void deleteDataSuccess() {
        showLongSnack(R.string.home_delete_data_success);
    }

    void checkIfDownloadData(boolean exists) {
        // Shows the delete-data option only when downloaded data exists.
        mNavigationView.getMenu().findItem(R.id.nav_delete_data).setVisible(exists);
    }

    void onDownloadStart() {
        mDialog.progress(R.string.app_name, R.string.home_download_progress);
    }

    void onDownloadSuccess() {
        mDialog.hide();
        // Marks the downloaded data as present so the delete option appears.
        checkIfDownloadData(true);
        showLongSnack(R.string.home_download_success);
    }

    void onDownloadError(String code, String message) {
        mDialog.hide();
        // Shows the message text as given.
        showLongSnack(message);
    }

    void onDownloadErrorNotInternet() {
        SystemUtils.showInternetNotAvailableAlert(mDrawer);
    }

    void downloadOverpassMaxResults() {
        mDialog.hide();
        // The progress dialog is closed before the too-many-results notice is shown.
        ConfirmDialog.show(this, R.string.home_download_max_results_title, R.string.home_download_max_results);
    }

    void onWelcomeCodeSuccess() {
        // Makes isWelcomeCodeOffered false, so the initMenu call that follows hides the
        // welcome-code option until the activity is created again.
        mWelcomeCodeSent = true;
        initMenu();
        Toast.makeText(this, R.string.home_welcome_code_success, Toast.LENGTH_LONG).show();
    }

    void onWelcomeCodeInvalid() {
        Toast.makeText(this, R.string.home_welcome_code_invalid, Toast.LENGTH_LONG).show();
    }

    void onWelcomeCodeInUse() {
        Toast.makeText(this, R.string.home_welcome_code_in_use, Toast.LENGTH_LONG).show();
    }

    void onWelcomeCodeAlreadyUse() {
        Toast.makeText(this, R.string.home_welcome_code_already_used, Toast.LENGTH_LONG).show();
    }

    /**
     * The header opens the profile; its cash-out buttons and unread alerts open their screens.
     */
    private void initHeader() {
        // Index 0 is the drawer's only header, whose views the listeners below and showUserData
        // use.
        View header = mNavigationView.getHeaderView(0);
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ProfileActivity.newIntent(HomeActivity.this));
            }
        });
        header.findViewById(R.id.bt_nav_header_paypal).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LiquidationPayPalActivity.newIntent(HomeActivity.this));
            }
        });
        header.findViewById(R.id.bt_nav_header_halcash).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(LiquidationHalCashActivity.newIntent(HomeActivity.this));
            }
        });
        header.findViewById(R.id.tv_nav_header_unread_alarms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked at tap time. Offline, an analytics event is logged and
                // an alert is shown instead of opening the page.
                if (mNetwork.isInternetAvailable()) {
                    openBrowser(Configuration.UNREAD_ALARMS_URL);
                } else {
                    mPresenter.addEvent(EventsUtils.visitMyCaminoSiteOffline(HomeActivity.this));
                    SystemUtils.showInternetNotAvailableAlert(mDrawer);
                }
            }
        });
        // The header's first values come from the session. updateUserData later passes fresh
        // counts.
        showUserData(mUserSession.getNumberOfValidatedOperations(), mUserSession.getUnreadAlarms(),
                mUserSession.getNumberOfFavorites(), mUserSession.getBalance());
    }

    /**
     * The options that the server's configuration shows or hides.
     */
    private void initMenu() {
        Menu menu = mNavigationView.getMenu();
        // The configurable option is shown or hidden and given its title from Configuration, and
        // onConfigurableOption runs its action.
        menu.findItem(R.id.nav_configurable_option).setVisible(Configuration.MENU_OPTION_SHOW)
                .setTitle(Configuration.MENU_OPTION_TEXT);
        menu.findItem(R.id.nav_refresh_kml).setVisible(Configuration.MENU_OPTION_REFRESH_KML_SHOW);
        menu.findItem(R.id.nav_welcome_code).setVisible(isWelcomeCodeOffered());
    }

    private void showUserData(int validatedOps, int unreadAlarms, int favorites, float balance) {
        View header = mNavigationView.getHeaderView(0);
        ((TextView) header.findViewById(R.id.tv_nav_header_name)).setText(mUserSession.getFullName());
        // If the avatar cannot be loaded, the bundled face icon is shown instead.
        Glide.with(this).load(mUserSession.getAvatarUrl()).error(R.drawable.ic_face_black)
                .into((ImageView) header.findViewById(R.id.iv_nav_header_avatar));
        TextView tvBalance = (TextView) header.findViewById(R.id.tv_nav_header_balance);
        tvBalance.setText(getString(R.string.home_header_balance, Utils.formatFloat(balance)));
        // The balance and the cash-out buttons are shown or hidden together by SHOW_BALANCE.
        tvBalance.setVisibility(Configuration.SHOW_BALANCE ? View.VISIBLE : View.GONE);
        header.findViewById(R.id.nav_header_cash_out).setVisibility(Configuration.SHOW_BALANCE ? View.VISIBLE : View.GONE);
        TextView tvUnreadAlarms = (TextView) header.findViewById(R.id.tv_nav_header_unread_alarms);
        tvUnreadAlarms.setText(getString(R.string.home_header_unread_alarms, unreadAlarms));
        // The unread-alarms line is shown only when a URL is configured for it to open.
        tvUnreadAlarms.setVisibility(Utils.isNotEmpty(Configuration.UNREAD_ALARMS_URL) ? View.VISIBLE : View.GONE);

        Menu menu = mNavigationView.getMenu();
        // The favourite and validated-operation counts appear in the menu item titles.
        menu.findItem(R.id.nav_favourites).setTitle(getString(R.string.home_menu_favourites_count, favorites));
        menu.findItem(R.id.nav_ratings).setTitle(getString(R.string.home_menu_ratings_count, validatedOps));
    }

    private boolean isWelcomeCodeOffered() {
        // All three must hold. For example, with the feature on and the session offering a code,
        // the option shows until onWelcomeCodeSuccess sets mWelcomeCodeSent.
        return Configuration.SHOW_WELCOME_CODE && mUserSession.isShowWelcomeCode() && !mWelcomeCodeSent;
    }

    private void showWelcomeCodeDialog() {
        WelcomeCodeDialog.show(this, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                EditText etCode = (EditText) dialog.getCustomView().findViewById(R.id.et_welcome_code);
                // The code is trimmed, and blank input sends nothing to the presenter.
                String code = etCode.getText().toString().trim();
                if (Utils.isNotEmpty(code)) {
                    mPresenter.sendWelcomeCode(code);
                }
            }
        });
    }

    /**
     * The option the configuration defines: a URL, a stored query, a query string or a shop.
     */
    private void onConfigurableOption() {
        String value = Configuration.MENU_OPTION_VALUE;
        // For an unknown action nothing happens. For query_id and go_to_shop the value must be an
        // integer, or Integer.parseInt throws NumberFormatException.
        switch (Configuration.MENU_OPTION_ACTION) {
            case "open_url":
                mPresenter.addEvent(EventsUtils.tapConfigurableMenuOptionOpenURL(this, value));
                openBrowser(value);
                break;
            case "query_id":
                mPresenter.addEvent(EventsUtils.tapConfigurableMenuOptionQueryId(this, value));
                EventBus.getDefault().post(new SearchBySearchIdEvent(Integer.parseInt(value), false, null));
                break;
            case "query_string":
                mPresenter.addEvent(EventsUtils.tapConfigurableMenuOptionQueryString(this, value));
                EventBus.getDefault().post(new SearchWithParametersEvent(value));
                break;
            case "go_to_shop":
                mPresenter.addEvent(EventsUtils.tapConfigurableMenuOptionGoToShop(this, value));
                startActivity(ShopDetailsActivity.newIntent(this, Integer.parseInt(value)));
                break;
        }
    }

    /**
     * Runs the server's pending action for this user once, unless it has expired, and asks the
     * server to clear it. The types follow the call-to-action types: 0 URL, 1 shop, 2 query string,
     * 3 phone, 4 WhatsApp, 5 query id, 6 query id with the list.
     */
    private void doPendingAction(int actionType, String actionParam, Calendar expiresAt) {
        // The key joins type and parameter. For example, type 1 with "42" gives "1:42", and a
        // second event with "1:42" is skipped.
        String action = actionType + ":" + actionParam;
        // A negative type means no action. An expired action returns before it is recorded.
        if (actionType < 0 || action.equals(mLastAction)
                || (expiresAt != null && expiresAt.before(Calendar.getInstance()))) {
            return;
        }
        // The action is recorded and cleared on the server before it runs.
        mLastAction = action;
        mPresenter.nullifyAction();
        // Types outside 0 to 6 are recorded and cleared but start nothing.
        switch (actionType) {
            case 0:
                openBrowser(actionParam);
                break;
            case 1:
                startActivity(ShopDetailsActivity.newIntent(this, Integer.parseInt(actionParam)));
                break;
            case 2:
                EventBus.getDefault().post(new SearchWithParametersEvent(actionParam));
                break;
            case 3:
                Utils.makeACall(this, actionParam);
                break;
            case 4:
                Utils.openWhatsApp(this, actionParam);
                break;
            case 5:
            case 6:
                // Types 5 and 6 differ only in the showList flag, which is true just for 6.
                EventBus.getDefault().post(new SearchBySearchIdEvent(Integer.parseInt(actionParam), actionType == 6, null));
                break;
        }
    }

    /**
     * Opens the URL with the user's id and login code, and polls the server until the browser must
     * be closed.
     */
    private void openBrowser(String url) {
        // The URL is opened with the session's user id and login id, and the result of
        // Utils.openURL is handed to the presenter's addEvents.
        mPresenter.addEvents(Utils.openURL(this, url, mUserSession.getId(), mUserSession.getLoginId()));
        // This flag is what lets closeBrowser bring the app back, and only for a browser opened
        // from here.
        mIsBrowserOpen = true;
        // The timer is keyed by the user id. closeBrowser and onDestroy stop it.
        mPresenter.startTimerCloseBrowser(mUserSession.getId());
    }
}
