/*
 * Defines the shops table and the object that holds one shop row in memory. Columns holds the
 * column names, and CREATE_TABLE and DELETE_TABLE are built from those names. The constructor sets
 * every scalar field in one call, and those fields have no setters after that. The four lists of
 * properties, ratings and families are not columns of this table: they start empty and are
 * replaced through their setters. The family, property and rating tables point back to this table
 * through a shop_id column that references shops._id.
 */
package es.sw.caminotool.domain.db.contract;

import android.provider.BaseColumns;

import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.model.Property;

import java.util.ArrayList;
import java.util.List;

public class ShopDB {

    public static final String TABLE_NAME = "shops";

    /**
     * Value of the _id column inherited from BaseColumns. It is boxed, so it can be null here,
     * even though the table declares _id NOT NULL.
     */
    private Integer id;
    private String name;
    private String city;
    /**
     * The coordinates are boxed Floats, so a missing position can be null, which matches the float
     * columns that default to NULL.
     */
    private Float latitude;
    private Float longitude;
    private String address;

    /**
     * The contact and social-profile fields are plain strings. This class checks none of their
     * formats, and each one maps to a varchar(255) column.
     */
    private String province;
    private String zipCode;
    private String phone;
    private String whatsapp;
    private String url;
    private String email;
    private String facebookProfile;
    private String twitterProfile;
    private String instagramProfile;
    private String bookingUrl;

    /**
     * The opening-hour strings are kept exactly as given. Nothing in this class parses or
     * validates them.
     */
    private String openHours;
    private String kitchenOpenHours;
    private String barOpenHours;
    private Boolean closed;
    /**
     * The closing dates, and startAt and endAt below, are held as strings even though their
     * columns are declared datetime. This class does no parsing or checking of their format.
     */
    private String closingStartDate;
    private String closingEndDate;

    private Float minPrice;
    private Float avgPrice;
    private String description;

    /**
     * This is the overall rating summary. It is separate from the per-entry ratings list held
     * further down.
     */
    private Float avgRating;
    private Integer numberOfRatings;
    /**
     * canValidateTickets and hiddenFromGenericSearches map to int columns that default to 0 when a
     * row is inserted without them.
     */
    private Boolean canValidateTickets;
    private Float userFee;
    private Long operationExpiration;
    private Boolean hiddenFromGenericSearches;

    /**
     * The field is boxed, but the constructor fills it from a primitive int, so it is never null
     * on a constructed object. The column default of -1 applies only to rows inserted without a
     * cta_type value.
     */
    private Integer ctaType;
    private String ctaText;
    private String ctaParameters;
    private Boolean highlighted;
    private Boolean showOnMap;
    private Boolean isFavorite;
    private Float zIndex;
    private String startAt;
    private String endAt;
    private Boolean isStreetViewAvailable;
    private Boolean expandRatings;

    /**
     * These four lists start as empty ArrayLists, so their getters return an empty list rather
     * than null until a setter replaces them. They have no columns in the shops table.
     */
    private List<Property> specialProperties = new ArrayList<>();
    private List<Property> normalProperties = new ArrayList<>();
    private List<IdName> ratings = new ArrayList<>();
    private List<IdName> families = new ArrayList<>();

    /**
     * Column names for the shops table. Implementing BaseColumns adds the standard _ID ("_id") and
     * _COUNT constants, and _ID is the one used as the primary key.
     */
    public static class Columns implements BaseColumns {
        public static final String COLUMN_NAME = "name";
        public static final String COLUMN_CITY = "city";
        public static final String COLUMN_LATITUDE = "latitude";
        public static final String COLUMN_LONGITUDE = "longitude";
        public static final String COLUMN_ADDRESS = "address";

        public static final String COLUMN_PROVINCE = "province";
        public static final String COLUMN_ZIP_CODE = "zip_code";
        public static final String COLUMN_PHONE = "phone";
        public static final String COLUMN_WHATSAPP = "whatsapp";
        public static final String COLUMN_URL = "url";
        public static final String COLUMN_EMAIL = "email";

