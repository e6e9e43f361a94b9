/*
 * Builds analytics events for user actions in the app. Each event is sent to Firebase Analytics
 * through FirebaseAnalyticsUtils and also returned as a domain Event that carries the same event
 * name and parameters. Every public factory method takes the calling Activity and passes it
 * straight to FirebaseAnalyticsUtils. Many of them delegate to a private helper that fixes the
 * event name and varies one value, such as a button name, source or action. Each helper builds a
 * Bundle of Firebase parameters and, key by key, a parallel list of EventProperty values, so both
 * destinations get matching keys and values. The class holds no mutable state: its only field is a
 * constant Event, and every method is static.
 */
package es.sw.caminotool.utils.events;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.model.EventProperty;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.services.FirebaseAnalyticsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Analytics event utils. Use this class to send events
 */
public class EventsUtils {

    /**
     * Shared constant event named buffer_is_full with an empty property list; unlike the factory
     * methods below, nothing in this class sends it to Firebase.
     */
    public static final Event BUFFER_IS_FULL = new Event("buffer_is_full", new ArrayList<EventProperty>());

    // screen view
    @NonNull
    public static Event screenView(@NonNull Activity activity, @NonNull String screenName) {
        // Screen views are reported with sendScreenName rather than the sendEvent call every other
        // method uses; the returned Event is named screen_view and carries the screen name under
        // the key screen, so screenName "Map" gives screen_view with screen="Map".
        FirebaseAnalyticsUtils.sendScreenName(activity, screenName);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("screen", screenName));
        return new Event("screen_view", properties);
    }

    // [Custom Event] tap button phone
    @NonNull
    public static Event tapButtonPhone(@NonNull Activity activity, int shopId) {
        // Like the other shop-detail button taps below, this only supplies the event name, and
        // clickOnShopDetailsButtons adds the shop id; each button therefore becomes its own
        // Firebase event name rather than a value of one shared parameter.
        return clickOnShopDetailsButtons(activity, "tap_button_phone", shopId);
    }

    // [Custom Event] tap phone number
    @NonNull
    public static Event tapPhoneNumber(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_phone_number", shopId);
    }

    // [Custom Event] tap button whatsapp
    @NonNull
    public static Event tapButtonWhatsapp(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_button_whatsapp", shopId);
    }

    // [Custom Event] tap whatsapp number
    @NonNull
    public static Event tapWhatsappNumber(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_whatsapp_number", shopId);
    }

    // [Custom Event] tap button web
    @NonNull
    public static Event tapButtonWeb(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_button_web", shopId);
    }

    // [Custom Event] tap button mail
    @NonNull
    public static Event tapButtonMail(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_button_mail", shopId);
    }

    // [Custom Event] tap button facebook
    @NonNull
    public static Event tapButtonFacebook(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_button_facebook", shopId);
    }

    // [Custom Event] tap button twitter
    @NonNull
    public static Event tapButtonTwitter(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_button_twitter", shopId);
    }

    // [Custom Event] tap button instagram
    @NonNull
    public static Event tapButtonInstagram(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_button_instagram", shopId);
    }

    // [Custom Event] tap button directions
    @NonNull
    public static Event tapButtonDirections(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_button_directions", shopId);
    }

    // [Custom Event] tap button see on map
    @NonNull
    public static Event tapButtonSeeOnMap(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_button_see_on_map", shopId);
    }

    // [Custom Event] tap button cashback
    @NonNull
    public static Event tapButtonCashback(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_button_cashback", shopId);
    }

    // [Custom Event] tap button booking
    @NonNull
    public static Event tapButtonBooking(@NonNull Activity activity, int shopId) {
        return clickOnShopDetailsButtons(activity, "tap_button_booking", shopId);
    }

    /**
     * Shared body of the shop-detail button taps: reports eventName to Firebase with the shop id
     * as its single parameter, and returns an Event of the same name with the same single
     * property. The id is turned into text with String.valueOf in both places, so shopId 57
     * becomes "57" and a negative id keeps its minus sign.
     */
    private static Event clickOnShopDetailsButtons(@NonNull Activity activity,
                                                   @NonNull String eventName, int shopId) {
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("shop_id", String.valueOf(shopId));
        // The Firebase send comes before the Event is built, so the analytics call has already
        // been made when the caller receives the returned object.
        FirebaseAnalyticsUtils.sendEvent(activity, eventName, firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("shop_id", String.valueOf(shopId)));
        return new Event(eventName, properties);
    }

    // [Custom Event] tutorial begin
    @NonNull
    public static Event tutorialBegin(@NonNull Activity activity) {
        // Events without parameters pass null instead of a Bundle to sendEvent, and the returned
        // Event uses the name-only constructor instead of a property list.
        FirebaseAnalyticsUtils.sendEvent(activity, "tutorial_begin", null);
        return new Event("tutorial_begin");
    }

    // [Custom Event] tutorial complete
    @NonNull
    public static Event tutorialComplete(@NonNull Activity activity) {
        FirebaseAnalyticsUtils.sendEvent(activity, "tutorial_complete", null);
        return new Event("tutorial_complete");
    }

    // [Custom Event] tutorial move
    @NonNull
    public static Event tutorialMove(@NonNull Activity activity, int fromPage, int toPage, @NonNull String action) {
        // Page numbers are stored as strings, not ints, in both the Bundle and the properties, so
        // a move from page 0 to page 1 yields from_page="0" and to_page="1"; the action text is
        // passed through unchanged.
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("from_page", String.valueOf(fromPage));
        firebaseExtraData.putString("to_page", String.valueOf(toPage));
        firebaseExtraData.putString("action", action);
        FirebaseAnalyticsUtils.sendEvent(activity, "tutorial_move", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("from_page", String.valueOf(fromPage)));
        properties.add(new EventProperty("to_page", String.valueOf(toPage)));
        properties.add(new EventProperty("action", action));
        return new Event("tutorial_move", properties);
    }

    // [Custom Event] tutorial dismiss
    @NonNull
    public static Event tutorialDismiss(@NonNull Activity activity, int index, @NonNull String action) {
        // Records the index at which the tutorial was dismissed, plus the action string, as two
        // string parameters written in the same key order for Firebase and for the returned Event.
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("index", String.valueOf(index));
        firebaseExtraData.putString("action", action);
        FirebaseAnalyticsUtils.sendEvent(activity, "tutorial_dismiss", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("index", String.valueOf(index)));
        properties.add(new EventProperty("action", action));
        return new Event("tutorial_dismiss", properties);
    }

    // [Custom Event] show list from map
    @NonNull
    public static Event showListFromMap(@NonNull Activity activity) {
        // The four show-list entry points share the event name show_shop_list and differ only in
        // the from value (here map), so the sources are compared as values of one parameter.
        return showList(activity, "map");
    }

    // [Custom Event] show list from cta
    @NonNull
    public static Event showListFromCta(@NonNull Activity activity) {
        return showList(activity, "cta");
    }

    // [Custom Event] show list from notification
    @NonNull
    public static Event showListFromNotification(@NonNull Activity activity) {
        return showList(activity, "notification");
    }

    // [Custom Event] show list from auto show list
    @NonNull
    public static Event showListFromAutoShowList(@NonNull Activity activity) {
        return showList(activity, "auto_show_list");
    }

    /**
     * Shared body for the show-list entry points; the from value is the only parameter and is
     * written identically to the Bundle and the property list.
     */
    private static Event showList(@NonNull Activity activity, @NonNull String from) {
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("from", from);
        FirebaseAnalyticsUtils.sendEvent(activity, "show_shop_list", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("from", from));
        return new Event("show_shop_list", properties);
    }

    // [Custom Event] show shop details
    @NonNull
    public static Event showShopDetails(@NonNull Activity activity, int shopId) {
        // Same shape as clickOnShopDetailsButtons, a single shop_id parameter as text, but with
        // its own fixed event name show_shop_details.
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("shop_id", String.valueOf(shopId));
        FirebaseAnalyticsUtils.sendEvent(activity, "show_shop_details", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("shop_id", String.valueOf(shopId)));
        return new Event("show_shop_details", properties);
    }

    // [Custom Event] app to background
    @NonNull
    public static Event appToBackground(@NonNull Activity activity) {
        // Background and foreground transitions are sent as parameterless events; an Activity is
        // still required because sendEvent takes one.
        FirebaseAnalyticsUtils.sendEvent(activity, "app_to_background", null);
        return new Event("app_to_background");
    }

    // [Custom Event] app to foreground
    @NonNull
    public static Event appToForeground(@NonNull Activity activity) {
        FirebaseAnalyticsUtils.sendEvent(activity, "app_to_foreground", null);
        return new Event("app_to_foreground");
    }

    // [Custom Event] visit my camino site after login
    @NonNull
    public static Event visitMyCaminoSiteAfterLogin(@NonNull Activity activity) {
        // Parameterless like the tutorial begin and complete events: a null Bundle and a name-only
        // Event.
        FirebaseAnalyticsUtils.sendEvent(activity, "visit_my_camino_site_after_login", null);
        return new Event("visit_my_camino_site_after_login");
    }

    // [Custom Event] visit my camino site offline
    @NonNull
    public static Event visitMyCaminoSiteOffline(@NonNull Activity activity) {
        FirebaseAnalyticsUtils.sendEvent(activity, "visit_my_camino_site_offline", null);
        return new Event("visit_my_camino_site_offline");
    }

    // [Custom Event] street view button could not load
    @NonNull
    public static Event streetViewButtonCouldNotLoad(@NonNull Activity activity, int shopId,
                                                     @Nullable String comment) {
        // When Utils.isEmpty reports the optional comment as empty, the fixed text No disponible
        // replaces it; the parameter is reassigned before either the Bundle or the property list
        // is built, so both receive the replacement.
        if (Utils.isEmpty(comment)) {
            comment = "No disponible";
        }
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("shop_id", String.valueOf(shopId));
        firebaseExtraData.putString("comment", comment);
        FirebaseAnalyticsUtils.sendEvent(activity, "street_view_button_could_not_load", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("shop_id", String.valueOf(shopId)));
        properties.add(new EventProperty("comment", comment));
        return new Event("street_view_button_could_not_load", properties);
    }

    // [Custom Event] search shops
    @NonNull
    public static Event shopSearch(@NonNull Activity activity, boolean successOrError,
                                   @Nullable String errorDescriptionOrErrorName,
                                   boolean onlineOrOffline, @Nullable String apiMilliseconds, @Nullable String appMilliseconds, @Nullable Integer apiRequestId,
                                   @Nullable String searchSourceAction) {
        // Builds the search report step by step. Each optional parameter is added to the Bundle
        // and the property list in the same branch, which keeps the two in step. sendEvent runs
        // only after every condition below has been checked.
        Bundle firebaseExtraData = new Bundle();
        // result is always present: true maps to success and false to error.
        firebaseExtraData.putString("result", successOrError ? "success" : "error");
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("result", successOrError ? "success" : "error"));
        // error_description is added only for failed searches; on success the description argument
        // is ignored even if non-null. On failure it is written as given, and Bundle.putString
        // with a null value still stores the key.
        if (!successOrError) {
            firebaseExtraData.putString("error_description", errorDescriptionOrErrorName);
            properties.add(new EventProperty("error_description", errorDescriptionOrErrorName));
        }
        // mode is always present: true maps to online and false to offline.
        firebaseExtraData.putString("mode", onlineOrOffline ? "online" : "offline");
        properties.add(new EventProperty("mode", onlineOrOffline ? "online" : "offline"));
        // The timing values arrive already formatted as strings and are skipped when null, so a
        // search without measured timings simply lacks these keys.
        if (apiMilliseconds != null) {
            firebaseExtraData.putString("api_milliseconds", apiMilliseconds);
            properties.add(new EventProperty("api_milliseconds", apiMilliseconds));
        }
        if (appMilliseconds != null) {
            firebaseExtraData.putString("app_milliseconds", appMilliseconds);
            properties.add(new EventProperty("app_milliseconds", appMilliseconds));
        }
        // The request id is recorded only for a successful online search with a known id. For
        // example, success=true, online=true and id 1024 add api_request_id="1024", while the same
        // call with online=false or with success=false adds nothing.
        if (successOrError && onlineOrOffline && apiRequestId != null) {
            firebaseExtraData.putString("api_request_id", String.valueOf(apiRequestId));
            properties.add(new EventProperty("api_request_id", String.valueOf(apiRequestId)));
        }
        // Optional source of the search, left out of both destinations when null.
        if (searchSourceAction != null) {
            firebaseExtraData.putString("search_source_action", searchSourceAction);
            properties.add(new EventProperty("search_source_action", searchSourceAction));
        }
        // Sent last, so Firebase receives every parameter chosen by the branches above.
        FirebaseAnalyticsUtils.sendEvent(activity, "search_shops", firebaseExtraData);
        return new Event("search_shops", properties);
    }

    // [Custom Event] close message view
    @NonNull
    public static Event closeMessageView(@NonNull Activity activity, boolean userClickOrNewSearch) {
        Bundle firebaseExtraData = new Bundle();
        // The boolean picks the action text, true giving user_click and false giving new_search;
        // the same ternary is evaluated separately for both destinations.
        firebaseExtraData.putString("action", userClickOrNewSearch ? "user_click" : "new_search");
        FirebaseAnalyticsUtils.sendEvent(activity, "close_message_view", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("action", userClickOrNewSearch ? "user_click" : "new_search"));
        return new Event("close_message_view", properties);
    }

    // [Custom Event] tap button street view success
    @NonNull
    public static Event tapButtonStreetViewSuccess(@NonNull Activity activity, int shopId) {
        // Street-view taps share one event name, tap_button_street_view, with success or error
        // carried in its result parameter.
        return tapButtonStreetView(activity, shopId, "success");
    }

    // [Custom Event] tap button street view error
    @NonNull
    public static Event tapButtonStreetViewError(@NonNull Activity activity, int shopId) {
        return tapButtonStreetView(activity, shopId, "error");
    }

    /**
     * Shared body for the street-view tap outcomes; the result string is written as given next to
     * the shop id.
     */
    private static Event tapButtonStreetView(@NonNull Activity activity, int shopId, @NonNull String result) {
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("shop_id", String.valueOf(shopId));
        firebaseExtraData.putString("result", result);
        FirebaseAnalyticsUtils.sendEvent(activity, "tap_button_street_view", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("shop_id", String.valueOf(shopId)));
        properties.add(new EventProperty("result", result));
        return new Event("tap_button_street_view", properties);
    }

    // [Custom Event] tap button donation
    @NonNull
    public static Event tapButtonDonation(@NonNull Activity activity, int userId, @NonNull String result) {
        // Unlike most events here, this one is keyed by a user id rather than a shop id, and the
        // result text comes from the caller as is rather than from a fixed pair of values.
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("user_id", String.valueOf(userId));
        firebaseExtraData.putString("result", result);
        FirebaseAnalyticsUtils.sendEvent(activity, "tap_button_donation", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("user_id", String.valueOf(userId)));
        properties.add(new EventProperty("result", result));
        return new Event("tap_button_donation", properties);
    }

    // [Custom Event] shop detail open url goto map
    @NonNull
    public static Event shopDetailOpenUrlGoToMap(@NonNull Activity activity, int shopId) {
        // Single-parameter shop event with its own name, built the same way as show_shop_details.
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("shop_id", String.valueOf(shopId));
        FirebaseAnalyticsUtils.sendEvent(activity, "shop_detail_open_url_goto_map", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("shop_id", String.valueOf(shopId)));
        return new Event("shop_detail_open_url_goto_map", properties);
    }

    // [Custom Event] collapse list tap back button
    @NonNull
    public static Event collapseListTapBackButton(@NonNull Activity activity) {
        // Both collapse triggers report one collapse_list event whose action is back_button or
        // scroll_down.
        return collapseList(activity, "back_button");
    }

    // [Custom Event] collapse list scroll down
    @NonNull
    public static Event collapseListScrollDown(@NonNull Activity activity) {
        return collapseList(activity, "scroll_down");
    }

    private static Event collapseList(@NonNull Activity activity, @NonNull String action) {
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("action", action);
        FirebaseAnalyticsUtils.sendEvent(activity, "collapse_list", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("action", action));
        return new Event("collapse_list", properties);
    }

    // [Custom Event] close countdown
    @NonNull
    public static Event closeCountDown(@NonNull Activity activity) {
        // Parameterless event: null Bundle for Firebase and a name-only Event.
        FirebaseAnalyticsUtils.sendEvent(activity, "close_countdown", null);
        return new Event("close_countdown");
    }

    // [Custom Event] Tap CTA - Open URL
    @NonNull
    public static Event tapCtaUrl(@NonNull Activity activity, int shopId, @NonNull String ctaActionParameter) {
        // Each CTA entry point fixes the cta_type (here open_url) and forwards the shop id and the
        // caller's action parameter to tapCta, which reports them all under the single event name
        // tap_cta.
        return tapCta(activity, shopId, "open_url", ctaActionParameter);
    }

    // [Custom Event] Tap CTA - Go to shop
    @NonNull
    public static Event tapCtaGoToShop(@NonNull Activity activity, int shopId, @NonNull String ctaActionParameter) {
        return tapCta(activity, shopId, "go_to_shop", ctaActionParameter);
    }

    // [Custom Event] Tap CTA - Phone
    @NonNull
    public static Event tapCtaPhone(@NonNull Activity activity, int shopId, @NonNull String ctaActionParameter) {
        return tapCta(activity, shopId, "phone", ctaActionParameter);
    }

    // [Custom Event] Tap CTA - Whatsapp
    @NonNull
    public static Event tapCtaWhatsapp(@NonNull Activity activity, int shopId, @NonNull String ctaActionParameter) {
        return tapCta(activity, shopId, "whatsapp", ctaActionParameter);
    }

    // [Custom Event] Tap CTA - Query Id
    @NonNull
    public static Event tapCtaQueryId(@NonNull Activity activity, int shopId, @NonNull String ctaActionParameter) {
        return tapCta(activity, shopId, "query_id", ctaActionParameter);
    }

    // [Custom Event] Tap CTA - Query ID List
    @NonNull
    public static Event tapCtaQueryIdList(@NonNull Activity activity, int shopId, @NonNull String ctaActionParameter) {
        return tapCta(activity, shopId, "query_id_list", ctaActionParameter);
    }

    // [Custom Event] Tap CTA - Query String
    @NonNull
    public static Event tapCtaQueryString(@NonNull Activity activity, int shopId, @NonNull String ctaActionParameter) {
        return tapCta(activity, shopId, "query_string", ctaActionParameter);
    }

    // [Custom Event] Tap Menu Option item (Map)
    @NonNull
    public static Event tapMenuOptionItemMap(@NonNull Activity activity) {
        // Every fixed menu tap reports tap_menu_option_item, and the chosen entry goes in the item
        // parameter, here menu_option_item_map.
        return tapMenuOptionItem(activity, "menu_option_item_map");
    }

    // [Custom Event] Tap Menu Option item (Search)
    @NonNull
    public static Event tapMenuOptionItemSearch(@NonNull Activity activity) {
        return tapMenuOptionItem(activity, "menu_option_item_search");
    }

    // [Custom Event] Tap Menu Option item (Show List)
    @NonNull
    public static Event tapMenuOptionItemShowList(@NonNull Activity activity) {
        return tapMenuOptionItem(activity, "menu_option_item_show_list");
    }

    // [Custom Event] Tap Menu Option item (Favourites)
    @NonNull
    public static Event tapMenuOptionItemFavourites(@NonNull Activity activity) {
        return tapMenuOptionItem(activity, "menu_option_item_favourites");
    }

    // [Custom Event] Tap Menu Option item (Delete Data)
    @NonNull
    public static Event tapMenuOptionItemDeleteData(@NonNull Activity activity) {
        return tapMenuOptionItem(activity, "menu_option_item_delete_data");
    }

    // [Custom Event] Tap Menu Option item (Show Tutorial)
    @NonNull
    public static Event tapMenuOptionItemShowTutorial(@NonNull Activity activity) {
        return tapMenuOptionItem(activity, "menu_option_item_tutorial");
    }

    // [Custom Event] Tap Menu Option item (About)
    @NonNull
    public static Event tapMenuOptionItemAbout(@NonNull Activity activity) {
        return tapMenuOptionItem(activity, "menu_option_item_about");
    }

    // [Custom Event] Tap Menu Option item (Suggestion)
    @NonNull
    public static Event tapMenuOptionItemSuggestion(@NonNull Activity activity) {
        return tapMenuOptionItem(activity, "menu_option_item_suggestion");
    }

    // [Custom Event] Tap Menu Option item (Emergencies)
    @NonNull
    public static Event tapMenuOptionItemEmergencies(@NonNull Activity activity) {
        return tapMenuOptionItem(activity, "menu_option_item_emergencies");
    }

    // [Custom Event] Tap Menu Option item (Refresh Kml)
    @NonNull
    public static Event tapMenuOptionItemRefreshKml(@NonNull Activity activity) {
        // The item value sent for this entry is menu_option_item_refresh_track, so analytics for
        // it appear under that value.
        return tapMenuOptionItem(activity, "menu_option_item_refresh_track");
    }

    // [Custom Event] Tap Menu Option item (Logout)
    @NonNull
    public static Event tapMenuOptionItemLogout(@NonNull Activity activity) {
        return tapMenuOptionItem(activity, "menu_option_item_logout");
    }

    // [Custom Event] Tap Menu Option item (Ratings)
    @NonNull
    public static Event tapMenuOptionItemRatings(@NonNull Activity activity) {
        return tapMenuOptionItem(activity, "menu_option_item_ratings");
    }

    // [Custom Event] Tap Menu Option item (Add Welcome Code)
    @NonNull
    public static Event tapMenuOptionItemAddWelcomeCode(@NonNull Activity activity) {
        return tapMenuOptionItem(activity, "menu_option_item_add_welcome_code");
    }

    // [Custom Event] Tap Configurable Menu Option - Open Url
    @NonNull
    public static Event tapConfigurableMenuOptionOpenURL(@NonNull Activity activity, @NonNull String configurableMenuActionURL) {
        // Configurable menu options go through tapConfigurableMenuOption, which records the option
        // type (open_url here) and the caller's string, for this entry a URL, under
        // action_parameter.
        return tapConfigurableMenuOption(activity, "open_url", configurableMenuActionURL);
    }

    // [Custom Event] Tap Configurable Menu Option - Query Id
    @NonNull
    public static Event tapConfigurableMenuOptionQueryId(@NonNull Activity activity, @NonNull String configurableMenuQueryId) {
        return tapConfigurableMenuOption(activity, "query_id", configurableMenuQueryId);
    }

    // [Custom Event] Tap Configurable Menu Option - Query String
    @NonNull
    public static Event tapConfigurableMenuOptionQueryString(@NonNull Activity activity, @NonNull String configurableMenuQueryString) {
        return tapConfigurableMenuOption(activity, "query_string", configurableMenuQueryString);
    }

    // [Custom Event] Tap Configurable Menu Option - Go To Shop
    @NonNull
    public static Event tapConfigurableMenuOptionGoToShop(@NonNull Activity activity, @NonNull String configurableMenuOptionGoToShop) {
        return tapConfigurableMenuOption(activity, "go_to_shop", configurableMenuOptionGoToShop);
    }

    // [Custom Event] Tap Quick Search
    @NonNull
    public static Event tapQuickSearch(@NonNull Activity activity, @NonNull QuickSearch quickSearch) {
        // Reads action, value and position from the QuickSearch; the getters are called again for
        // the property list rather than read once into locals.
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("quick_search_action", quickSearch.getAction());
        firebaseExtraData.putString("quick_search_value", quickSearch.getValue());
        // Position is stored as an int in the Bundle but as its decimal string in the property
        // list, so position 3 is the int 3 for Firebase and "3" in the returned Event.
        firebaseExtraData.putInt("quick_search_position", quickSearch.getPosition());
        FirebaseAnalyticsUtils.sendEvent(activity, "tap_quick_search", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("quick_search_action", quickSearch.getAction()));
        properties.add(new EventProperty("quick_search_value", quickSearch.getValue()));
        properties.add(new EventProperty("quick_search_position", String.valueOf(quickSearch.getPosition())));
        return new Event("tap_quick_search", properties);
    }

    // [Custom Event] Open Browser
    @NonNull
    public static Event openBrowser(@NonNull Activity activity, @NonNull String actionOpenBrowserUrl,
                                    @NonNull String actionOpenBrowserPackage, @Nullable String actionOpenBrowserFailedError) {
        // Records an attempt to open a URL in a browser package. The URL and package are always
        // written, and the state is derived from whether an error text was given.
        Bundle firebaseExtraData = new Bundle();
        List<EventProperty> properties = new ArrayList<>();
        firebaseExtraData.putString("action_open_browser_url", actionOpenBrowserUrl);
        properties.add(new EventProperty("action_open_browser_url", actionOpenBrowserUrl));
        firebaseExtraData.putString("action_open_browser_package", actionOpenBrowserPackage);
        properties.add(new EventProperty("action_open_browser_package", actionOpenBrowserPackage));
        // A null error means success and gives state ok with no error key. Any non-null error,
        // even an empty string, gives state fail plus the error text under
        // action_open_browser_failed_error.
        if (actionOpenBrowserFailedError == null) {
            firebaseExtraData.putString("action_open_browser_state", "ok");
            properties.add(new EventProperty("action_open_browser_state", "ok"));
        } else {
            firebaseExtraData.putString("action_open_browser_state", "fail");
            properties.add(new EventProperty("action_open_browser_state", "fail"));
            firebaseExtraData.putString("action_open_browser_failed_error", actionOpenBrowserFailedError);
            properties.add(new EventProperty("action_open_browser_failed_error", actionOpenBrowserFailedError));
        }
        FirebaseAnalyticsUtils.sendEvent(activity, "action_open_browser", firebaseExtraData);
        return new Event("action_open_browser", properties);
    }

    /**
     * Shared body for the fixed menu items; the item string is the only parameter.
     */
    @NonNull private static Event tapMenuOptionItem(@NonNull Activity activity, @NonNull String item) {
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("item", item);
        FirebaseAnalyticsUtils.sendEvent(activity, "tap_menu_option_item", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("item", item));
        return new Event("tap_menu_option_item", properties);
    }

    /**
     * Shared body for the CTA taps. It writes shop_id, cta_type and action_parameter in that order
     * to both the Bundle and the property list; for example, shopId 12 through tapCtaPhone with
     * parameter "600" gives tap_cta with shop_id="12", cta_type="phone" and
     * action_parameter="600".
     */
    private static Event tapCta(@NonNull Activity activity, int shopId, @NonNull String ctaType, @NonNull String ctaActionParameter) {
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("shop_id", String.valueOf(shopId));
        firebaseExtraData.putString("cta_type", ctaType);
        firebaseExtraData.putString("action_parameter", ctaActionParameter);
        FirebaseAnalyticsUtils.sendEvent(activity, "tap_cta", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("shop_id", String.valueOf(shopId)));
        properties.add(new EventProperty("cta_type", ctaType));
        properties.add(new EventProperty("action_parameter", ctaActionParameter));
        return new Event("tap_cta", properties);
    }

    /**
     * Shared body for configurable menu options; unlike tapCta it carries no shop id, so the
     * go-to-shop variant passes its shop reference only as the string action parameter.
     */
    private static Event tapConfigurableMenuOption(@NonNull Activity activity, @NonNull String configurableMenuOptionType, @NonNull String actionParameter) {
        Bundle firebaseExtraData = new Bundle();
        firebaseExtraData.putString("configurable_menu_option_type", configurableMenuOptionType);
        firebaseExtraData.putString("action_parameter", actionParameter);
        FirebaseAnalyticsUtils.sendEvent(activity, "tap_configurable_menu_option", firebaseExtraData);
        List<EventProperty> properties = new ArrayList<>();
        properties.add(new EventProperty("configurable_menu_option_type", configurableMenuOptionType));
        properties.add(new EventProperty("action_parameter", actionParameter));
        return new Event("tap_configurable_menu_option", properties);
    }
}
