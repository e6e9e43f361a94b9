/*
 * Exercises the home screen under Robolectric with the seed user signed in before each test. Each
 * test builds HomeActivity through the controller held in mController, and close tears it down
 * afterwards if the test left it alive. Tests change the seed user on the server side or trigger
 * drawer menu actions, then wait for the header, the menu or a toast to show the server's answer.
 * tap and click clear the queue of started activities first, so the intent they return belongs to
 * that one action. Other tests check side effects: downloaded shop data, the stored session after
 * logout, and the welcome code kept on the seed user.
 */
package es.sw.caminotool.app.user.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.sw.caminotool.R;
import es.sw.caminotool.app.login.LoginActivity;
import es.sw.caminotool.app.tutorial.TutorialActivity;
import es.sw.caminotool.app.user.about.AboutActivity;
import es.sw.caminotool.app.user.home.map.MapFragment;
import es.sw.caminotool.app.user.home.map.filters.FiltersActivity;
import es.sw.caminotool.app.user.liquidation.LiquidationHalCashActivity;
import es.sw.caminotool.app.user.liquidation.LiquidationPayPalActivity;
import es.sw.caminotool.app.user.pending.PendingOperationsActivity;
import es.sw.caminotool.app.user.profile.ProfileActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.dao.ShopDAOImpl;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.infraesctructure.android.session.EmptyStorageException;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The home screen as the splash and login open it, with a signed-in user, on the replacement server. */
public class HomeActivityTest extends ServerTestBase {

    /**
     * Held so close can stop and destroy the activity after each test; stays null when a test
     * never opens one.
     */
    private ActivityController<HomeActivity> mController;

    @Before
    public void signIn() {
        signInSeedUser();
    }

    @After
    public void close() {
        // The isDestroyed check lets a test destroy the activity itself, as the logout test does,
        // without close destroying it a second time.
        if (mController != null && !mController.get().isDestroyed()) {
            mController.pause().stop().destroy();
        }
    }

