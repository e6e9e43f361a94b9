/*
 * Turns each incoming Firebase data message into a tappable system notification. String fields are
 * read from the data payload, and a target screen is chosen by priority: shop_id, then
 * query_string, then query_id, then url, and otherwise the splash screen. When the app is in the
 * foreground the first three open their screen directly; otherwise they go through the splash
 * screen. The chosen intent is wrapped in a PendingIntent and posted as an auto-cancelling
 * notification on channel_id with the default sound, and that channel is created first on Android
 * O and later.
 */
package es.sw.caminotool.services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import es.sw.caminotool.R;
import es.sw.caminotool.app.splash.SplashActivity;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.app.user.shop.ShopDetailsActivity;
import es.sw.caminotool.utils.Utils;

import java.util.List;
import java.util.Map;
import java.util.Random;

public class FCMListenerService extends FirebaseMessagingService {

    private static final String SHOP_ID = "shop_id";
    private static final String MESSAGE = "message";
    private static final String QUERY_ID = "query_id";
    private static final String QUERY_STRING = "query_string";
    private static final String URL = "url";
    private static final String CHANNEL_ID = "channel_id";
    private static int NOTIFICATION_ID = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        NOTIFICATION_ID++;

        // A key missing from the payload yields null for its field here.
        Map payload = remoteMessage.getData();
        String shopID = (String) payload.get(SHOP_ID);
        String message = (String) payload.get(MESSAGE);
        String queryID = (String) payload.get(QUERY_ID);
        String queryString = (String) payload.get(QUERY_STRING);
        String url = (String) payload.get(URL);

        // The channel id passed here is replaced by the setChannelId call below.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel")
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(message);

        // Create the PendingIntent
        Intent i = null;
        if (Utils.isNotEmpty(shopID)) {
            if (isApplicationInForeground(this)) { // is app open?
                // A non-numeric shop_id makes parseInt throw NumberFormatException, so no
                // notification is posted for that message.
                i = ShopDetailsActivity.newIntent(this, Integer.parseInt(shopID));
            } else {
                i = SplashActivity.newIntent(this, Integer.parseInt(shopID));
            }
        }
        else if (Utils.isNotEmpty(queryString)) {
            // query_string is tested before query_id, so when both are present the text query
            // wins.
            if (isApplicationInForeground(this)) { // is app open?
                i = HomeActivity.newIntentWithQuery(this, queryString);
            } else {
                i = SplashActivity.newIntentWithQuery(this, queryString);
            }
        }
        else if (Utils.isNotEmpty(queryID)) {
            if (isApplicationInForeground(this)) { // is app open?
                i = HomeActivity.newIntentWithQuery(this, Integer.parseInt(queryID));
            } else {
                i = SplashActivity.newIntentWithQuery(this, Integer.parseInt(queryID));
            }
        }
        else if (Utils.isNotEmpty(url)) {
            // The url case always goes through the splash screen, whether or not the app is in the
            // foreground.
            i = SplashActivity.newIntentWithUrl(this.getApplicationContext(), url);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        else {
            i = SplashActivity.newIntent(this);
        }

        Random random = new Random();
        // The value lies between 0 and 5999 and serves both as the PendingIntent request code and
        // as the notification id; two messages drawing the same number share a slot, and the later
        // one replaces the earlier notification.
        int requestId = random.nextInt(6000);

        PendingIntent contentIntent = PendingIntent.getActivity(this, requestId, i, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(contentIntent);
        builder.setChannelId (CHANNEL_ID);
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

        Notification notification = builder.build();
        // With this flag the notification is dismissed when the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;

        // Notification channels exist only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, getString(R.string.name_channel_notifications), importance);
            if(notificationManager != null) {
                notificationManager.createNotificationChannel(mChannel);
            }
        }

        // notify runs after the channel is created, so on API 26 and later the channel exists when
        // the notification is posted.
        notificationManager.notify(requestId, notification);

    }

    private boolean isApplicationInForeground(Context context) {
        // The string "activity" is the value of Context.ACTIVITY_SERVICE.
        ActivityManager am = (ActivityManager) context.getSystemService("activity");
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if (taskInfo.isEmpty()) {
            return false;
        }
        // This compares the package of the top task's top activity with this app's package,
        // ignoring case.
        return taskInfo.get(0).topActivity.getPackageName().equalsIgnoreCase(context.getPackageName());
    }

}
