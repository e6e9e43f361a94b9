/*
 * Each test opens the splash with some stored state and stub server data, then checks what the
 * splash starts, stores or shows. next opens it, polls until it has started another activity,
 * checks that it is finishing and returns that intent. Stored filters are parsed from JSON with a
 * filtersTime set back by a given age, so the splash sees them as recent or old, and storedSession
 * reads the saved session back into a fresh object.
 */
package es.sw.caminotool.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.rollbar.android.Rollbar;

import es.sw.caminotool.CaminoToolApp;
import es.sw.caminotool.R;
import es.sw.caminotool.app.login.LoginActivity;
import es.sw.caminotool.app.tutorial.TutorialActivity;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.app.user.shop.ShopDetailsActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.Injector;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The app's start: its Application, the launcher's splash and where the splash leads. */
public class SplashActivityTest extends ServerTestBase {

    /**
     * One hour in milliseconds: 60 * 60 * 1000 = 3,600,000.
     */
    private static final long HOUR = 60L * 60 * 1000;

    /** Starts the splash and waits for the screen it opens. */
    private Intent next(Intent intent) {
        SplashActivity splash = open(SplashActivity.class, intent);
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static void storeFilters(long ageMillis) {
        // filtersTime is now minus the age, so an age of HOUR gives a time one hour ago.
        storage().saveFilters(new Gson().fromJson("{\"text\":\"albergue\",\"filtersTime\":"
                + (System.currentTimeMillis() - ageMillis) + "}", Filters.class));
    }

    private static UserSession storedSession() throws Exception {
        UserSession session = new UserSession();
        storage().pull(session);
        return session;
    }

    @Test
    public void theLauncherReLogsAStoredSessionInAndOpensHome() throws Exception {
        // Robolectric builds the manifest's Application before the test, so its setup, the
        // dependency graph and Rollbar, has already run.
        assertTrue(context() instanceof CaminoToolApp);
        assertNotNull(Injector.appComponent());
        assertTrue(Rollbar.isInit());
        Intent launcher = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        storage().push(seedSession());
        storeFilters(HOUR);
        // Changed on the server after the session was stored; finding Marta in storage afterwards
        // shows the splash fetched and saved the current user.
        seedUser().firstName = "Marta";

        Intent home = next(launcher);

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // A plain launch carries no shop to open.
        assertFalse(home.hasExtra(HomeActivity.EXTRA_SHOP_ID));
        assertEquals("Marta", storedSession().getFirstName());
        assertEquals(seedUser().loginCode, storedSession().getLoginId());
        assertNotNull(Injector.sessionComponent());
        // Filters one hour old survive the start.
        assertEquals("albergue", storage().getFilters().getText());
    }

    @Test
    public void withoutASessionTheFirstRunShowsTheTutorialThenLoginOnly() {
        Intent tutorial = next(SplashActivity.newIntent(context()));
        assertEquals(TutorialActivity.class.getName(), tutorial.getComponent().getClassName());
        // The tutorial is told to open login when it ends.
        assertTrue(tutorial.getBooleanExtra("launch_login_activity", false));

        // Tutorial seen (login marks it), and a stored session the server no longer knows
        storage().tutorialShown();
        storage().push(seedSession());
        // The stored key no longer matches the server's, so re-login fails, only login is offered,
        // and no session component is made.
        seedUser().apiKey = "a-new-key";

        Intent login = next(SplashActivity.newIntent(context()));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertNull(Injector.sessionComponent());
    }

    @Test
    public void anOutdatedAppGets113AndAnUpdateDialog() {
        // A minimum far above the app's version makes the server refuse with code 113.
        data().minAppVersion = "999.0";
        storage().push(seedSession());

        SplashActivity splash = open(SplashActivity.class, SplashActivity.newIntent(context()));
        // The dialog appears only after the server answers; until a button is pressed the splash
        // neither moves on nor finishes.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.dialog_error_update_app_title), dialog.getTitleView().getText().toString());
        assertTrue(dialog.getContentView().getText().toString().contains("999.0"));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        // The positive button opens a store link naming this package; the URL doubles as the
        // failure message.
        assertTrue(store.getDataString(), store.getDataString().contains(context().getPackageName()));
    }

    @Test
    public void notificationExtrasLeadHomeToTheShopOrTheSearchAndStaleFiltersGo() {
        storage().push(seedSession());
        // 25 hours old, well past the hour-old filters kept above, so this start drops them.
        storeFilters(25 * HOUR);

        // A shop id in the intent makes home open that shop's details, here shop 2.
        Intent toShop = next(SplashActivity.newIntent(context(), 2));
        assertNull(storage().getFilters());
        HomeActivity home = open(HomeActivity.class, toShop);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent shop = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(2, shop.getIntExtra("shop_id", -1));

        // The first stored query string is reused, so the search runs on the stub's own data and
        // should find one shop.
        String query = data().queries.get(0).queryString;
        HomeActivity searched = open(HomeActivity.class, next(SplashActivity.newIntentWithQuery(context(), query)));
        RecyclerView list = searched.findViewById(R.id.list);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Measured and laid out by hand at 480 by 2000 pixels so the list creates its first row
        // view.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals("Casa de Comidas Obradoiro",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_shop_list_name)).getText().toString());

        // The same notification relaunched from recents no longer opens its shop
        Intent fromHistory = SplashActivity.newIntent(context(), 2).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);
        // Only the history flag differs from the first notification intent.
        assertFalse(next(fromHistory).hasExtra(HomeActivity.EXTRA_SHOP_ID));
    }

}
