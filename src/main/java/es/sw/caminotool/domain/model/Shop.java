/*
 * Holds one shop record whose fields are filled once, through the full constructor, and read
 * through getters, since Shop has no setters. A few methods build display values from those
 * fields. getFullAddress joins the location parts. hasVideo, getFirstPictureUrl and
 * getFirstPictureThumb pick the lead image. getAllFamilies puts the primary family ahead of the
 * secondary ones before handing them to Utils for formatting. All of these use isNotEmpty, which
 * treats null and "" alike.
 */
package es.sw.caminotool.domain.model;

import es.sw.caminotool.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class Shop {
    /**
     * A sentinel code kept apart from the 0..6 range below. An int field starts at 0, so a Shop
     * made with the no-argument constructor reports CTA_TYPE_URL rather than this value; ctaType
     * is -1 only if the full constructor is given -1.
     */
    public static final int CTA_TYPE_VOID = -1;

    /**
     * These are the codes stored in ctaType and returned by getCtaType. This class only stores the
     * value and never branches on it.
     */
    public static final int CTA_TYPE_URL = 0, CTA_TYPE_SHOP_ID = 1, CTA_TYPE_SEARCH = 2,
            CTA_TYPE_PHONE = 3, CTA_TYPE_WHATSAPP = 4, CTA_TYPE_PREDEFINED_SEARCH = 5,
            CTA_TYPE_PREDEFINED_SEARCH_SHOW_LIST = 6;

    /**
     * A marker with SOURCE retention and no members. It is dropped at compile time, so the
     * annotated getCtaType gains no runtime check and any int can be stored in ctaType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface CtaType {
    }


    private Integer id;
    private String name, city;
    private Float latitude, longitude;
    private List<Picture> pictures;
    private String address, province, zipCode;
    private String phone, whatsapp, url, email;
    private String facebookProfile, twitterProfile, instagramProfile;
    private String bookingUrl, openHours, kitchenOpenHours, barOpenHours;
    private Boolean closed;
    private String closingStartDate, closingEndDate;
    private Float minPrice, avgPrice;
    private String videoThumbnailUrl, videoUrl;
    private String description;
    private Float avgRating;
    private Integer numberOfRatings;
    private Integer numberOfPictures;
    private Float userFee, appFee;
    private long operationExpiration;
    private Family family;
    /**
     * These lists start empty only for the no-argument constructor. The full constructor replaces
     * them with whatever it is given, including null.
     */
    private List<Property> specialProperties = new ArrayList<>(),
            normalProperties = new ArrayList<>();
    private List<IdName> ratableElements = new ArrayList<>();
    /**
     * getAllFamilies calls addAll on secondaryFamilies, so secondaryFamilies must not be null when
     * that method runs.
     */
    private List<IdName> ratings = new ArrayList<>(), secondaryFamilies = new ArrayList<>();
    private boolean canValidateTickets;
    private boolean hiddenFromGenericSearches;
    /**
     * Holds one of the CTA_TYPE_* codes, but nothing here checks that the value is in range.
     */
    private int ctaType;
    private String ctaText;
    private String ctaParameters;
    private boolean highlighted;
    private boolean isShowOnMap;
    private boolean isFavorite;
    private Float zIndex;
    private String startAt;
    private String endAt;
    private boolean isStreetViewAvailable;
    private boolean expandRatings;

    /**
     * Leaves every reference field null except the list fields initialised above, and leaves
     * ctaType at 0. Because pictures stays null here and the picture getters dereference it
     * without a null check, callers must not ask such an instance for pictures.
     */
    public Shop() {
    }

    /**
     * Stores each argument as given, without copying lists or checking values, so the Shop shares
     * its lists with the caller.
     */
    public Shop(Integer id, String name, String city, Float latitude, Float longitude,
                List<Picture> pictures, String address, String province, String zipCode,
                String phone, String whatsapp, String url, String email, String facebookProfile,
                String twitterProfile, String instagramProfile, String bookingUrl,
                String openHours, String kitchenOpenHours, String barOpenHours,
                Boolean closed, String closingStartDate, String closingEndDate,
                Float minPrice, Float avgPrice, String videoThumbnailUrl, String videoUrl,
                String description, Float avgRating, Integer numberOfRatings,
                Integer numberOfPictures, Float userFee, Float appFee,
                long operationExpiration, Family family,
                List<Property> specialProperties, List<Property> normalProperties,
                List<IdName> ratableElements, List<IdName> ratings, boolean canValidateTickets,
                List<IdName> secondaryFamilies, boolean hiddenFromGenericSearches, int ctaType,
                String ctaText, String ctaParameters, boolean highlighted, boolean isShowOnMap,
                boolean isFavorite, Float zIndex, String startAt, String endAt,
                boolean isStreetViewAvailable, boolean expandRatings) {

        this.id = id;
        this.name = name;
        this.city = city;
        this.latitude = latitude;
        this.longitude = longitude;
        this.pictures = pictures;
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
        this.videoThumbnailUrl = videoThumbnailUrl;
        this.videoUrl = videoUrl;
        this.description = description;
        this.avgRating = avgRating;
        this.numberOfRatings = numberOfRatings;
        this.numberOfPictures = numberOfPictures;
        this.userFee = userFee;
        this.appFee = appFee;
        this.operationExpiration = operationExpiration;
        this.family = family;
        this.specialProperties = specialProperties;
        this.normalProperties = normalProperties;
        this.ratableElements = ratableElements;
        this.ratings = ratings;
        this.canValidateTickets = canValidateTickets;
        this.secondaryFamilies = secondaryFamilies;
        this.hiddenFromGenericSearches = hiddenFromGenericSearches;
        this.ctaType = ctaType;
        this.ctaText = ctaText;
        this.ctaParameters = ctaParameters;
        this.highlighted = highlighted;
        this.isShowOnMap = isShowOnMap;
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

    public List<Picture> getPictures() {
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

    /**
     * Returns a Boolean rather than a boolean, so the result is null when closure status was not
     * supplied.
     */
    public Boolean isClosed() {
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

    /**
     * A primitive long, so it reads 0 when no value was given.
     */
    public long getOperationExpiration() {
        return operationExpiration;
    }

    public Family getFamily() {
        return family;
    }

    public List<Property> getSpecialProperties() {
        return specialProperties;
    }

    public List<Property> getNormalProperties() {
        return normalProperties;
    }

    public List<IdName> getRatableElements() {
        return ratableElements;
    }

    public List<IdName> getRatings() {
        return ratings;
    }

    public List<IdName> getSecondaryFamilies() {
        return secondaryFamilies;
    }

    public boolean getCanValidateTickets() {
        return canValidateTickets;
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

    public boolean isStreetViewAvailable() {
        return isStreetViewAvailable;
    }

    public boolean expandRatings() {
        return expandRatings;
    }

    /**
     * Appends address, zipCode, city and province in that fixed order and skips any part that is
     * null or empty. A single space is added only when the builder already holds text, so the
     * result never has a leading, trailing or doubled space. Example: address "Main St 1", zipCode
     * "", city "Town" and province "Region" give "Main St 1 Town Region". If all four are empty
     * the result is "".
     */
    public String getFullAddress() {
        StringBuilder stringBuilder = new StringBuilder();
        if (isNotEmpty(address)) {
            stringBuilder.append(address);
        }
        if (isNotEmpty(zipCode)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(zipCode);
        }
        if (isNotEmpty(city)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(city);
        }
        if (isNotEmpty(province)) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(province);
        }
        return stringBuilder.toString();
    }

    /**
     * Returns true when either the video URL or its thumbnail URL is non-empty, so a shop with
     * only a thumbnail still counts as having video.
     */
    public boolean hasVideo() {
        return isNotEmpty(videoUrl) || isNotEmpty(videoThumbnailUrl);
    }

    /**
     * When hasVideo is true this returns videoThumbnailUrl as it is. So if only videoUrl is set,
     * the result is that null or empty thumbnail even when pictures exist. Otherwise it returns
     * the first picture's URL, or null for an empty list. pictures must be non-null here.
     */
    public String getFirstPictureUrl() {
        if (hasVideo()) {
            return videoThumbnailUrl;
        } else if (!pictures.isEmpty()) {
            return pictures.get(0).getUrl();
        } else {
            return null;
        }
    }

    /**
     * Unlike getFirstPictureUrl, this ignores video and looks only at the first picture. An empty
     * list gives null, and pictures must be non-null.
     */
    public String getFirstPictureThumb() {
        if (!pictures.isEmpty()) {
            return pictures.get(0).getThumb();
        } else {
            return null;
        }
    }

    /**
     * A string of only spaces counts as non-empty, because only null and "" are rejected.
     */
    private boolean isNotEmpty(String text) {
        return text != null && !"".equals(text);
    }

    /**
     * Puts the primary family first, but only when it exists and has a non-empty name. Every
     * secondary family follows in its stored order, and duplicates between the two are not
     * removed. With no primary family and no secondaries, Utils receives an empty list.
     */
    public String getAllFamilies() {
        List<IdName> families = new ArrayList<>();
        if (family != null && isNotEmpty(family.getName()))
            families.add(new IdName(family.getId(), family.getName()));
        families.addAll(secondaryFamilies);
        return Utils.getFamiliesStringFormatted(families);
    }

    public boolean isHiddenFromGenericSearches() {
        return hiddenFromGenericSearches;
    }

    @CtaType
    public int getCtaType() {
        return ctaType;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getCtaParameters() {
        return ctaParameters;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public boolean isShowOnMap() {
        return isShowOnMap;
    }

    public boolean isFavorite() {
        return isFavorite;
    }
}
