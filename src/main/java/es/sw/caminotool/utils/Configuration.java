/*
 * Holds app-wide settings as public static fields with built-in defaults, and overwrites them from
 * name/value pairs delivered as IdName objects. setConfiguration first merges the pairs into a map
 * kept by the single instance. It then checks each known key, and where Utils.isNotEmpty accepts
 * the value, it parses the text and assigns the matching static field. Other code reads the static
 * fields directly, so anything read before setConfiguration runs sees the defaults. The same
 * instance also carries a current Location that callers set and read.
 */
package es.sw.caminotool.utils;

import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.location.Location;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * getInstance is the only way to obtain an object, since the constructor is private. The settings
 * themselves are static fields, while the parameter map and the current location belong to that
 * one instance.
 */
public class Configuration {
    /**
     * The key strings below are looked up in mParameters and must match the IdName names letter
     * for letter, or the related field keeps its default.
     */
    private static final String ANIMATE_SHOW_LIST_FROM_RESULT_NUMBER_PARAM = "animate_show_list_from_result_number";
    private static final String CHECK_IF_MUST_CLOSE_BROWSER_SECONDS_PARAM = "check_if_must_close_browser_seconds";
    private static final String DEFAULT_LAT_PARAM = "default_map_center_latitude";
    private static final String DEFAULT_LON_PARAM = "default_map_center_longitude";
    private static final String DEFAULT_ZOOM_PARAM = "default_map_zoom_level";
    private static final String DONATIONS_URL_PARAM = "donations_url";
    private static final String MAP_RELOAD_TIME_IN_SECONDS_PARAM = "map_reload_time_in_seconds";
    private static final String MAX_DISTANCE_TO_SHOW_DISTANCE_PARAM = "max_distance_to_show_distance_info";
    private static final String MAX_NUMBER_OF_EVENTS_PARAM = "max_number_of_app_events";
    private static final String MAX_TIME_TO_REPEAT_SEARCH_IN_HOURS_PARAM = "max_time_to_repeat_search_in_hours";
    private static final String MENU_OPTION_ACTION_PARAM = "menu_option_action";
    private static final String MENU_OPTION_ICON_PARAM = "menu_option_icon";
    private static final String MENU_OPTION_REFRESH_KML_SHOW_PARAM = "menu_option_refresh_kml_show";
    private static final String MENU_OPTION_SHOW_PARAM = "menu_option_show";
    private static final String MENU_OPTION_TEXT_PARAM = "menu_option_text";
    private static final String MENU_OPTION_VALUE_PARAM = "menu_option_value";
    private static final String MY_LOCATION_ZOOM_PARAM = "user_location_map_zoom_level";
    private static final String NUMBER_OF_COACH_VIEWS_ON_SHOW_LIST_PARAM = "number_of_coach_views_on_show_list";
    private static final String NUMBER_OF_MAX_PENDING_VERIFICATIONS_PARAM = "max_number_of_offline_validations";
    private static final String NUMBER_OF_SEARCHES_TO_AUTO_SHOW_LIST_PARAM = "number_of_searches_to_auto_show_list";
    private static final String NUMBER_OF_SECONDS_TO_AUTO_SHOW_LIST_PARAM = "number_of_seconds_to_auto_show_list";
    private static final String NUMBER_OF_SHOW_LIST_ANIMATIONS_PARAM = "number_of_show_list_animations";
    /**
     * IconUtils.getOfflineIcon maps this family id to the etapa drawables; setConfiguration never
     * changes it.
     */
    public static final int ROUTES_FAMILY_ID = 21;
    private static final String SHOW_BALANCE_PARAM = "show_balance";
    private static final String SHOW_COACH_VIEW_ON_SHOW_LIST_FROM_RESULT_NUMBER_PARAM = "show_coach_view_on_show_list_from_result_number";
    private static final String SHOW_WELCOME_CODE_PARAM = "show_welcome_code";
    /**
     * Stays null rather than 0 until a non-empty query_id_for_tutorial value arrives.
     */
    public static Integer TUTORIAL_QUERY_ID;
    private static final String TUTORIAL_QUERY_ID_PARAM = "query_id_for_tutorial";
    /**
     * TUTORIAL_URL and UNREAD_ALARMS_URL start null and change only when their keys carry text
     * that Utils.isNotEmpty accepts.
     */
    public static String TUTORIAL_URL;
    private static final String TUTORIAL_URL_PARAM = "tutorial_url";
    public static String UNREAD_ALARMS_URL;
    private static final String UNREAD_ALARMS_URL_PARAM = "unread_alarms_url";
    private static final String WEB_URL_PARAM = "ct_web_url";
    private static final String ZOOM_LEVEL_PARAM = "zoom_level";
    /**
     * Set on the first getInstance call and reused afterwards.
     */
    private static Configuration mInstance;
    /**
     * Has no initializer, so it is 0 until configured; it is parsed with Long.parseLong, so only
     * whole numbers are accepted.
     */
    public static long MAX_TIME_TO_REPEAT_SEARCH_IN_HOURS;
    public static Float DEFAULT_ZOOM = 7.5f;
    public static Float MY_LOCATION_ZOOM = 16.0f;
    public static Double DEFAULT_LAT = 42.735065d;
    public static Double DEFAULT_LON = -7.9646855d;
    /**
     * Built at class load from the two fields declared just above, which must stay declared before
     * it to be initialized first; setConfiguration rebuilds it when it replaces them.
     */
    public static Location DEFAULT_LOCATION = new Location(DEFAULT_LAT, DEFAULT_LON);
    /**
     * The four bounding-box corners are not read from configuration and keep these values in this
     * class.
     */
    public static Double DEFAULT_MIN_LAT = 41.807478d;
    public static Double DEFAULT_MIN_LON = -9.301516d;
    public static Double DEFAULT_MAX_LAT = 43.79238d;
    public static Double DEFAULT_MAX_LON = -6.733953d;
    public static int MAX_PENDING_VERIFICATIONS = 3;
    /**
     * Not read from configuration, so it stays 1000 unless other code assigns it.
     */
    public static int DEFAULT_TIME_LOADING_REQUEST = 1000;
    public static int MAP_RELOAD_TIME_IN_SECONDS = 5000;
    public static String WEB_URL = "https://site.example";
    public static int MAX_NUMBER_OF_EVENTS = 1000;
    public static int MAX_DISTANCE_TO_SHOW_DISTANCE = 0;
    public static int CHECK_IF_MUST_CLOSE_BROWSER_SECONDS = 5;
    public static int ZOOM_LEVEL = 100;
    public static int ANIMATE_SHOW_LIST_FROM_RESULT_NUMBER = 4;
    public static int NUMBER_OF_SHOW_LIST_ANIMATIONS = 3;
    public static int SHOW_COACH_VIEW_ON_SHOW_LIST_FROM_RESULT_NUMBER = 4;
    public static int NUMBER_OF_COACH_VIEWS_ON_SHOW_LIST = 3;
    public static String DONATIONS_URL = "https://site.example";
    public static int NUMBER_OF_SEARCHES_TO_AUTO_SHOW_LIST = 0;
    public static int NUMBER_OF_SECONDS_TO_AUTO_SHOW_LIST = 0;
    public static boolean SHOW_WELCOME_CODE = false;
    public static boolean SHOW_BALANCE = true;
    public static boolean MENU_OPTION_SHOW = false;
    /**
     * These menu defaults last only until a menu_option_show key arrives; after that all four
     * companion fields come straight from the map.
     */
    public static String MENU_OPTION_TEXT = "Sin definir";
    public static String MENU_OPTION_VALUE = "https://site.example";
    public static String MENU_OPTION_ICON = null;
    public static String MENU_OPTION_ACTION = "open_url";
    public static boolean MENU_OPTION_REFRESH_KML_SHOW = false;
    /**
     * Null until setCurrentLocation is called.
     */
    private Location mCurrentLocation;
    /**
     * Raw text of every pair passed to setConfiguration. This class adds and overwrites entries
     * but never removes any.
     */
    private Map<String, String> mParameters = new HashMap<>();