        public static final String COLUMN_FACEBOOK_PROFILE_ID = "facebook_profile_id";
        public static final String COLUMN_TWITTER_PROFILE_ID = "twitter_profile_id";
        public static final String COLUMN_INSTAGRAM_PROFILE_ID = "instagram_profile_id";
        public static final String COLUMN_BOOKING_URL = "booking_url";

        public static final String COLUMN_OPEN_HOURS = "open_hours";
        public static final String COLUMN_KITCHEN_OPEN_HOURS = "kitchen_open_hours";
        public static final String COLUMN_BAR_OPEN_HOURS = "bar_open_hours";
        public static final String COLUMN_CLOSING_DATES_START = "closing_dates_start";
        public static final String COLUMN_CLOSING_DATES_END = "closing_dates_end";

        public static final String COLUMN_MIN_PRICE = "min_price";
        public static final String COLUMN_AVG_PRICE = "avg_price";
        public static final String COLUMN_DESCRIPTION = "description";

        public static final String COLUMN_AVG_RATING = "average_rating";
        public static final String COLUMN_NUMBER_OF_RATINGS = "number_of_ratings";
        public static final String COLUMN_CAN_VALIDATE_TICKETS = "can_validate_tickets";
        public static final String COLUMN_USER_FEE = "user_fee";
        public static final String COLUMN_OPERATION_EXPIRATION = "operation_expiration";
        public static final String COLUMN_HIDDEN_FROM_GENERIC_SEARCHES = "hidden_from_generic_searches";

        public static final String COLUMN_CTA_TYPE = "cta_type";
        public static final String COLUMN_CTA_TEXT = "cta_text";
        public static final String COLUMN_CTA_PARAMETERS = "cta_parameters";
        public static final String COLUMN_IS_HIGHLIGHTED = "is_highlighted";
        public static final String COLUMN_IS_SHOW_ON_MAP = "is_show_on_map";
        public static final String COLUMN_IS_FAVORITE = "is_favorite";
        public static final String COLUMN_Z_INDEX = "z_index";
        public static final String COLUMN_START_AT = "start_at";
        public static final String COLUMN_END_AT = "end_at";
        public static final String COLUMN_IS_STREET_VIEW_AVAILABLE = "is_street_view_available";
        public static final String COLUMN_EXPAND_RATINGS = "expand_ratings";

        public static final String COLUMN_DISTANCE_TO_WAY = "distance_to_way";
    }

