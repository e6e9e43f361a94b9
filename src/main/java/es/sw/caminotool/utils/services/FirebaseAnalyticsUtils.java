package es.sw.caminotool.utils.services;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Forwards the app's events and screen names to Firebase Analytics.
 */
public class FirebaseAnalyticsUtils {

    /**
     * The bundle holds the event's parameters and may be null.
     */
    public static void sendEvent(Activity activity, String eventName, Bundle params) {
        FirebaseAnalytics.getInstance(activity).logEvent(eventName, params);
    }

    public static void sendScreenName(Activity activity, String screenName) {
        FirebaseAnalytics.getInstance(activity).setCurrentScreen(activity, screenName, null);
    }
}
