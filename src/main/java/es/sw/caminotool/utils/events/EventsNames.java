/*
 * Holds public human-readable titles, many in a Section: Detail form such as Verification: Payment
 * Step or Shop: Gallery, covering splash, verification, login, pending operations and the map,
 * shop, profile, rating and liquidation views. Every field is a public compile-time constant, so
 * classes that use a changed title need recompiling.
 */
package es.sw.caminotool.utils.events;

public class EventsNames {

    public static final String SPLASH = "Splash";
    public static final String VERIFICATION = "Verification";
    public static final String VERIFICATION_STEP_FIRST = "Verification: First Step";
    public static final String VERIFICATION_STEP_CONFIRMATION = "Verification: Confirmation Step";
    public static final String VERIFICATION_STEP_PAYMENT = "Verification: Payment Step";
    public static final String VERIFICATION_SUCCESSFUL = "Verification: Successful";

    /**
     * Unlike the other verification titles, this value is a single CamelCase word with no spaces
     * or colon.
     */
    public static final String VERIFICATION_OFFLINE = "VerificationOfflineSave";
    public static final String LOGIN = "Login";
    public static final String PENDING_OPERATIONS = "Pending Operations";
    public static final String PENDING_OPERATIONS_SUCCESS = "Sending Pending Verification Success";

    /**
     * CAMINO APP
     * */
    public static final String HOME = "Home";
    /**
     * Capitalised Map, distinct from the lowercase map value in EventsConstants.
     */
    public static final String MAP = "Map";
    public static final String FILTERS= "Filters";
    public static final String SHOP_IMAGES= "Shop: Images";
    public static final String STREET_VIEW= "Shop: Street View";
    public static final String SHOP_DETAILS = "Shop: Details";
    public static final String SHOP_GALLERY = "Shop: Gallery";
    public static final String ABOUT = "About";
    public static final String LICENSE= "Licenses";

    public static final String PROFILE = "Profile";
    public static final String RATING = "Rating";
    public static final String LIQUIDATION_SUCCESSFUL = "Liquidation: Successful";
    public static final String LIQUIDATION_PAYPAL = "Liquidation: PayPal";
    public static final String RATING_SUCCESSFUL = "Rating: Successful";
    public static final String LIQUIDATION_HALCASH = "Liquidation: HalCash";
    public static final String VIDEO_PLAYER= "Video Player";
}
