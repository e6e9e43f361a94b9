/*
 * Models a shop record: an outer object whose shop key holds ShopInnerCloud, the detailed type
 * that ShopsCloud lists and operations also reuse. The inner type carries location, contact,
 * hours, closures, prices, media, ratings, fees, family and property groupings, and display flags.
 * Each is filled from a snake_case key where annotated and read back only through accessors.
 * Nothing in the code sets its fields, so they hold whatever parsing put there.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopCloud {
    private ShopInnerCloud shop;

    public ShopCloud(ShopInnerCloud shop) {
        this.shop = shop;
    }

    public ShopInnerCloud getShop() {
        return shop;
    }

    public class ShopInnerCloud {
        private Integer id;
        private String name;
        private String city;
        private Float latitude;
        private Float longitude;
        /**
         * The pictures list and number_of_pictures come from separate keys; nothing here checks
         * that the count matches the list size.
         */
        private List<PictureCloud> pictures;
        private String address;
        private String province;
        /**
         * The zip code is kept as text, which keeps leading zeros that a number would drop.
         */
        @SerializedName("zip_code")
        private String zipCode;
        private String phone;
        private String whatsapp;
        private String url;
        private String email;
        @SerializedName("facebook_profile_url")
        private String facebookProfile;
        @SerializedName("twitter_profile_url")
        private String twitterProfile;
        @SerializedName("instagram_profile_url")
        private String instagramProfile;
        @SerializedName("booking_url")
        private String bookingUrl;
        /**
         * Opening hours for the shop, kitchen and bar are three independent free-text strings, and
         * none of them is parsed.
         */
        @SerializedName("open_hours")
        private String openHours;
        @SerializedName("kitchen_open_hours")
        private String kitchenOpenHours;
        @SerializedName("bar_open_hours")
        private String barOpenHours;
        /**
         * A primitive boolean, so a missing key makes isClosed report false.
         */
        @SerializedName("closed_now_according_to_closing_dates")
        private boolean closed;
        /**
         * The closing period bounds are raw strings and are not compared with any date here; the
         * closed flag above comes ready-made from its own key.
         */
        @SerializedName("closing_dates_start")
        private String closingStartDate;
        @SerializedName("closing_dates_end")
        private String closingEndDate;
        /**
         * Both prices are primitive floats, so a missing key yields 0, which cannot be told apart
         * from a real zero price.
         */
        @SerializedName("min_price")
        private float minPrice;
        @SerializedName("average_price")
        private float avgPrice;
        @SerializedName("video_thumbnail_url")
        private String videoThumbnailUrl;
        @SerializedName("video_url")
        private String videoUrl;
        private String description;
        /**
         * The average rating and the rating count are wrappers, so missing keys read as null
         * rather than 0.
         */
        @SerializedName("average_rating")
        private Float avgRating;
        @SerializedName("number_of_ratings")
        private Integer numberOfRatings;
        @SerializedName("number_of_pictures")
        private Integer numberOfPictures;
        /**
         * Boolean wrappers such as this one can be null, so callers of isStreetViewAvailable must
         * handle null before unboxing.
         */
        @SerializedName("is_street_view_available")
        private Boolean isStreetViewAvailable;
        /**
         * These use the same two fee keys as OperationInnerCloud, here held as the shop's own
         * percentages.
         */
        @SerializedName("user_fee_percentage")
        private Float userFee;
        @SerializedName("dinamedia_fee_percentage")
        private Float appFee;
        /**
         * An expiration time in milliseconds, per the key name; it is a Long, so it is null when
         * absent.
         */
        @SerializedName("operation_expiration_time_in_millis")
        private Long operationExpiration;
        /**
         * The primary family comes with its full icon set; the secondary families below carry only
         * ids and names.
         */
        private FamilyPrimaryCloud family;
        /**
         * Each special property carries a color, while normal properties are grouped by family and
         * carry none.
         */
        @SerializedName("special_shop_properties")
        private List<PropertyCloud> specialProperties;
        @SerializedName("normal_shop_properties_grouped_by_family")
        private List<PropertyFamilyCloud> normalProperties;
        /**
         * Lists the properties the shop can be rated on, separately from the ratings below, which
         * pair a property with its average.
         */
        @SerializedName("ratable_properties")
        private List<IdNameCloud> ratableElements;
        @SerializedName("shop_ratings_grouped_by_ratable_property")
        private List<RatingCloud> ratings;
        @SerializedName("can_validate_tickets")
        private Boolean canValidateTickets;
        @SerializedName("secondary_families")
        private List<IdNameCloud> secondaryFamilies;
        @SerializedName("hidden_from_generic_searches")
        private Boolean hiddenFromGenericSearches;
        /**
         * The call-to-action type, text and parameters come from three keys; the type is a bare
         * number whose meanings are not defined here.
         */
        @SerializedName("cta_type")
        private Integer ctaType;
        @SerializedName("cta_text")
        private String ctaText;
        @SerializedName("cta_parameters")
        private String ctaParameters;
        @SerializedName("highlighted")
        private Boolean highlighted;
        @SerializedName("expand_ratings")
        private Boolean expandRatings;
        @SerializedName("show_on_map")
        private Boolean showOnMap;
        /**
         * A drawing-order value from z_index; it is a Float, so an absent key means null.
         */
        @SerializedName("z_index")
        private Float zIndex;
        /**
         * Start and end times are strings separated by is_favorite in declaration order, which has
         * no effect on parsing because keys are matched by name.
         */
        @SerializedName("starts_at")
        private String startAt;
        @SerializedName("is_favorite")
        private Boolean isFavorite;
        @SerializedName("ends_at")
        private String endAt;

        /**
         * Accessors that return Boolean or Float wrappers pass null through unchanged.
         */
        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCity() {
            return city;
        }

        public float getLatitude() {
            return latitude;
        }

        public float getLongitude() {
            return longitude;
        }

        public List<PictureCloud> getPictures() {
            return pictures;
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

        public boolean isClosed() {
            return closed;
        }

        public String getClosingStartDate() {
            return closingStartDate;
        }

        public String getClosingEndDate() {
            return closingEndDate;
        }

        public float getMinPrice() {
            return minPrice;
        }

        public float getAvgPrice() {
            return avgPrice;
        }

        public String getVideoThumbnailUrl() {
            return videoThumbnailUrl;
        }

        public String getVideoUrl() {
            return videoUrl;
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

        public Integer getNumberOfPictures() {
            return numberOfPictures;
        }

        public Float getUserFee() {
            return userFee;
        }

        public Float getAppFee() {
            return appFee;
        }

        public Long getOperationExpiration() {
            return operationExpiration;
        }

        public FamilyPrimaryCloud getFamily() {
            return family;
        }

        public List<PropertyCloud> getSpecialProperties() {
            return specialProperties;
        }

        public List<PropertyFamilyCloud> getNormalProperties() {
            return normalProperties;
        }

        public List<IdNameCloud> getRatableElements() {
            return ratableElements;
        }

        public List<RatingCloud> getRatings() {
            return ratings;
        }

        public Boolean getCanValidateTickets() {
            return canValidateTickets;
        }

        public List<IdNameCloud> getSecondaryFamilies() {
            return secondaryFamilies;
        }

        /**
         * Returns the wrapper, so an absent key gives null rather than false.
         */
        public Boolean isHiddenFromGenericSearches() {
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
         * Named without an is or get prefix, unlike the other accessors; it returns the
         * expand_ratings wrapper, which is null when absent.
         */
        public Boolean expandRatings() {
            return expandRatings;
        }
    }
}
