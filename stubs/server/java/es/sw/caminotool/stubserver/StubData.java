package es.sw.caminotool.stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The replacement server's in-memory data, loaded from stubserver-seed.json (snake_case keys map
 * to these camelCase fields). Plain public fields: the server changes them as calls arrive, and
 * tests may read or set them between calls.
 */
public class StubData {

    /** "user:password" expected in every request's Basic Authorization header. */
    public String credentials;
    /** login calls with a lower app_version_name get "113". */
    public String minAppVersion;
    public int routesFamilyId;
    public int perPage;
    public int picturesPerPage;
    /** shops/search with result_type=full (the offline download) answers "115" above this. */
    public int maxDownloadResults;
    public int nextId;

    public List<Family> families = new ArrayList<>();
    /** Search properties of the families (the routes are those of the routes family). */
    public List<Property> properties = new ArrayList<>();
    /** What users rate at a shop (its ratable_property_ids). */
    public List<Property> ratableProperties = new ArrayList<>();
    public List<Shop> shops = new ArrayList<>();
    public List<StoredQuery> queries = new ArrayList<>();
    public List<WelcomeCode> welcomeCodes = new ArrayList<>();
    public List<User> users = new ArrayList<>();
    /** parameter_configurations sent with every user. */
    public List<NameValue> configuration = new ArrayList<>();
    /** Quick searches that a newly registered user starts with. */
    public List<QuickSearch> defaultQuickSearches = new ArrayList<>();
    /** Uploaded app events, each with the uploader's user_id added. */
    public List<JsonObject> events = new ArrayList<>();

    public static class Family {
        public int id;
        public String name;
        public String iconUrl;
        public String closedIconUrl;
        public String memberIconUrl;
        public String closedMemberIconUrl;
        public String favoriteIconUrl;
        public String closeFavoriteIconUrl;
    }

    public static class Property {
        public int id;
        public String name;
        public int familyId;
    }

    public static class PropertyValue {
        public int id;
        public String value;
        public String hexColor;
    }

    public static class Picture {
        public int id;
        public String imageUrl;
        public String imageThumbUrl;
    }

    /** One star rating of one ratable property, as operations/complete receives it. */
    public static class Rating {
        public int id;
        public float rating;
    }

    /** Fields named as on the wire, except those marked internal (turned into others on output). */
    public static class Shop {
        public int id;
        public String name;
        public String city;
        public float latitude;
        public float longitude;
        public String description;
        public List<Picture> pictures = new ArrayList<>();
        public String videoUrl;
        public String videoThumbnailUrl;
        public boolean isStreetViewAvailable;
        public String address;
        public String province;
        public String zipCode;
        public String phone;
        public String whatsapp;
        public String url;
        public String email;
        public String facebookProfileUrl;
        public String twitterProfileUrl;
        public String instagramProfileUrl;
        public String bookingUrl;
        public String openHours;
        public String kitchenOpenHours;
        public String barOpenHours;
        public String closingDatesStart;
        public String closingDatesEnd;
        public float minPrice;
        public float averagePrice;
        public float userFeePercentage;
        public float dinamediaFeePercentage;
        public long operationExpirationTimeInMillis;
        public boolean canValidateTickets;
        public boolean hiddenFromGenericSearches;
        public Integer ctaType;
        public String ctaText;
        public String ctaParameters;
        public boolean highlighted;
        public boolean expandRatings;
        public boolean showOnMap;
        public float zIndex;
        public String startsAt;
        public String endsAt;
        public int numberOfRatings;
        // internal
        public String pinCode;
        public int familyId;
        public List<Integer> secondaryFamilyIds = new ArrayList<>();
        public List<PropertyValue> properties = new ArrayList<>();
        public List<PropertyValue> specialProperties = new ArrayList<>();
        public List<Integer> ratablePropertyIds = new ArrayList<>();
        public List<Rating> ratings = new ArrayList<>();
        public int distanceToWay;
        public int award;
    }

    public static class StoredQuery {
        public int id;
        public String name;
        public String queryString;
    }

    public static class WelcomeCode {
        public String code;
        /** A single-use code is "in use" ("111") once any other user has it. */
        public boolean singleUse;
        public List<Integer> usedBy = new ArrayList<>();
    }

    public static class NameValue {
        public String name;
        public String value;
    }

    public static class QuickSearch {
        public int id;
        public String value;
        public int position;
        public String iconUrl;
        public String action;
        public boolean show;
        public String orientation;
    }

    public static class Device {
        public String uniqueIdentifier;
        public String token;
        public String operatingSystem;
        public String operatingSystemVersion;
        public String manufacturer;
        public String model;
        public String appVersion;
    }

    public static class Movement {
        public int id;
        public String date;
        public float amount;
        public float balance;
        public String movementType;
        public String shopName;
        public String movementDescription;
    }

    public static class FailReason {
        public int id;
        public int code;
        public String reason;
    }

    public static class Operation {
        public int id;
        public String state;
        public String date;
        public float price;
        public float userFeePercentage;
        public float dinamediaFeePercentage;
        public FailReason operationFailReason;
        // internal
        public int shopId;
        public String ticketNumber;
        public String ticketDate;
        public Integer numberOfPeople;
        public float paidAmount;
        public List<Rating> ratings;
    }

    public static class Settlement {
        public int id;
        public String state;
        public String type;
        public float amount;
        public String date;
        public String phone;
        public String email;
    }

    public static class User {
        public int id;
        public String apiKey;
        public String loginCode;
        public String firstName;
        public String lastName;
        public String email;
        public String imageUrl;
        public boolean certified;
        public String welcomeCode;
        public float balance;
        public int numberOfValidatedOperations;
        public int unreadAlarmsCount;
        public Integer actionType;
        public String actionParameters;
        public String actionExpiresAt;
        public String activeKmlUrl;
        public String activeKmlUrlUpdatedAt;
        public Double kmlCenterLatitude;
        public Double kmlCenterLongitude;
        public Float kmlZoomLevel;
        public boolean shouldOpenUnreadAlarmsUrlAfterLogin;
        public Integer queryId;
        public boolean goToMap;
        // internal
        public String providerUid;
        public boolean mustCloseBrowser;
        public Settlement pendingSettlement;
        public List<Integer> favoriteShopIds = new ArrayList<>();
        public List<QuickSearch> quickSearches = new ArrayList<>();
        public List<Device> devices = new ArrayList<>();
        public List<Movement> movements = new ArrayList<>();
        public List<Operation> operations = new ArrayList<>();
        public List<Settlement> settlements = new ArrayList<>();
    }

    public Shop shop(int id) {
        for (Shop shop : shops) if (shop.id == id) return shop;
        return null;
    }

    public Family family(int id) {
        for (Family family : families) if (family.id == id) return family;
        return null;
    }

    public Property property(int id) {
        for (Property property : properties) if (property.id == id) return property;
        return null;
    }

    public Property ratableProperty(int id) {
        for (Property property : ratableProperties) if (property.id == id) return property;
        return null;
    }

    public User userByApiKey(String apiKey) {
        for (User user : users) if (user.apiKey != null && user.apiKey.equals(apiKey)) return user;
        return null;
    }

    public User userByProviderUid(String providerUid) {
        for (User user : users) if (user.providerUid != null && user.providerUid.equals(providerUid)) return user;
        return null;
    }
}
