/*
 * Static helpers for the app's screens, with no state of their own; the constants are the only
 * thing its methods share. They cover emptiness checks on strings, locale-aware number formatting,
 * parsing and printing timestamps in DATE_FORMAT, showing or hiding TextViews, and launching
 * external apps through intents. Opening a web page goes from a public openURL overload, which
 * fills URL placeholders, to the private openURL. That method adds a scheme if missing and tries
 * browser intents built by getOpenURLIntent, returning one Event from EventsUtils per attempt. The
 * rest covers size conversions, bitmap scaling and small money calculations.
 */
package es.sw.caminotool.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.BundleCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.rollbar.android.Rollbar;

import es.sw.caminotool.R;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.utils.events.EventsUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    /**
     * Layout that parseDate expects for every timestamp string, so formatDate(String),
     * getFormattedHour(String) and getDateStartEndFormatted all depend on it.
     */
    private static final String DATE_FORMAT = "dd/MM/yyyy HH:mm:ss";

    private static final String DD_MMMM_YYYY = "d MMMM yyyy";
    private static final String DD_MMMM = "d MMMM";
    private static final String MMMM = "MMMM";
    private static final String D = "d";
    private static final String YYYY = "yyyy";

    private static final String HTTP = "http://";
    private static final String HTTPS = "https://";

    private static final String HTTP_URL = "http";

    /**
     * Regular expressions, not plain text: the braces are escaped so replaceAll matches the
     * literal placeholder, e.g. "{{user_id}}" in a target URL.
     */
    private static final String URL_USER_ID_WILDCARD = "\\{\\{user_id\\}\\}";
    private static final String URL_SHOP_ID_WILDCARD = "\\{\\{shop_id\\}\\}";
    private static final String URL_LOGIN_ID_WILDCARD = "\\{\\{login_code\\}\\}";


    public static final String NUMERIC_PAD = "0123456789";

    public static final float DEFAULT_MIN_AMOUNT_HALCASH = 20f;
    public static final float DEFAULT_MIN_AMOUNT_PAYPAL = 0f;
    public static final float DEFAULT_MIN_AMOUNT = 0f;

    private static final int NUM_OF_DECIMALS = 2;

    private static final String PAYPAL = "PayPal";
    private static final String HALCASH = "HalCash";

    private static final String FACEBOOK_URL = "https://facebook.com/";
    private static final String TWITTER_URL = "https://twitter.com/";
    private static final String INSTAGRAM_URL = "https://instagram.com/_u/";

    private static final String YOUTUBE_URL = "https://www.youtube.com/";

    private static final String CHROME_PACKAGE = "com.android.chrome";
    private static final String FIREFOX_PACKAGE = "org.mozilla.firefox";

    /**
     * Intent extra keys of the Custom Tabs protocol, written out as strings so getOpenURLIntent
     * can set them without the Custom Tabs library.
     */
    private static final String EXTRA_CUSTOM_TABS_SESSION = "android.support.customtabs.extra.SESSION";
    private static final String EXTRA_CUSTOM_TABS_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    /**
     * Only null and "" count as empty; a string of spaces is not empty.
     */
    public static boolean isEmpty(String text) {
        return text == null || "".equals(text);
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * True when every argument is null or "", and also when no argument is passed, since the loop
     * then never runs.
     */
    public static boolean areEmpty(String... text) {
        for(String aux : text) {
            if(isNotEmpty(aux)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Stops at the first null or "" argument; like areEmpty, a call with no arguments returns
     * true.
     */
    public static boolean areNotEmpty(String... text) {
        for(String aux : text) {
            if(isEmpty(aux)) {
               return false;
            }
        }

        return true;
    }

    /**
     * Builds two providerless Location objects and returns the great-circle distance between them
     * in meters, as Location.distanceTo gives it.
     */
    public static float getDistance(double lat1, double lon1, double lat2, double lon2) {
        Location locationA = new Location("");
        locationA.setLatitude(lat1);
        locationA.setLongitude(lon1);
        Location locationB = new Location("");
        locationB.setLatitude(lat2);
        locationB.setLongitude(lon2);
        locationA.distanceTo(locationB);

        return locationA.distanceTo(locationB);
    }

    public static String getDistanceMessage(Context context, double lat1, double lon1, double lat2, double lon2) {
        final float distance = getDistance(lat1, lon1, lat2, lon2);
        return getDistanceMessage(context, distance);
    }

    /**
     * Meters below 1000 are printed with no decimals, e.g. 850 gives "850"; from 1000 up the value
     * is divided into kilometers and goes through formatFloat, so 1500 gives "1.50" and 2000 gives
     * "2" (with the locale's decimal mark).
     */
    private static String getDistanceMessage(Context context, float distance) {
        if(distance < 1000) {
            return context.getString(R.string.shop_details_distance_units_meters, Utils.formatFloatWithOutDecimals(distance));
        } else {
            final float km = distance / 1000;
            return context.getString(R.string.shop_details_distance_units_kilometers, Utils.formatFloat(km));
        }
    }

    /**
     * Pads to at least two digits, e.g. 5 gives "05", while 123 stays "123". The digits are Latin
     * whatever the device's locale, as in the dates sent to the server.
     */
    public static String formatInt(int number) {
        return String.format(Locale.US, "%02d", number);
    }

    /**
     * Groups thousands with the default locale's separator, e.g. 1234567 gives "1,234,567" under a
     * US locale and "1.234.567" under a Spanish one.
     */
    public static String formatSeparatorMilesInt(int number) {
        DecimalFormat formatter = new DecimalFormat("#,###");
        return formatter.format(number);
    }

    /**
     * Whole values drop the decimals, e.g. 3.0 gives "3", while 3.456 gives "3.46" with two
     * rounded decimals and the locale's decimal mark.
     */
    public static String formatFloat(float number) {
        if (number == Math.round(number)) {
            return String.format(Locale.getDefault(), "%.0f", number);
        }

        return String.format(Locale.getDefault(), "%.2f", number);
    }

    public static String formatFloatWithOutDecimals(float number) {
        return String.format(Locale.getDefault(), "%.0f", number);
    }

    public static String formatRating(float number) {
        return String.format(Locale.getDefault(), "%.2f", number);
    }

    /**
     * Returns null for null or empty input and for text that does not match DATE_FORMAT; the parse
     * error is printed, not thrown.
     */
    public static Calendar parseDate(String date) {
        if(isEmpty(date)) {
            return null;
        }

        // Uses the device's default time zone, so the returned Calendar holds the wall-clock time
        // the string describes in that zone.
        SimpleDateFormat formatter = new SimpleDateFormat(DATE_FORMAT, Locale.getDefault());

        try {
            Date dateLocal = formatter.parse(date);
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(dateLocal.getTime());
            return cal;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Calendar getDate(long dateTimeMillis) {
        Calendar rightNow = Calendar.getInstance();
        rightNow.setTimeInMillis(dateTimeMillis);
        return rightNow;
    }

    /**
     * Calendar.MONTH counts from zero, hence the +1 before formatDate pads day and month to two
     * digits.
     */
    public static String getFormattedDate(Calendar cal) {
        return formatDate(cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.YEAR));
    }

    /**
     * Reads the current instant in UTC rather than the device zone, then joins the day/month/year,
     * the padded hour and minute, and the seconds from that UTC calendar.
     */
    public static String getFormattedDateAndHour() {
        Calendar date = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        String formattedDate = getFormattedDate(date);
        String hour = getFormattedHour(date);
        String seg = String.valueOf(date.get(Calendar.SECOND));

        return formattedDate + " " + hour + ":" + seg;
    }

    public static String formatDate(int day, int month, int year) {
        StringBuilder date = new StringBuilder();
        date.append(formatInt(day)).append("/").append(formatInt(month)).append("/").append(year);
        return date.toString();
    }

    /**
     * Returns "" instead of null when the timestamp cannot be parsed, so callers can put the
     * result straight into a view.
     */
    public static String formatDate(String timestamp) {
        Calendar date = parseDate(timestamp);
        String formattedDate = "";
        if(date != null) {
            formattedDate = getFormattedDate(date);
        }
        return formattedDate;
    }

    public static String getFormattedHour(String date) {
        Calendar cal = parseDate(date);
        String hour = "";
        if(cal != null) {
            hour = getFormattedHour(cal);
        }
        return hour;
    }

    public static String getFormattedHour(Calendar cal) {
        StringBuilder hourBuilder = new StringBuilder( Utils.formatInt(cal.get(Calendar.HOUR_OF_DAY)) );
        hourBuilder.append(":");
        hourBuilder.append(Utils.formatInt(cal.get(Calendar.MINUTE)));

        return hourBuilder.toString();
    }

    /**
     * Uses a filter of true, so the view is shown only when conditionText is non-empty.
     */
    public static void setTextIntoTvOrHide(TextView tv, String conditionText, String text) {
        setTextIntoTvOrHide(tv, true, conditionText, text);
    }

    /**
     * The text shown can differ from conditionText; conditionText and filter only decide
     * visibility. GONE frees the view's layout space, unlike INVISIBLE.
     */
    public static void setTextIntoTvOrHide(TextView tv, boolean filter, String conditionText, String text) {
        if(filter && isNotEmpty(conditionText)) {
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
        }
        else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * Any value of zero or below, including negative ones, hides the view.
     */
    public static void setTextIntoTvOrHide(TextView tv, float conditionFloat, String text) {
        if(conditionFloat > 0f) {
            tv.setText(text);
            tv.setVisibility(View.VISIBLE);
        }
        else {
            tv.setVisibility(View.GONE);
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no
     * call permission is needed.
     */
    public static void makeACall(Context context, String phone) {
        Intent callIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        context.startActivity(callIntent);
    }

    /**
     * Every URL opened through this overload carries the same fixed referer.
     */
    public static List<Event> openURL(final Activity activity, String target) {
        return Utils.openURL(activity, target, "http://www.trailapp.example");
    }

    /**
     * Fills the user id and login code placeholders before opening; a URL without placeholders
     * passes through unchanged.
     */
    public static List<Event> openURL(final Activity activity, String target, int intUserId, String loginCode) {
        return Utils.openURL(activity, target.replaceAll(URL_USER_ID_WILDCARD, String.valueOf(intUserId))
                .replaceAll(URL_LOGIN_ID_WILDCARD, loginCode));
    }

    public static List<Event> openURL(final Activity activity, String target, int intUserId, String loginCode, int shopId) {
        return Utils.openURL(activity, target.replaceAll(URL_USER_ID_WILDCARD, String.valueOf(intUserId))
                .replaceAll(URL_LOGIN_ID_WILDCARD, loginCode).replaceAll(URL_SHOP_ID_WILDCARD, String.valueOf(shopId)));
    }

    /**
     * Despite the parameter name, idActivity fills the shop_id placeholder. The intent is
     * returned, not started.
     */
    public static Intent getExternalIntentURL(String target, int intUserId, String loginCode, int idActivity) {
        return Utils.getExternalIntentURL(target.replaceAll(URL_USER_ID_WILDCARD, String.valueOf(intUserId))
                .replaceAll(URL_LOGIN_ID_WILDCARD, loginCode).replaceAll(URL_SHOP_ID_WILDCARD, String.valueOf(idActivity)));
    }

    /**
     * Tries three intents in turn, each started only when the previous one throws
     * ActivityNotFoundException, and records one Event per attempt: null error on success, the
     * exception message on failure. The list therefore holds one to three events, and no toast is
     * shown when all three fail this way.
     */
    private static List<Event> openURL(final Activity activity, final String url, String refererUrl) {
        String target = url;
        if (!target.startsWith(HTTP) && !target.startsWith(HTTPS)) {
            target = HTTP + target;
        }

        Log.i(TAG, "Opening url " + target);

        List<Event> events = new ArrayList<>();

        // The first intent is pinned to the package in CHROME_PACKAGE, the second to
        // FIREFOX_PACKAGE, and the third has no package, so the system picks a handler.
        Intent intentChrome = Utils.getOpenURLChromeIntent(activity, target, refererUrl);
        try {
            // Try Chrome first, then Firefox, then the default browser
            try {
                activity.startActivity(intentChrome);
                events.add(Utils.getOpenChromeBrowserEvent(activity, target, null));

            } catch (ActivityNotFoundException e) {
                events.add(Utils.getOpenChromeBrowserEvent(activity, target, e.getMessage()));

                Intent intentFF = Utils.getOpenURLFirefoxIntent(activity, target, refererUrl);
                try {
                    activity.startActivity(intentFF);
                    events.add(Utils.getOpenFirefoxBrowserEvent(activity, target, null));

                } catch (ActivityNotFoundException e1) {
                    events.add(Utils.getOpenFirefoxBrowserEvent(activity, target, e1.getMessage()));

                    Intent defaultBrowserintent = Utils.getOpenURLDefaultBrowserIntent(activity, target, refererUrl);
                    try {
                        activity.startActivity(defaultBrowserintent);
                        events.add(Utils.getOpenBrowserEvent(activity, defaultBrowserintent, target, null));

                    } catch (ActivityNotFoundException e2) {
                        events.add(Utils.getOpenBrowserEvent(activity, defaultBrowserintent, target, e2.getMessage()));
                    }
                }
            }
        } catch (Exception e) {
            // Any other exception from the chain lands here; the event gets no intent, so its
            // browser package is recorded as "undefined", and only this path shows the error
            // toast.
            events.add(Utils.getOpenBrowserEvent(activity, null, target, e.getLocalizedMessage()));
            Toast.makeText(activity, R.string.error_open_url, Toast.LENGTH_SHORT).show();
        }

        return events;
    }

    /**
     * Uses the same scheme rule as openURL, but builds a plain ACTION_VIEW intent without Custom
     * Tabs extras and always sets the fixed referer.
     */
    private static Intent getExternalIntentURL(String target) {
        if (!target.startsWith(HTTP) && !target.startsWith(HTTPS)) {
            target = HTTP + target;
        }

        Log.i(TAG, "Opening url " + target);

        Intent intent = new Intent((Intent.ACTION_VIEW), Uri.parse(target));
        // FLAG_ACTIVITY_NEW_TASK lets the caller start this intent from a context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            intent.putExtra(Intent.EXTRA_REFERRER, "http://www.trailapp.example");
        } else {
            Bundle headers = new Bundle();
            headers.putString("referer", "http://www.trailapp.example");
            intent.putExtra("com.android.browser.headers", headers);
        }

        return intent;
    }

    private static Event getOpenChromeBrowserEvent(final Activity activity, String target, String error) {
        return EventsUtils.openBrowser(activity, target, CHROME_PACKAGE, error);
    }

    private static Event getOpenFirefoxBrowserEvent(final Activity activity, String target, String error) {
        return EventsUtils.openBrowser(activity, target, FIREFOX_PACKAGE, error);
    }

    /**
     * Asks the PackageManager which activity would handle the intent and records its package;
     * "undefined" is kept when there is no intent or nothing resolves.
     */
    private static Event getOpenBrowserEvent(final Activity activity, Intent intent, String target, String error) {
        String browserPackageName = "undefined";
        if(intent != null) {
            PackageManager pm = activity.getPackageManager();
            ResolveInfo resInfo = pm.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resInfo != null) {
                ActivityInfo aInfo = resInfo.activityInfo;
                browserPackageName = aInfo.packageName;
            }
        }
        return EventsUtils.openBrowser(activity, target, browserPackageName, error);
    }

    /**
     * A null or empty referer adds nothing. API 17 and up use EXTRA_REFERRER; older versions pass
     * a headers Bundle under the key that browsers of that era read.
     */
    private static void addRefererHeader(Intent intent, final String refererUrl) {
        if(isNotEmpty(refererUrl)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                intent.putExtra(Intent.EXTRA_REFERRER, refererUrl);
            } else {
                Bundle headers = new Bundle();
                headers.putString("referer", refererUrl);
                intent.putExtra("com.android.browser.headers", headers);
            }
        }
    }

    private static Intent getOpenURLChromeIntent(final Context context, final String url, final String refererUrl) {
        return Utils.getOpenURLIntent(context, url, refererUrl, true, false);
    }

    private static Intent getOpenURLFirefoxIntent(final Context context, final String url, final String refererUrl) {
        return Utils.getOpenURLIntent(context, url, refererUrl, false, true);
    }

    private static Intent getOpenURLDefaultBrowserIntent(final Context context, final String url, final String refererUrl) {
        return Utils.getOpenURLIntent(context, url, refererUrl, false, false);
    }

    /**
     * useChrome wins if both flags are set; with neither, the intent has no package and is an
     * ordinary view request.
     */
    private static Intent getOpenURLIntent(final Context context, final String url, final String refererUrl, boolean useChrome, boolean useFirefox) {
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse(url));
        if(useChrome) {
            action.setPackage(CHROME_PACKAGE);
        }
        else if(useFirefox) {
            action.setPackage(FIREFOX_PACKAGE);
        }

        Bundle extras = new Bundle();
        // The session key with a null binder is what asks a browser that supports the Custom Tabs
        // protocol to show the page as a tab tinted with colorPrimary; other browsers open it
        // normally.
        BundleCompat.putBinder(extras, EXTRA_CUSTOM_TABS_SESSION, null);
        action.putExtra(EXTRA_CUSTOM_TABS_TOOLBAR_COLOR, ContextCompat.getColor(context, R.color.colorPrimary));
        action.putExtras(extras);

        Utils.addRefererHeader(action, refererUrl);

        return action;
    }

    /**
     * The message/rfc822 type limits the chooser to mail apps, and the chooser is always shown
     * even when only one app can handle it.
     */
    public static void sendEmail(final Context context, String subject, String body, String... emails) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");

        intent.putExtra(Intent.EXTRA_EMAIL, emails);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);

        context.startActivity(Intent.createChooser(intent, context.getString(R.string.action_send_email)));
    }

    /**
     * The share text is the localized message followed by a space and a fixed short link.
     */
    public static void shareApp(final Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT,
                context.getString(R.string.share_message_camino_tool));
        intent.putExtra(Intent.EXTRA_TEXT,
                context.getString(R.string.share_message) + " " + "https://goo.gl/86jjxt");

        context.startActivity(Intent.createChooser(intent,
                context.getString(R.string.share_camino_tool)));
    }

    /**
     * Any value starting with "http" (so "https" too) is opened as given; anything else is taken
     * as a handle and appended to the profile base URL. The events from openURL are dropped.
     */
    public static void openFacebook(Activity activity, String username) {
        if(!username.startsWith(HTTP_URL)) {
            Utils.openURL(activity, FACEBOOK_URL + username);
        }
        else {
            Utils.openURL(activity, username);
        }
    }

    public static void openTwitter(Activity activity, String username) {
        if(!username.startsWith(HTTP_URL)) {
            Utils.openURL(activity, TWITTER_URL + username);
        }
        else {
            Utils.openURL(activity, username);
        }
    }

    public static void openInstagram(Activity activity, String username) {
        if(!username.startsWith(HTTP_URL)) {
            Utils.openURL(activity, INSTAGRAM_URL + username);
        }
        else {
            Utils.openURL(activity, username);
        }
    }

    /**
     * The daddr query parameter takes "latitude,longitude", so the maps handler opens directions
     * to that point from the current position.
     */
    public static void openDirections(Context context, es.sw.caminotool.infraesctructure.location.Location location) {
        Intent navigation = new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://maps.google.com/maps?daddr=" + location.getLatitude() + "," + location.getLongitude()));
        context.startActivity(navigation);
    }

    public static void openVideo(Context context, String url) {
        if(url.contains(YOUTUBE_URL)) {
            openYoutube(context, url);
        }
        else {
            openInternalVideo(context, url);
        }
    }

    public static void openInternalVideo(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // setDataAndType replaces the data set in the constructor and adds the MIME type, which
        // sends the URL to video players instead of the browser.
        intent.setDataAndType(Uri.parse(url), "video/mp4");
        context.startActivity(intent);
    }

    public static void openYoutube(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        context.startActivity(intent);
    }

    public static String extractYouTubeId(String url) {
        return url.substring((YOUTUBE_URL + "/watch?v=").length()-1);
    }

    /**
     * The float product is turned into its decimal string before rounding, so BigDecimal rounds
     * the printed value, e.g. 0.1234 gives 12.34 and 0.12345 gives 12.35 (HALF_UP) if the product
     * prints as 12.345.
     */
    public static float getUserFee(float amountWCU){
        return (new BigDecimal(String.valueOf(amountWCU * 100))).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Optional digits, then optionally one character and one or two digits; the unescaped dot
     * matches any character, so "12.5" and "12,5" both pass, and "" matches too.
     */
    public static boolean validateFloat(String text) {
        Pattern pattern = Pattern.compile("^([0-9]*)(.[0-9]{1,2})?$");
        return pattern.matcher(text).matches();
    }

    /**
     * The emptiness check runs first, so null returns false instead of reaching the matcher.
     */
    public static boolean validateEmail(String emailRegex) {
        return isNotEmpty(emailRegex) && Patterns.EMAIL_ADDRESS.matcher(emailRegex).matches();
    }

    /**
     * Parses with the default locale, so "12,5" gives 12.5 in a comma-decimal locale.
     * NumberFormat.parse reads the leading number and ignores the rest, e.g. "12abc" gives 12; on
     * failure, including null text, the exception is printed and null is returned.
     */
    public static Float parseFloat(String text) {
        Float floatValue = null;
        try
        {
            NumberFormat numberFormat = NumberFormat.getInstance(Locale.getDefault());
            floatValue = numberFormat.parse(text).floatValue();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        return floatValue;
    }

    /**
     * Only the exact lowercase "paypal" maps to PAYPAL; every other value, null included, maps to
     * HALCASH.
     */
    public static String getSettlementType(String paymentMethod){
        return "paypal".equals(paymentMethod) ? PAYPAL : HALCASH;
    }

    /**
     * Hides the soft keyboard using the window token of the focused view.
     */
    public static void hideKeyboard(Activity activity) {

        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();

        // With nothing focused, a new detached View is created so the call below still has a view
        // to ask for a token.
        if(view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Joins names with " · ", e.g. three families give "A · B · C"; an empty list gives "".
     */
    public static String getFamiliesStringFormatted(List<IdName> families) {
        if(families.isEmpty()){
            return "";
        }
        StringBuilder familyBuilder = new StringBuilder();
        familyBuilder.append(families.get(0).getName());
        for(int index=1;index<families.size();index++) {
            familyBuilder.append(" \u00B7 ");
            familyBuilder.append(families.get(index).getName());
        }

        return familyBuilder.toString();
    }

    /**
     * getApplicationInfo throws NameNotFoundException for a package that is not installed, which
     * turns into false here.
     */
    private static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | ActivityNotFoundException exception) {
            return false;
        }
    }

    public static void openAppPlayStore(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
        context.startActivity(intent);
    }

    /**
     * Looks for the standard messaging package first and the business one second, both read from
     * string resources.
     */
    public static void openWhatsApp(Context context, String number) {
        String packageName = context.getString(R.string.package_whatsapp);
        boolean isAppInstalled = Utils.isAppInstalled(context, packageName);
        if (!isAppInstalled) {
            packageName = context.getString(R.string.package_whatsapp_bussiness);
            isAppInstalled = Utils.isAppInstalled(context, packageName);
        }

        // A missing conversation activity is only reported to Rollbar; the user sees nothing.
        if (isAppInstalled) {
            // Verify if activity exists in this application
            try {
                context.startActivity(Utils.openWhatsApp(packageName, number));
            } catch (ActivityNotFoundException activityNotFoundException) {
                Rollbar.reportException(activityNotFoundException);
            }
        } else {
            // Always points to the store page of the standard package, never the business one.
            Utils.openAppPlayStore(context, context.getString(R.string.package_whatsapp));
        }
    }

    /**
     * Strips "+", spaces, dots, commas and hyphens, e.g. "+34 600-123-456" gives "34600123456" (11
     * digits, left as is), while "600 12 34 56" gives 9 digits and gets the prefix.
     */
    private static Intent openWhatsApp(String packageName, String phone) {
        String formattedNumber = phone.replace("+", "")
                .replace(" ", "").replace(".", "")
                .replace(",", "").replace("-", "");
        if (formattedNumber.length() == 9) {
            // Add spanish prefix
            formattedNumber = "34" + formattedNumber;
        }

        Intent waIntent = new Intent(Intent.ACTION_MAIN);
        waIntent.setComponent(new ComponentName(packageName,
                "com.whatsapp.Conversation"));
        waIntent.putExtra("jid", formattedNumber + "@s.whatsapp.net");

        return waIntent;
    }

    /**
     * Returns true only when an enabled input method whose id equals the secure default-IME
     * setting lacks the system flag, i.e. the user's current keyboard is not a preinstalled one.
     */
    public static boolean isUsingCustomInputMethod(Context context) {
        // Same bit as ApplicationInfo.FLAG_SYSTEM; a zero result means the input method's app is
        // not a system app.
        final int systemIsDefaultMask = 1;

        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        List<InputMethodInfo> inputList = inputManager.getEnabledInputMethodList();
        int len = inputList.size();
        for (int i = 0; i < len; i++) {
            InputMethodInfo info = inputList.get(i);
            if ((info.getId().equals(Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD)))
                    && ((info.getServiceInfo().applicationInfo.flags & systemIsDefaultMask) == 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Picks an icon size by density bucket, e.g. density 2.625 passes the 2.0 check and returns
     * 72. Densities above 4.0 return 36, and a null context returns 48.
     */
    public static int getSizeIconShowFromDensityScreen(Context context) {
        if (context != null) {
            float density = context.getResources().getDisplayMetrics().density;

            if (density <= 1) {
                // MDPI or lower
                return 24;
            } else if (density <= 1.5) {
                // HDPI
                return 36;
            } else if (density <= 2.0) {
                // XHDPI
                return 48;
            } else if (density <= 3.0) {
                // XXHDPI
                return 72;
            } else if (density <= 4.0) {
                // XXXHDPI
                return 96;
            } else {
                // Fallback for higher densities
                return 36;
            }
        } else {
            // Default when there is no context
            return 48;
        }
    }

    /**
     * Splits on "&" and then "=", e.g. "a=1&b" gives {a=1, b=""}; a repeated name keeps its last
     * value, and for "a=1=2" only "1" is kept. Names and values are not URL-decoded.
     */
    public static Map<String, String> getQueryMap(String query) {
        Map<String, String> result = new HashMap<>();

        if(isEmpty(query)) {
            return result;
        }

        String[] params = query.split("&");

        for (String param : params) {
            String name = param.split("=")[0];
            String value = param.split("=").length > 1 ? param.split("=")[1] : "";
            result.put(name, value);
        }

        return result;
    }

    public static String checkUrlContainsHttp(final String url) {
        if (!url.startsWith(HTTP) && !url.startsWith(HTTPS)) {
            return HTTP + url;
        }
        return url;
    }

    /**
     * Convert pixels to density pixels
     *
     * @param px The pixels to convert
     * @return The pixels converted to dp
     */
    public static int pxToDp(int px) {
        // Uses the system display density and truncates, e.g. 100 px at density 2.625 gives 38 dp.
        return (int) (px / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Convert density pixels to pixels
     *
     * @param dp The density pixels to convert
     * @return The dp converted to pixels
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Both timestamps must be in DATE_FORMAT: parseDate returns null otherwise, and the Calendar
     * reads below would throw. The output repeats only what differs, e.g. days 3 and 9 of one
     * month read as "3" then "9 <month> <year>"; different months in one year add the month to the
     * start, and different years print both dates in full.
     */
    public static String getDateStartEndFormatted(Context context, String timestampStart,
            String timestampEnd) {

        Calendar startCalendar = Utils.parseDate(timestampStart);
        int yearStart = startCalendar.get(Calendar.YEAR);
        int monthStart = startCalendar.get(Calendar.MONTH);
        int dayStart = startCalendar.get(Calendar.DAY_OF_MONTH);

        Calendar endCalendar = Utils.parseDate(timestampEnd);
        int yearEnd = endCalendar.get(Calendar.YEAR);
        int monthEnd = endCalendar.get(Calendar.MONTH);
        int dayEnd = endCalendar.get(Calendar.DAY_OF_MONTH);

        // The separator comes from resources and is padded with a space on each side, so it joins
        // day, month and year, e.g. "9 de marzo de …" in a Spanish build.
        String date_separator=" "+context.getString(R.string.shop_date_separator)+" ";
        Date dateStart= new Date(startCalendar.getTimeInMillis());
        Date dateEnd= new Date(endCalendar.getTimeInMillis());

        // Same month and year
        if(monthStart==monthEnd && yearStart==yearEnd){
            return context.getString(R.string.shop_date_start_end,String.valueOf(dayStart),
                    dayEnd+date_separator+getMonthFormmat(dateEnd)+date_separator+getYearFormmat(dateEnd));
        }
        else if(yearStart==yearEnd){
            return context.getString(R.string.shop_date_start_end,dayStart+date_separator+getMonthFormmat(dateStart),
                    dayEnd+date_separator+getMonthFormmat(dateEnd)+date_separator+getYearFormmat(dateEnd));
        }
        return  context.getString(R.string.shop_date_start_end,dayStart+date_separator+getMonthFormmat(dateStart)+date_separator+getYearFormmat(dateStart),
                dayEnd+date_separator+getMonthFormmat(dateEnd)+date_separator+getYearFormmat(dateEnd));

    }

    public static String getDayFormmat(Date date){
        if(date==null){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(D, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * "MMMM" gives the full month name in the default locale; null gives "".
     */
    public static String getMonthFormmat(Date date){
        if(date==null){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(MMMM, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    public static String getYearFormmat(Date date){
        if(date==null){
            return "";
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(YYYY, Locale.getDefault());
        return simpleDateFormat.format(date);
    }

    /**
     * The drawable must be a BitmapDrawable; a vector or other drawable makes the cast fail.
     */
    public static Bitmap resize(Context context, int resImage, int maxImageSize) {
        Drawable drawable = ContextCompat.getDrawable(context, resImage);
        Bitmap image = ((BitmapDrawable) drawable).getBitmap();
        return resize(context, image, maxImageSize);
    }

    /**
     * Scales so the longer side becomes maxImageSize and keeps the aspect ratio, e.g. 200x100 with
     * max 50 gives 50x25, and 100x200 gives 25x50. A square goes to the else branch and becomes
     * 50x50. A max of zero or below returns the image unchanged; the result may be larger than the
     * source.
     */
    public static Bitmap resize(Context context, Bitmap image, int maxImageSize) {
        if (maxImageSize > 0) {


            float ratio = (float) image.getWidth() / (float) image.getHeight();
            int width = maxImageSize;
            int height = maxImageSize;

            if (ratio > 1) {
                width = maxImageSize;
                height = (int) (width / ratio);
            } else {
                height = maxImageSize;
                width = (int) (height * ratio);
            }

            return Bitmap.createScaledBitmap(image, width, height, true);
        }
        return image;
    }

    /**
     * Int arithmetic: inputs above 2147483 seconds overflow and wrap.
     */
    public static int convertSecondsToMillis(int seconds) {
        return seconds * 1000;
    }

    /**
     * Returns the amount taken off, not the reduced price, e.g. price 80 with 15 percent gives 12.
     */
    public static float getDiscount(float price, float discount_percentage) {
        return (discount_percentage * price) / 100;
    }
}