    /**
     * Example: two calls in a row return the same object, so parameters stored through one caller
     * are visible to the other.
     */
    public static Configuration getInstance() {
        if (mInstance == null) {
            mInstance = new Configuration();
        }
        return mInstance;
    }

    private Configuration() {
    }

    /**
     * Merges the given pairs, then refreshes each configurable static field from the merged map. A
     * null list throws NullPointerException at the loop. The map is never cleared, so a key sent
     * in an earlier call still applies on a later call that omits it. If a number fails to parse,
     * the NumberFormatException ends the method: fields handled before that key already hold new
     * values, and later fields keep their old ones.
     */
    public void setConfiguration(List<IdName> currentConfigurations) {
        for (IdName parameter : currentConfigurations) {
            // With duplicate names the later pair wins; for example, zoom_level "10" followed by
            // "12" leaves "12".
            this.mParameters.put(parameter.getName(), parameter.getValue());
        }
        // Each block below runs only when Utils.isNotEmpty accepts the looked-up text; otherwise
        // the field keeps its current value. Float.parseFloat turns "8.5" into 8.5f.
        if (Utils.isNotEmpty(this.mParameters.get(DEFAULT_ZOOM_PARAM))) {
            DEFAULT_ZOOM = Float.parseFloat(this.mParameters.get(DEFAULT_ZOOM_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(MY_LOCATION_ZOOM_PARAM))) {
            MY_LOCATION_ZOOM = Float.parseFloat(this.mParameters.get(MY_LOCATION_ZOOM_PARAM));
        }
        // Both coordinates must be present. If only latitude is sent, DEFAULT_LAT, DEFAULT_LON and
        // DEFAULT_LOCATION all stay unchanged, so the three keep agreeing.
        if (Utils.isNotEmpty(this.mParameters.get(DEFAULT_LAT_PARAM)) && Utils.isNotEmpty(this.mParameters.get(DEFAULT_LON_PARAM))) {
            Double latitude = Double.parseDouble(this.mParameters.get(DEFAULT_LAT_PARAM));
            DEFAULT_LAT = latitude;
            Double longitude = Double.parseDouble(this.mParameters.get(DEFAULT_LON_PARAM));
            DEFAULT_LON = longitude;
            // A new object is assigned, so a Location reference read before this call keeps the
            // old coordinates.
            DEFAULT_LOCATION = new Location(latitude, longitude);
        }
        if (Utils.isNotEmpty(this.mParameters.get(NUMBER_OF_MAX_PENDING_VERIFICATIONS_PARAM))) {
            MAX_PENDING_VERIFICATIONS = Integer.parseInt(this.mParameters.get(NUMBER_OF_MAX_PENDING_VERIFICATIONS_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(MAP_RELOAD_TIME_IN_SECONDS_PARAM))) {
            MAP_RELOAD_TIME_IN_SECONDS = Integer.parseInt(this.mParameters.get(MAP_RELOAD_TIME_IN_SECONDS_PARAM));
        }
        // URL strings are stored exactly as received, with no format check.
        if (Utils.isNotEmpty(this.mParameters.get(WEB_URL_PARAM))) {
            WEB_URL = this.mParameters.get(WEB_URL_PARAM);
        }
        if (Utils.isNotEmpty(this.mParameters.get(TUTORIAL_URL_PARAM))) {
            TUTORIAL_URL = this.mParameters.get(TUTORIAL_URL_PARAM);
        }
        if (Utils.isNotEmpty(this.mParameters.get(UNREAD_ALARMS_URL_PARAM))) {
            UNREAD_ALARMS_URL = this.mParameters.get(UNREAD_ALARMS_URL_PARAM);
        }
        // Integer.parseInt throws on "12.0" or " 12", aborting the rest of this method.
        if (Utils.isNotEmpty(this.mParameters.get(TUTORIAL_QUERY_ID_PARAM))) {
            TUTORIAL_QUERY_ID = Integer.parseInt(this.mParameters.get(TUTORIAL_QUERY_ID_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(MAX_TIME_TO_REPEAT_SEARCH_IN_HOURS_PARAM))) {
            MAX_TIME_TO_REPEAT_SEARCH_IN_HOURS = Long.parseLong(this.mParameters.get(MAX_TIME_TO_REPEAT_SEARCH_IN_HOURS_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(MAX_NUMBER_OF_EVENTS_PARAM))) {
            MAX_NUMBER_OF_EVENTS = Integer.parseInt(this.mParameters.get(MAX_NUMBER_OF_EVENTS_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(MAX_DISTANCE_TO_SHOW_DISTANCE_PARAM))) {
            MAX_DISTANCE_TO_SHOW_DISTANCE = Integer.parseInt(this.mParameters.get(MAX_DISTANCE_TO_SHOW_DISTANCE_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(CHECK_IF_MUST_CLOSE_BROWSER_SECONDS_PARAM))) {
            CHECK_IF_MUST_CLOSE_BROWSER_SECONDS = Integer.parseInt(this.mParameters.get(CHECK_IF_MUST_CLOSE_BROWSER_SECONDS_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(ZOOM_LEVEL_PARAM))) {
            ZOOM_LEVEL = Integer.parseInt(this.mParameters.get(ZOOM_LEVEL_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(ANIMATE_SHOW_LIST_FROM_RESULT_NUMBER_PARAM))) {
            ANIMATE_SHOW_LIST_FROM_RESULT_NUMBER = Integer.parseInt(this.mParameters.get(ANIMATE_SHOW_LIST_FROM_RESULT_NUMBER_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(NUMBER_OF_SHOW_LIST_ANIMATIONS_PARAM))) {
            NUMBER_OF_SHOW_LIST_ANIMATIONS = Integer.parseInt(this.mParameters.get(NUMBER_OF_SHOW_LIST_ANIMATIONS_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(SHOW_COACH_VIEW_ON_SHOW_LIST_FROM_RESULT_NUMBER_PARAM))) {
            SHOW_COACH_VIEW_ON_SHOW_LIST_FROM_RESULT_NUMBER = Integer.parseInt(this.mParameters.get(SHOW_COACH_VIEW_ON_SHOW_LIST_FROM_RESULT_NUMBER_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(NUMBER_OF_COACH_VIEWS_ON_SHOW_LIST_PARAM))) {
            NUMBER_OF_COACH_VIEWS_ON_SHOW_LIST = Integer.parseInt(this.mParameters.get(NUMBER_OF_COACH_VIEWS_ON_SHOW_LIST_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(DONATIONS_URL_PARAM))) {
            DONATIONS_URL = this.mParameters.get(DONATIONS_URL_PARAM);
        }
        if (Utils.isNotEmpty(this.mParameters.get(NUMBER_OF_SEARCHES_TO_AUTO_SHOW_LIST_PARAM))) {
            NUMBER_OF_SEARCHES_TO_AUTO_SHOW_LIST = Integer.parseInt(this.mParameters.get(NUMBER_OF_SEARCHES_TO_AUTO_SHOW_LIST_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(NUMBER_OF_SECONDS_TO_AUTO_SHOW_LIST_PARAM))) {
            NUMBER_OF_SECONDS_TO_AUTO_SHOW_LIST = Integer.parseInt(this.mParameters.get(NUMBER_OF_SECONDS_TO_AUTO_SHOW_LIST_PARAM));
        }
        // The flags treat "1" as true and any other accepted text, including "true" or "0", as
        // false.
        if (Utils.isNotEmpty(this.mParameters.get(SHOW_WELCOME_CODE_PARAM))) {
            SHOW_WELCOME_CODE = "1".equals(this.mParameters.get(SHOW_WELCOME_CODE_PARAM));
        }
        if (Utils.isNotEmpty(this.mParameters.get(SHOW_BALANCE_PARAM))) {
            SHOW_BALANCE = "1".equals(this.mParameters.get(SHOW_BALANCE_PARAM));
        }
        // Only menu_option_show itself is checked. The four companion keys are copied without a
        // check, so a missing one sets its field to null, and they are overwritten even when the
        // flag is "0".
        if (Utils.isNotEmpty(this.mParameters.get(MENU_OPTION_SHOW_PARAM))) {
            MENU_OPTION_SHOW = "1".equals(this.mParameters.get(MENU_OPTION_SHOW_PARAM));
            MENU_OPTION_TEXT = this.mParameters.get(MENU_OPTION_TEXT_PARAM);
            MENU_OPTION_VALUE = this.mParameters.get(MENU_OPTION_VALUE_PARAM);
            MENU_OPTION_ACTION = this.mParameters.get(MENU_OPTION_ACTION_PARAM);
            MENU_OPTION_ICON = this.mParameters.get(MENU_OPTION_ICON_PARAM);
        }
        // This flag is independent of menu_option_show and changes only when its own key is
        // present.
        if (Utils.isNotEmpty(this.mParameters.get(MENU_OPTION_REFRESH_KML_SHOW_PARAM))) {
            MENU_OPTION_REFRESH_KML_SHOW = "1".equals(this.mParameters.get(MENU_OPTION_REFRESH_KML_SHOW_PARAM));
        }
    }

    /**
     * Returns the map held by this instance, not a copy, so edits made by callers change what
     * later setConfiguration calls read back.
     */
    public Map<String, String> getConfigurations() {
        return this.mParameters;
    }

    public Location getCurrentLocation() {
        return this.mCurrentLocation;
    }

    /**
     * Stores the reference as given, including null.
     */
    public void setCurrentLocation(Location currentLocation) {
        this.mCurrentLocation = currentLocation;
    }
}
