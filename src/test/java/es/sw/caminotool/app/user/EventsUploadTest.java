package es.sw.caminotool.app.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;

import com.google.gson.JsonObject;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.domain.model.Event;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's events: recorded as the user acts (forwarded to analytics and buffered in
 * SharedPreferences), then uploaded by the map each time it starts, which empties the buffer.
 */
public class EventsUploadTest extends ServerTestBase {

    private ActivityController<HomeActivity> mController;

    @After
    public void close() {
        if (mController != null && !mController.get().isDestroyed()) {
            mController.pause().stop().destroy();
        }
    }

    private static List<String> names(List<Event> events) {
        List<String> names = new ArrayList<>();
        for (Event event : events) {
            names.add(event.getName());
        }
        return names;
    }

    private static List<String> uploadedNames() {
        List<String> names = new ArrayList<>();
        for (JsonObject event : data().events) {
            names.add(event.get("name").getAsString());
        }
        return names;
    }

    @Test
    public void eventsOfTheUserAreForwardedBufferedAndUploadedWhenTheMapStartsAgain() {
        signInSeedUser();
        mController = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(context(), false)).setup();
        HomeActivity home = mController.get();
        NavigationView drawer = home.findViewById(R.id.nav_view);
        waitFor(() -> drawer.getMenu().findItem(R.id.nav_about).isVisible());
        // The map's first start found an empty buffer: nothing was uploaded
        assertTrue(data().events.isEmpty());

        // A drawer tap is recorded
        drawer.getMenu().performIdentifierAction(R.id.nav_about, 0);
        waitFor(() -> names(storage().getEvents()).contains("tap_menu_option_item"));
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.equals("event tap_menu_option_item item=menu_option_item_about")));

        // Back from the about screen: the map starts again and uploads the buffer, which empties
        mController.pause().stop().restart();
        waitFor(() -> uploadedNames().contains("tap_menu_option_item"));
        JsonObject uploaded = data().events.get(uploadedNames().indexOf("tap_menu_option_item"));
        assertEquals("menu_option_item_about", uploaded.getAsJsonArray("properties").get(0).getAsJsonObject().get("value").getAsString());
        assertEquals(seedUser().id, uploaded.get("user_id").getAsInt());
        waitFor(() -> !names(storage().getEvents()).contains("tap_menu_option_item"));
    }
}
