/*
 * Delivers Firebase data messages to FCMListenerService under Robolectric and checks the
 * notification each one posts and the Intent its tap would launch. The launched screen depends on
 * the message's extras and on whether the app's task is on top. The second test runs
 * FCMRegistrationIntentService by hand after each start, first with a key the server refuses and
 * then for the signed-in seed user. It checks the device stored on the server and that the upload
 * stops being due.
 */
package es.sw.caminotool.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;

import es.sw.caminotool.app.splash.SplashActivity;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.app.user.shop.ShopDetailsActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.stubserver.StubData;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Push messages as the messaging service receives them, and the push token's upload. */
public class PushTest extends ServerTestBase {

    /**
     * Set only by the upload test, so close has something to tear down there and nothing
     * elsewhere.
     */
    private ActivityController<HomeActivity> mHome;

    @After
    public void close() {
        // Skips activities that were never built or are already destroyed, so destroy is not
        // called twice.
        if (mHome != null && !mHome.get().isDestroyed()) {
            mHome.pause().stop().destroy();
        }
    }

    /** Delivers a data message to the app's messaging service, as the system starts it. */
    private static Intent receive(String... keysAndValues) {
        Intent message = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        // The arguments are key-value pairs. An odd count throws at keysAndValues[i + 1].
        for (int i = 0; i < keysAndValues.length; i += 2) {
            message.putExtra(keysAndValues[i], keysAndValues[i + 1]);
        }
        // One full service life: create, a single start command, then destroy, so each message is
        // handled exactly once.
        Robolectric.buildService(FCMListenerService.class, message).create().startCommand(0, 1).destroy();

        NotificationManager manager = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] shown = shadowOf(manager).getActiveNotifications();
        // Exactly one notification per message. cancelAll below clears it so the next call sees
        // only its own.
        assertEquals(1, shown.length);
        manager.cancelAll();
        Notification notification = shown[0].getNotification();
        // The notification text is the value of the first pair, so callers pass "message" first.
        assertEquals(keysAndValues[1], notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // The Intent held by the notification's PendingIntent is what a tap would start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static void appInForeground(boolean foreground) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // Foreground is faked by which package owns the top activity of the only running task.
        task.topActivity = new ComponentName(foreground ? context().getPackageName() : "com.other.app", "Main");
        ActivityManager manager = (ActivityManager) context().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setTasks(Collections.singletonList(task));
    }

    @Test
    public void aMessageNotifiesAndItsTapOpensTheShopTheSearchOrTheSplash() {
        // In the background, the tap goes through SplashActivity, carrying the shop id and a
        // from_notification flag.
        appInForeground(false);
        Intent shop = receive("message", "Menu of the day at O Camiño", "shop_id", "2");
        assertEquals(SplashActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(2, shop.getIntExtra("shop_id", -1));
        assertTrue(shop.getBooleanExtra("from_notification", false));

        // In the foreground, the tap opens the shop details directly.
        appInForeground(true);
        assertEquals(ShopDetailsActivity.class.getName(),
                receive("message", "Open now", "shop_id", "2").getComponent().getClassName());
        // An empty shop_id with a query_string leads to HomeActivity, with the query string passed
        // on.
        Intent search = receive("message", "Pilgrim menus", "query_string", "family_ids=19", "shop_id", "");
        assertEquals(HomeActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("family_ids=19", search.getStringExtra(HomeActivity.EXTRA_QUERY_STRING));

        // With neither a shop nor a query, the splash opens without the from_notification flag.
        Intent plain = receive("message", "Buen Camino!");
        assertEquals(SplashActivity.class.getName(), plain.getComponent().getClassName());
        assertFalse(plain.hasExtra("from_notification"));
    }

    /** The next start of the upload service (a new token also starts the instance id service). */
    private static Intent nextUploadStart() {
        Intent started;
        do {
            // Skips other started services, such as the instance id service, until the upload
            // service's start. It returns null once the queue is empty.
            started = shadowOf((Application) context()).getNextStartedService();
        } while (started != null && (started.getComponent() == null
                || !FCMRegistrationIntentService.class.getName().equals(started.getComponent().getClassName())));
        return started;
    }

    /** Runs the upload service that the app started, as the system would. */
    private static void runUpload() {
        // handleIntent runs the service's work synchronously on the test thread.
        Robolectric.buildIntentService(FCMRegistrationIntentService.class, nextUploadStart()).create().handleIntent();
    }

    @Test
    public void homeUploadsThePushTokenOnceTheServerTakesIt() {
        // Refused (an api key the server doesn't know): the upload stays due
        FCMRegistrationIntentService.uploadFCMToken(context(), "unknown-key");
        runUpload();
        assertTrue(FCMRegistrationIntentService.needFCMTokenUpload(context()));
        // The refused upload stores no device, and the upload stays due.
        assertTrue(seedUser().devices.isEmpty());

        signInSeedUser();
        // Starting HomeActivity for the signed-in user starts the upload service again, now with a
        // key the server knows.
        mHome = Robolectric.buildActivity(HomeActivity.class, HomeActivity.newIntent(context(), false)).setup();
        runUpload();

        StubData.Device device = seedUser().devices.get(0);
        // The stored device token is the Firebase instance token.
        assertEquals(FirebaseInstanceId.getInstance().getToken(), device.token);
        assertFalse(FCMRegistrationIntentService.needFCMTokenUpload(context()));
        FCMRegistrationIntentService.uploadFCMToken(context(), seedUser().apiKey);
        // Once the upload has been accepted, asking for it again starts no upload service.
        assertNull(nextUploadStart());
    }
}