    private HomeActivity open() {
        // setup() takes the activity through create, start and resume, so the map fragment and the
        // drawer exist when this returns.
        mController = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(context(), false)).setup();
        return mController.get();
    }


    private static String headerText(HomeActivity activity, int id) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // The drawer header at index 0 holds the name, balance and unread-alert fields these tests
        // read.
        return ((TextView) navigationView.getHeaderView(0).findViewById(id)).getText().toString();
    }

    private static Menu drawerMenu(HomeActivity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    @Test
    public void drawerHeaderAndMenuShowTheServersUserData() {
        // The seed user is edited before open, so the first user fetch already answers with these
        // values; the surname in the expected name is not set here and comes from the seed user as
        // seeded.
        seedUser().firstName = "Lucía";
        seedUser().balance = 40.25f;
        seedUser().unreadAlarmsCount = 3;
        seedUser().numberOfValidatedOperations = 2;

        HomeActivity activity = open();

        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("map"));
        waitFor(() -> headerText(activity, R.id.tv_nav_header_name).equals("Lucía García"));
        // The float 40.25f is expected with two decimals and a euro sign.
        assertEquals("Balance: 40.25 €", headerText(activity, R.id.tv_nav_header_balance));
        assertEquals("Unread alerts: 3", headerText(activity, R.id.tv_nav_header_unread_alarms));
        assertEquals("Ratings (2)", drawerMenu(activity).findItem(R.id.nav_ratings).getTitle().toString());
        // The favourites count of 1 is not set in this test, so it comes from the seed data.
        assertEquals("Favourites (1)", drawerMenu(activity).findItem(R.id.nav_favourites).getTitle().toString());
    }

    @Test
    public void drawerItemsAndHeaderOpenTheirScreens() {
        HomeActivity activity = open();
        // Waiting for the configurable option to become visible gives the drawer time to finish
        // its server-driven setup before the taps below.
        waitFor(() -> drawerMenu(activity).findItem(R.id.nav_configurable_option).isVisible());

        assertEquals(FiltersActivity.class.getName(), tap(activity, R.id.nav_search).getComponent().getClassName());
        assertEquals(PendingOperationsActivity.class.getName(), tap(activity, R.id.nav_ratings).getComponent().getClassName());
        assertEquals(TutorialActivity.class.getName(), tap(activity, R.id.nav_tutorial).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), tap(activity, R.id.nav_about).getComponent().getClassName());
        assertEquals(Intent.ACTION_CHOOSER, tap(activity, R.id.nav_suggestion).getAction());
        assertEquals("tel:112", tap(activity, R.id.nav_emergencies).getDataString());
        assertEquals("Pilgrim office", drawerMenu(activity).findItem(R.id.nav_configurable_option).getTitle().toString());
        // The page address is the server base URL with its "api/v1/" segment removed plus
        // "pages/pilgrim-office"; a base ending in ".../api/v1/" gives ".../pages/pilgrim-office".
        assertEquals(SERVER.url().replace("api/v1/", "") + "pages/pilgrim-office",
                tap(activity, R.id.nav_configurable_option).getDataString());

        View header = ((NavigationView) activity.findViewById(R.id.nav_view)).getHeaderView(0);
        // A click on the header itself opens the profile, while the two buttons inside it open the
        // two liquidation screens.
        assertEquals(ProfileActivity.class.getName(), click(activity, header).getComponent().getClassName());
        assertEquals(LiquidationPayPalActivity.class.getName(),
                click(activity, header.findViewById(R.id.bt_nav_header_paypal)).getComponent().getClassName());
        assertEquals(LiquidationHalCashActivity.class.getName(),
                click(activity, header.findViewById(R.id.bt_nav_header_halcash)).getComponent().getClassName());

    }

    @Test
    public void downloadKeepsTheShopsOfTheVisibleAreaAndDeleteRemovesThem() {
        HomeActivity activity = open();
        MapFragment map = (MapFragment) activity.getSupportFragmentManager().findFragmentByTag("map");
        // The download works on the area the map shows, so the test waits until the map has a
        // northeast corner before starting it.
        waitFor(() -> map.getNortheast() != null);

        drawerMenu(activity).performIdentifierAction(R.id.nav_download_data, 0);
        // The delete item turning visible marks the end of the download; the DAO check then
        // confirms data was stored, and the reverse holds after the delete.
        waitFor(() -> drawerMenu(activity).findItem(R.id.nav_delete_data).isVisible());
        assertTrue(new ShopDAOImpl(context()).checkIfExistDownloadData());

        drawerMenu(activity).performIdentifierAction(R.id.nav_delete_data, 0);
        waitFor(() -> !drawerMenu(activity).findItem(R.id.nav_delete_data).isVisible());
        assertFalse(new ShopDAOImpl(context()).checkIfExistDownloadData());
    }

    private static Intent tap(HomeActivity activity, int itemId) {
        // Clearing first drops intents queued by earlier actions, so the result is the first
        // screen this tap started, or null when it started none.
        shadowOf(activity).clearNextStartedActivities();
        drawerMenu(activity).performIdentifierAction(itemId, 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Intent click(HomeActivity activity, View view) {
        shadowOf(activity).clearNextStartedActivities();
        view.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToLogin() {
        HomeActivity activity = open();
        // The start's user refreshes are over (home's, the map's, and the one the map's asks home
        // for) before the user logs out: an answer arriving later would store the session again.
        waitFor(() -> headerText(activity, R.id.tv_nav_header_name).equals("María García"));
        seedUser().firstName = "Mar";
        waitFor(() -> headerText(activity, R.id.tv_nav_header_name).equals("Mar García"));

        drawerMenu(activity).performIdentifierAction(R.id.nav_logout, 0);
        waitFor(activity::isFinishing);
        // The logout finished the activity but the controller still holds it; destroying it here
        // runs its teardown before the session is checked, and close then skips it.
        mController.pause().stop().destroy();

        Intent next;
        // Logout may queue other screens before login, so the queue is drained until a login
        // intent turns up or nothing is left, which leaves next null.
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && !LoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertNotNull("login was not opened", next);
        // A null session component and an EmptyStorageException when pulling the session together
        // show the session is gone both in memory and in storage.
        assertNull(Injector.sessionComponent());
        try {
            storage().pull(new UserSession());
            fail("the session is still stored");
        } catch (EmptyStorageException expected) {
        }
    }

    @Test
    public void eachWelcomeCodeAnswerShowsItsMessage() {
        HomeActivity activity = open();
        waitFor(() -> drawerMenu(activity).findItem(R.id.nav_welcome_code).isVisible());

        // The four codes walk the four answers in turn: an unknown code, a code in use, a refusal
        // because the seed user already has a code, and success once that code is cleared.
        sendWelcomeCode(activity, "NO-SUCH-CODE", R.string.home_welcome_code_invalid);
        sendWelcomeCode(activity, "FRIEND-LUIS", R.string.home_welcome_code_in_use);
        seedUser().welcomeCode = "OLD-CODE";
        sendWelcomeCode(activity, "BUENCAMINO", R.string.home_welcome_code_already_used);
        seedUser().welcomeCode = null;
        sendWelcomeCode(activity, "BUENCAMINO", R.string.home_welcome_code_success);

        // Success stores the code on the seed user and hides the menu item, so no further code can
        // be sent.
        assertEquals("BUENCAMINO", seedUser().welcomeCode);
        assertFalse(drawerMenu(activity).findItem(R.id.nav_welcome_code).isVisible());
    }

    private void sendWelcomeCode(HomeActivity activity, String code, int message) {
        drawerMenu(activity).performIdentifierAction(R.id.nav_welcome_code, 0);
        // The menu action opens the welcome code dialog, which is then the latest dialog shown.
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.getCustomView().findViewById(R.id.et_welcome_code)).setText(code);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        // Each expected message differs from the one before it, so the wait cannot be met by the
        // previous call's toast still being the latest.
        waitFor(() -> activity.getString(message).equals(ShadowToast.getTextOfLatestToast()));
    }
}
