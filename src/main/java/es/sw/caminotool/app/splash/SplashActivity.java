/*
 * Entry screen that decides where the app goes at launch. onCreate starts the location client
 * through the presenter and registers this activity as the GPS connection callback. When the
 * client connects or fails, the activity asks the presenter whether a user is logged in. The
 * static factories mark an intent as coming from a notification and attach one target (shop,
 * search text, saved query, list query or URL), which navigateHome forwards to HomeActivity.
 * navigateHome, navigateLogin and showPopUpUpdate are package-private, so code in this package can
 * call them.
 */
package es.sw.caminotool.app.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseAccessActivity;
import es.sw.caminotool.app.login.LoginActivity;
import es.sw.caminotool.app.tutorial.TutorialActivity;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.di.access.AccessComponent;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.SystemUtils;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.dialog.ConfirmDialog;

import java.util.Calendar;

import javax.inject.Inject;

public class SplashActivity extends BaseAccessActivity implements GpsClient.ConnectionCallback {

    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * These are read back in navigateHome, where the notification flag must be true for any of the
     * other extras to take effect.
     */
    private static final String EXTRA_FROM_NOTIFICATION = "from_notification";
    private static final String EXTRA_SHOP_ID = "shop_id";
    private static final String EXTRA_QUERY_STRING = "query_string";
    private static final String EXTRA_QUERY_ID = "query_id";
    private static final String EXTRA_QUERY_ID_FOR_LIST = "query_id_for_list";
    private static final String EXTRA_URL = "url";

    /**
     * Set by makeAccessInjection through SplashComponent; onCreate uses it right after
     * super.onCreate, so injection must have happened by then.
     */
    @Inject
    SplashPresenter mPresenter;

    public static Intent newIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    /**
     * Each notification factory sets the flag plus exactly one target extra. navigateHome tests
     * the targets in a fixed order, starting with the shop id.
     */
    public static Intent newIntent(Context context, int shopId) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        return intent;
    }

    public static Intent newIntentWithQuery(Context context, String query) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
        intent.putExtra(EXTRA_QUERY_STRING, query);
        return intent;
    }

    public static Intent newIntentWithQuery(Context context, int queryId) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
        intent.putExtra(EXTRA_QUERY_ID, queryId);
        return intent;
    }

    public static Intent newIntentWithQueryIdForList(Context context, int queryIdForList) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
        intent.putExtra(EXTRA_QUERY_ID_FOR_LIST, queryIdForList);
        return intent;
    }

    public static Intent newIntentWithUrl(Context context, String url) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(EXTRA_FROM_NOTIFICATION, true);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The login check is not started here. It waits for onConnected or onFailure from the GPS
        // client.
        mPresenter.onCreate();
        mPresenter.setConnectionCallback(this);
    }

    @Override
    public void makeAccessInjection(AccessComponent component) {
        component
          .plus(new SplashModule(this))
          .inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    protected void onDestroy() {
        // Cancels the presenter's work before super.onDestroy, while the activity is still alive.
        mPresenter.cancel();
        super.onDestroy();
    }

    @Override
    public void onConnected() {
        logDebug(TAG, "GPS_CLIENT: onConnected");
        mPresenter.isLoggedUser();
    }

    /**
     * A GPS failure still leads to the login check, so a missing location never blocks startup.
     */
    @Override
    public void onFailure() {
        logDebug(TAG, "GPS_CLIENT; onFailure");
        mPresenter.isLoggedUser();
    }

    void navigateHome() {
        // Expired saved filters are cleared before any Home screen is launched.
        if (isTimeFiltersExpire()) {
            mPresenter.clearFilters();
        }
        // When the app is relaunched from recents, the original intent comes back with its old
        // extras. They are ignored here, and plain Home opens.
        if (Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == (getIntent().getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY))
            startActivity(HomeActivity.newIntent(this, false));
        else {
            boolean fromNotification = getIntent().getBooleanExtra(EXTRA_FROM_NOTIFICATION, false);
            // -1 is the default meaning the extra is absent; the checks below use > -1, so id 0
            // counts as valid.
            int shopId = getIntent().getIntExtra(EXTRA_SHOP_ID, -1);

            String querySearchName = getIntent().getStringExtra(EXTRA_QUERY_STRING);
            int querySavedId = getIntent().getIntExtra(EXTRA_QUERY_ID, -1);

            int queryIdForList = getIntent().getIntExtra(EXTRA_QUERY_ID_FOR_LIST, -1);
            String url = getIntent().getStringExtra(EXTRA_URL);

            // Example: flag true with shop id 0 opens that shop. With the flag false, plain Home
            // opens even when target extras are present.
            if (fromNotification && shopId > -1) {
                startActivity(HomeActivity.newIntent(this, shopId));
            } else if (fromNotification && Utils.isNotEmpty(querySearchName)) {
                startActivity(HomeActivity.newIntentWithQuery(this, querySearchName));
            } else if (fromNotification && querySavedId > -1) {
                startActivity(HomeActivity.newIntentWithQuery(this, querySavedId));
            } else if (fromNotification && queryIdForList > -1) {
                startActivity(HomeActivity.newIntentWithQueryIdForList(this, queryIdForList));
            } else if (fromNotification && Utils.isNotEmpty(url)) {
                startActivity(HomeActivity.newIntentWithUrl(this, url));
            } else {
                startActivity(HomeActivity.newIntent(this, false));
            }
        }
        // Finishing removes the splash screen from the back stack, so Back from Home does not
        // return here.
        finish();
    }

    /**
     * Goes to the tutorial or the login screen depending on the presenter's answer, then finishes
     * the splash screen the same way.
     */
    void navigateLogin() {
        if (mPresenter.showTutorial()) {
            startActivity(TutorialActivity.newIntent(this, true));
        } else {
            startActivity(LoginActivity.newIntent(this));
        }
        finish();
    }

    void logError(String msg) {
        Log.e(TAG, getString(R.string.log_error, msg));
    }

    /**
     * The positive button opens the store page for this app's package name.
     */
    void showPopUpUpdate(final String errorMessage) {
        ConfirmDialog.show(this, R.string.dialog_error_update_app_title, errorMessage, R.string.dialog_error_update_app_positive_text, new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                Utils.openAppPlayStore(SplashActivity.this, SystemUtils.packageName(SplashActivity.this));
            }
        });
    }

    /**
     * Returns false when no filters are stored or their time is 0, meaning never stamped.
     * Otherwise it compares the filters' age with the configured hour limit converted to
     * milliseconds.
     */
    private boolean isTimeFiltersExpire() {
        Filters filters = mPresenter.getFiltersFromStorage();
        if (filters == null) {
            return false;
        } else {
            long filtersTimeMillis = filters.getFiltersTime();
            if (filtersTimeMillis == 0)
                return false;
            Calendar calendar = Calendar.getInstance();
            long currentTime = calendar.getTimeInMillis();
            // Example: with a limit of 24, the threshold is 24*60*60*1000 = 86,400,000 ms, so
            // filters saved 25 hours ago expire. The comparison is strict, so an age of exactly
            // the limit does not expire. The 60L makes the product long arithmetic and avoids int
            // overflow.
            return currentTime - filtersTimeMillis > Configuration.MAX_TIME_TO_REPEAT_SEARCH_IN_HOURS * 60L * 60 * 1000;
        }
    }

    @Override
    protected String getAnalyticsName() {
        return "Splash";
    }
}