    /**
     * The statement is concatenated once when the class loads, taking every column name from
     * Columns, so changing a constant's value changes the column it defines here too. Only _id and
     * name are NOT NULL, and _id alone is the primary key, so there is one row per _id.
     * can_validate_tickets, hidden_from_generic_searches, is_show_on_map, is_favorite,
     * is_street_view_available and expand_ratings default to 0. cta_type defaults to -1. Every
     * other column defaults to NULL.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            Columns._ID + " int(11) NOT NULL," +
            Columns.COLUMN_NAME + " varchar(256) NOT NULL," +
            Columns.COLUMN_ADDRESS + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_CITY + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_PROVINCE + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_ZIP_CODE + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_PHONE + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_WHATSAPP + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_URL + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_FACEBOOK_PROFILE_ID + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_TWITTER_PROFILE_ID + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_INSTAGRAM_PROFILE_ID + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_BOOKING_URL + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_LATITUDE + " float DEFAULT NULL," +
            Columns.COLUMN_LONGITUDE + " float DEFAULT NULL," +
            Columns.COLUMN_MIN_PRICE + " float DEFAULT NULL," +
            Columns.COLUMN_AVG_PRICE + " float DEFAULT NULL," +
            Columns.COLUMN_DISTANCE_TO_WAY + " int(11) DEFAULT NULL," +
            Columns.COLUMN_EMAIL + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_CLOSING_DATES_START + " datetime DEFAULT NULL," +
            Columns.COLUMN_CLOSING_DATES_END + " datetime DEFAULT NULL," +
            Columns.COLUMN_OPEN_HOURS + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_KITCHEN_OPEN_HOURS + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_BAR_OPEN_HOURS + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_DESCRIPTION + " text DEFAULT NULL," +
            Columns.COLUMN_AVG_RATING + " float DEFAULT NULL," +
            Columns.COLUMN_NUMBER_OF_RATINGS + " int DEFAULT NULL," +
            Columns.COLUMN_USER_FEE + " float DEFAULT NULL," +
            Columns.COLUMN_CAN_VALIDATE_TICKETS + " int DEFAULT 0," +
            Columns.COLUMN_OPERATION_EXPIRATION + " integer DEFAULT NULL," +
            Columns.COLUMN_HIDDEN_FROM_GENERIC_SEARCHES + " int DEFAULT 0," +
            Columns.COLUMN_CTA_TYPE + " int DEFAULT -1," +
            Columns.COLUMN_CTA_TEXT + " int varchar(255) DEFAULT NULL," +
            Columns.COLUMN_CTA_PARAMETERS + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_IS_HIGHLIGHTED + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_IS_SHOW_ON_MAP + " int DEFAULT 0," +
            Columns.COLUMN_IS_FAVORITE + " boolean DEFAULT 0," +
            Columns.COLUMN_Z_INDEX + " float DEFAULT NULL," +
            Columns.COLUMN_START_AT + " datetime DEFAULT NULL," +
            Columns.COLUMN_END_AT + " datetime DEFAULT NULL," +
            Columns.COLUMN_IS_STREET_VIEW_AVAILABLE + " boolean DEFAULT 0," +
            Columns.COLUMN_EXPAND_RATINGS + " boolean DEFAULT 0" + ", PRIMARY KEY (" + Columns._ID + ")" + ");";

    /**
     * IF EXISTS lets the drop succeed when the table is absent. Running this and then CREATE_TABLE
     * therefore leaves an empty shops table.
     */
    public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME + ";";

