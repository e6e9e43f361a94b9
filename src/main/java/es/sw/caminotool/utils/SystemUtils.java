package es.sw.caminotool.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.design.widget.Snackbar;
import android.view.View;

import es.sw.caminotool.BuildConfig;
import es.sw.caminotool.R;

import java.util.UUID;

/**
 * Facts about the device and the app, and app-wide actions.
 */
public class SystemUtils {

    private static final String OPERATING_SYSTEM = "Android";
    private static final String PREFERENCE_UNIQUE_IDENTIFIER = "unique_identifier";

    /**
     * Opens the launcher screen (SplashActivity) in a new task that replaces the current one, so
     * the app starts over and restores its session there. A null activity (a detached fragment)
     * does nothing.
     */
    public static void restartApp(Activity activity) {
        if (activity == null) return;
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    public static String packageName(Context context) {
        return context.getPackageName();
    }

    /**
     * For example "1.29.3 (release)".
     */
    public static String getAppVersionAndBuildType() {
        return BuildConfig.VERSION_NAME + " (" + BuildConfig.BUILD_TYPE + ")";
    }

    public static void showInternetNotAvailableAlert(View view) {
        Snackbar.make(view, R.string.internet_not_available, Snackbar.LENGTH_LONG).show();
    }

    /**
     * A random id made on first use and kept in the preferences, so it stays the same for this
     * install.
     */
    public static synchronized String getUniqueIdentifier(Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String uniqueIdentifier = preferences.getString(PREFERENCE_UNIQUE_IDENTIFIER, null);
        if (uniqueIdentifier == null) {
            uniqueIdentifier = UUID.randomUUID().toString();
            preferences.edit().putString(PREFERENCE_UNIQUE_IDENTIFIER, uniqueIdentifier).apply();
        }
        return uniqueIdentifier;
    }

    public static String getOperatingSystem() {
        return OPERATING_SYSTEM;
    }

    public static String getAndroidReleaseNumber() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }
}
