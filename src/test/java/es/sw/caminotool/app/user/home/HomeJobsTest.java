/*
 * Tests the home screen's own server jobs with the seed user signed in before each test. open
 * closes any previous activity before building a new one, so a test can reopen home and observe a
 * fresh start. settle and runFor advance Robolectric's main looper: settle in short steps with
 * real sleeps so background answers can be posted, runFor by whole seconds of looper time for
 * timed checks. started drains the activity's queue of started intents and keeps those for one
 * screen class, which the tests count or inspect.
 */
package es.sw.caminotool.app.user.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.view.Menu;
import android.widget.TextView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.shop.ShopDetailsActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.utils.filter.FiltersManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The home screen's own server jobs: the pending action, the filter catalogues, the browser it opens. */
public class HomeJobsTest extends ServerTestBase {

    private ActivityController<HomeActivity> mController;

    @Before
    public void signIn() {
        signInSeedUser();
    }

    @After
    public void close() {
        if (mController != null && !mController.get().isDestroyed()) {
            mController.pause().stop().destroy();
        }
    }

    private HomeActivity open() {
        // Shutting the previous activity down first keeps only one home screen running at a time
        // when a test reopens it.
        close();
        mController = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(context(), false)).setup();
        return mController.get();
    }

    /** Runs the main looper a second, in steps, giving the answers under way time to arrive. */
    private static void settle() {
        // 100 steps of 10 ms give one second of looper time; the 5 ms real sleep per step lets
        // background threads post their answers between steps.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Runs the main looper's clock on by whole seconds, each second's tasks in turn. */
    private static void runFor(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Each call runs one second of tasks, so tasks scheduled several seconds ahead run in
            // time order across the loop.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** The screens the activity started, of the given class. */
    private static List<Intent> started(HomeActivity activity, Class<?> screen) {
        List<Intent> intents = new ArrayList<>();
        // Reading consumes the queue: intents of other classes are discarded, so a later call only
        // sees screens started after this one.
        for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) {
                intents.add(next);
            }
        }
        return intents;
    }

    @Test
    public void aPendingServerActionRunsOnceAndIsNullifiedOnTheServer() {
        // Show shop 3, but only until a date gone by: nothing runs, and it stays on the server
        seedUser().actionType = 1;
        seedUser().actionParameters = "3";
        seedUser().actionExpiresAt = "01/01/2020 00:00:00";
        seedUser().firstName = "Mar";
        HomeActivity expired = open();
        // The name changing to "Mar" shows home's user fetch has been answered; settle then gives
        // any action that answer could trigger time to start a screen.
        TextView name = ((NavigationView) expired.findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.tv_nav_header_name);
        waitFor(() -> name.getText().toString().equals("Mar García"));
        settle();
        assertEquals(0, started(expired, ShopDetailsActivity.class).size());
        // actionType still being 1 shows the expired action was not nullified on the server.
        assertEquals(Integer.valueOf(1), seedUser().actionType);

        // A far-future expiry makes the same action due on the next start.
        seedUser().actionExpiresAt = "31/12/2099 23:59:59";
        HomeActivity home = open();

        // actionType turning null on the server shows the app reported the action; a single shop
        // screen with shop_id 3 shows it ran once with its parameter.
        waitFor(() -> seedUser().actionType == null);
        settle();
        List<Intent> shops = started(home, ShopDetailsActivity.class);
        assertEquals(1, shops.size());
        assertEquals(3, shops.get(0).getIntExtra("shop_id", -1));
    }

    @Test
    public void theFilterCataloguesAreFetchedAndKeptForOffline() {
        open();
        FiltersManager filters = FiltersManager.getInstance();
        // The three catalogues arrive separately, so the wait needs all three to be non-null.
        waitFor(() -> filters.getFamilies() != null && filters.getProperties() != null && filters.getRoutes() != null);
        assertEquals(6, filters.getFamilies().size());
        assertEquals(7, filters.getProperties().size());
        assertEquals("French Way", filters.getRoutes().get(0).getName());

        // The next start has no network: the catalogues kept, not the server's new ones
        data().families.get(0).name = "Beds";
        data().properties.get(0).name = "Wireless";
        // With no active network and the manager's catalogues cleared, the reopen must refill them
        // from what was kept, so "Accommodation" and "Wi-Fi" come back instead of the server's new
        // "Beds" and "Wireless".
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        filters.saveFamilies(null);
        filters.saveProperties(null);
        filters.saveRoutes(null);
        open();

        waitFor(() -> filters.getFamilies() != null && filters.getProperties() != null && filters.getRoutes() != null);
        assertEquals("Accommodation", filters.getFamilies().get(0).getName());
        assertEquals("Wi-Fi", filters.getProperties().get(0).getName());
        assertEquals(3, filters.getRoutes().size());
    }

    @Test
    public void aPageOpenedFromHomeIsLeftWhenTheServerSaysTheBrowserMustClose() {
        HomeActivity home = open();
        Menu menu = ((NavigationView) home.findViewById(R.id.nav_view)).getMenu();
        waitFor(() -> menu.findItem(R.id.nav_configurable_option).isVisible());

        // The drawer's configurable option opens its page
        menu.performIdentifierAction(R.id.nav_configurable_option, 0);
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());

        // The first check, check_if_must_close_browser_seconds later, answers no: the page stays
        runFor(12);
        settle();
        assertEquals(0, started(home, HomeActivity.class).size());

        // Once the server says the browser must close, a later timed check starts HomeActivity
        // again, bringing home back over the page.
        seedUser().mustCloseBrowser = true;
        runFor(12);
        List<Intent> back = new ArrayList<>();
        // addAll is true only when it added intents; the "!back.isEmpty()" part keeps the
        // condition true on later polls after the queue has already been drained into back.
        waitFor(() -> back.addAll(started(home, HomeActivity.class)) || !back.isEmpty());
        // The flags must equal exactly clear-top plus single-top, not merely include them.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, back.get(0).getFlags());
    }
}