    /**
     * Copies each argument straight into its field with no checks or defaults, so null arguments
     * stay null. ctaType is the only primitive parameter, so passing a null Integer for it throws
     * NullPointerException while unboxing at the call site. The parameters follow the field order,
     * not the column order of CREATE_TABLE. The four lists are left empty.
     */
    public ShopDB(Integer id, String name, String city, Float latitude, Float longitude, String address,
                  String province, String zipCode, String phone, String whatsapp, String url, String email,
                  String facebookProfile, String twitterProfile, String instagramProfile, String bookingUrl,
                  String openHours, String kitchenOpenHours, String barOpenHours, Boolean closed,
                  String closingStartDate, String closingEndDate, Float minPrice, Float avgPrice,
                  String description, Float avgRating, Integer numberOfRatings, Boolean canValidateTickets,
                  Float userFee, Long operationExpiration, Boolean hiddenFromGenericSearches, int ctaType,
                  String ctaText, String ctaParameters, Boolean highlighted, Boolean showOnMap,
                  Boolean isFavorite, Float zIndex, String startAt, String endAt, Boolean isStreetViewAvailable,
                  Boolean expandRatings) {
        this.id = id;
        this.name = name;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;

        this.province = province;
        this.zipCode = zipCode;
        this.phone = phone;
        this.whatsapp = whatsapp;
        this.url = url;
        this.email = email;
        this.facebookProfile = facebookProfile;
        this.twitterProfile = twitterProfile;
        this.instagramProfile = instagramProfile;
        this.bookingUrl = bookingUrl;

        this.openHours = openHours;
        this.kitchenOpenHours = kitchenOpenHours;
        this.barOpenHours = barOpenHours;
        this.closed = closed;
        this.closingStartDate = closingStartDate;
        this.closingEndDate = closingEndDate;

        this.minPrice = minPrice;
        this.avgPrice = avgPrice;
        this.description = description;

        this.avgRating = avgRating;
        this.numberOfRatings = numberOfRatings;
        this.canValidateTickets = canValidateTickets;
        this.userFee = userFee;
        this.operationExpiration = operationExpiration;

        this.hiddenFromGenericSearches = hiddenFromGenericSearches;

        this.ctaType = ctaType;
        this.ctaText = ctaText;
        this.ctaParameters = ctaParameters;
        this.highlighted = highlighted;
        this.showOnMap = showOnMap;
        this.isFavorite = isFavorite;
        this.zIndex = zIndex;
        this.startAt = startAt;
        this.endAt = endAt;
        this.isStreetViewAvailable = isStreetViewAvailable;
        this.expandRatings = expandRatings;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCity() {
        return city;
    }

    public Float getLatitude() {
        return latitude;
    }

    public Float getLongitude() {
        return longitude;
    }

    public String getAddress() {
        return address;
    }

    public String getProvince() {
        return province;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public String getUrl() {
        return url;
    }

    public String getEmail() {
        return email;
    }

    public String getFacebookProfile() {
        return facebookProfile;
    }

    public String getTwitterProfile() {
        return twitterProfile;
    }

    public String getInstagramProfile() {
        return instagramProfile;
    }

    public String getBookingUrl() {
        return bookingUrl;
    }

    public String getOpenHours() {
        return openHours;
    }

    public String getKitchenOpenHours() {
        return kitchenOpenHours;
    }

    public String getBarOpenHours() {
        return barOpenHours;
    }

    public Boolean getClosed() {
        return closed;
    }

    public String getClosingStartDate() {
        return closingStartDate;
    }

    public String getClosingEndDate() {
        return closingEndDate;
    }

    public Float getMinPrice() {
        return minPrice;
    }

    public Float getAvgPrice() {
        return avgPrice;
    }

    public String getDescription() {
        return description;
    }

    public Float getAvgRating() {
        return avgRating;
    }

    public Integer getNumberOfRatings() {
        return numberOfRatings;
    }

    public Boolean getCanValidateTickets() {
        return canValidateTickets;
    }

    public Float getUserFee() {
        return userFee;
    }

    public Long getOperationExpiration() {
        return operationExpiration;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to the result changes this object.
     */
    public List<Property> getSpecialProperties() {
        return specialProperties;
    }

    /**
     * Stores the caller's list reference unchanged, as the other three list setters do. Later
     * changes the caller makes to that list show through here, and passing null makes the getter
     * return null instead of an empty list.
     */
    public void setSpecialProperties(List<Property> specialProperties) {
        this.specialProperties = specialProperties;
    }

    public List<Property> getNormalProperties() {
        return normalProperties;
    }

    /**
     * Same as setSpecialProperties: the list is kept by reference and is not copied.
     */
    public void setNormalProperties(List<Property> normalProperties) {
        this.normalProperties = normalProperties;
    }

    public List<IdName> getRatings() {
        return ratings;
    }

    /**
     * The ratings list is kept by reference. It is separate from the avgRating and numberOfRatings
     * fields.
     */
    public void setRatings(List<IdName> ratings) {
        this.ratings = ratings;
    }

    public List<IdName> getFamilies() {
        return families;
    }

    /**
     * The families list is kept by reference. A null argument replaces the empty-list default.
     */
    public void setFamilies(List<IdName> families) {
        this.families = families;
    }

    public Boolean getHiddenFromGenericSearches() {
        return hiddenFromGenericSearches;
    }

    public Integer getCtaType() {
        return ctaType;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getCtaParameters() {
        return ctaParameters;
    }

    /**
     * Returns the boxed value, so a caller that uses it directly as a condition gets a
     * NullPointerException when the object was built with null. The same holds for every other
     * Boolean accessor in this class.
     */
    public Boolean isHighlighted() {
        return highlighted;
    }

    public Boolean isShowOnMap() {
        return showOnMap;
    }

    public Boolean isFavorite() {
        return isFavorite;
    }

    public Float getZIndex() {
        return zIndex;
    }

    public String getStartAt() {
        return startAt;
    }

    public String getEndAt() {
        return endAt;
    }

    public Boolean isStreetViewAvailable() {
        return isStreetViewAvailable;
    }

    /**
     * Accessor for expandRatings. Its name has neither a get nor an is prefix, so JavaBeans-style
     * tools that look for those prefixes will not treat it as a property.
     */
    public Boolean expandRatings() {
        return expandRatings;
    }

}
