/*
 * Turns rows from the local SQLite database into domain objects for shop DAOs in this package. A
 * subclass queries a shop cursor and fetches its special and normal properties, ratings, primary
 * family and other families by shop id with the get helpers. It then passes all of them to
 * createShop. Each row goes through two steps: the cursor is first read into a contract object
 * (ShopDB, ShopPropertyDB and so on), which is then converted into Shop, Property or IdName.
 * Unlike ConfigurationDAOImpl, none of these methods call open() or close(), so opening the
 * database is left to the caller.
 */
package es.sw.caminotool.data.dao;

import android.content.Context;
import android.database.Cursor;

import es.sw.caminotool.domain.db.GeneralDAO;
import es.sw.caminotool.domain.db.contract.ShopDB;
import es.sw.caminotool.domain.db.contract.ShopFamilyDB;
import es.sw.caminotool.domain.db.contract.ShopPropertyDB;
import es.sw.caminotool.domain.db.contract.ShopRatingDB;
import es.sw.caminotool.domain.model.Family;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.model.Property;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Package-private abstract base that holds the shared cursor reading and conversion code.
 */
abstract class AbstractShopDAOImpl extends GeneralDAO {

    AbstractShopDAOImpl(Context context) {
        super(context);
    }

    /**
     * Returns null for an empty cursor. Otherwise it reads the row the cursor currently points at
     * without moving it, so the caller must position it first, for example with moveToFirst.
     * primaryFamily is dereferenced in convertToShop, so a null from getPrimaryFamily leads to a
     * NullPointerException.
     */
    Shop createShop(Cursor cursor, List<Property> specialProperties, List<Property> normalProperties, List<IdName> ratings,
                    IdName primaryFamily, List<IdName> families) {
        if (cursor.getCount() == 0) {
            return null;
        }
        ShopDB shopDB = createShopDB(cursor);
        return convertToShop(shopDB, specialProperties, normalProperties, ratings, primaryFamily, families);
    }

    Property createProperty(Cursor cursor) {
        ShopPropertyDB propertyDB = createShopProperty(cursor);
        return convertToProperty(propertyDB);
    }

    IdName createRating(Cursor cursor) {
        ShopRatingDB ratingDB = createShopRating(cursor);
        return convertToRating(ratingDB);
    }

    IdName createFamily(Cursor cursor) {
        ShopFamilyDB familyDB = createShopFamily(cursor);
        return convertToFamily(familyDB);
    }

    /**
     * Selects rows with is_special = 1, with both arguments bound as strings. On an empty result,
     * moveToFirst leaves isAfterLast true and an empty list is returned. If createProperty throws,
     * the cursor is not closed.
     */
    List<Property> getSpecialProperties(int shopId) {
        Cursor cursor = getDatabase().query("shop_properties",
                null,
                "shop_id = ? AND is_special = ?",
                new String[]{String.valueOf(shopId), "1"},
                null, null, null);
        List<Property> propertys = new ArrayList<>();

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Property property = createProperty(cursor);
            propertys.add(property);
            cursor.moveToNext();
        }
        cursor.close();
        return propertys;
    }

    /**
     * Same query with is_special = 0. A row whose is_special is neither 1 nor 0 lands in neither
     * this list nor the special one.
     */
    List<Property> getNormalProperties(int shopId) {
        Cursor cursor = getDatabase().query("shop_properties",
                null,
                "shop_id = ? AND is_special = ?",
                new String[]{String.valueOf(shopId), "0"},
                null, null, null);
        List<Property> propertys = new ArrayList<>();

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Property property = createProperty(cursor);
            propertys.add(property);
            cursor.moveToNext();
        }
        cursor.close();
        return propertys;
    }

    /**
     * Returns every rating row for the shop, in whatever order SQLite yields, since no ordering is
     * requested.
     */
    List<IdName> getRatings(int shopId) {
        Cursor cursor = getDatabase().query("shop_ratings",
                null,
                "shop_id = ?",
                new String[]{String.valueOf(shopId)},
                null, null, null);
        List<IdName> ratings = new ArrayList<>();

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            IdName rating = createRating(cursor);
            ratings.add(rating);
            cursor.moveToNext();
        }
        cursor.close();
        return ratings;
    }

    /**
     * Takes only the first row with is_primary = 1, so extra primary rows are ignored. Returns
     * null when there is none.
     */
    IdName getPrimaryFamily(int shopId) {
        Cursor cursor = getDatabase().query("shop_families",
                null,
                "shop_id = ? AND is_primary = ?",
                new String[]{String.valueOf(shopId), "1"},
                null, null, null);
        IdName family = null;

        cursor.moveToFirst();
        if (!cursor.isAfterLast()) {
            family = createFamily(cursor);
        }
        cursor.close();
        return family;
    }

    /**
     * Returns the rows with is_primary = 0, which excludes the family getPrimaryFamily returns.
     */
    List<IdName> getFamilies(int shopId) {
        Cursor cursor = getDatabase().query("shop_families",
                null,
                "shop_id = ? AND is_primary = ?",
                new String[]{String.valueOf(shopId), "0"},
                null, null, null);
        List<IdName> families = new ArrayList<>();

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            IdName family = createFamily(cursor);
            families.add(family);
            cursor.moveToNext();
        }
        cursor.close();
        return families;
    }

    /**
     * Several Shop arguments are fixed values rather than columns: two fresh empty lists, two
     * nulls, 0 and 0f. The Family is built from the primary family's id and name only, with its
     * other six arguments null.
     */
    private Shop convertToShop(ShopDB shopDB,
                               List<Property> specialProperties,
                               List<Property> normalProperties,
                               List <IdName> ratings,
                               IdName primaryFamily,
                               List<IdName> families) {
        Shop shop = new Shop(
                shopDB.getId(),
                shopDB.getName(),
                shopDB.getCity(),
                shopDB.getLatitude(),
                shopDB.getLongitude(),
                new ArrayList<>(),
                shopDB.getAddress(),
                shopDB.getProvince(),
                shopDB.getZipCode(),
                shopDB.getPhone(),
                shopDB.getWhatsapp(),
                shopDB.getUrl(),
                shopDB.getEmail(),
                shopDB.getFacebookProfile(),
                shopDB.getTwitterProfile(),
                shopDB.getInstagramProfile(),
                shopDB.getBookingUrl(),
                shopDB.getOpenHours(),
                shopDB.getKitchenOpenHours(),
                shopDB.getBarOpenHours(),
                shopDB.getClosed(),
                shopDB.getClosingStartDate(),
                shopDB.getClosingEndDate(),
                shopDB.getMinPrice(),
                shopDB.getAvgPrice(),
                null,
                null,
                shopDB.getDescription(),
                shopDB.getAvgRating(),
                shopDB.getNumberOfRatings(),
                0,
                shopDB.getUserFee(),
                0f,
                shopDB.getOperationExpiration(),
                new Family(
                        primaryFamily.getId(),
                        primaryFamily.getName(),
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                ),
                specialProperties,
                normalProperties,
                new ArrayList<>(),
                ratings,
                shopDB.getCanValidateTickets(),
                families,
                shopDB.getHiddenFromGenericSearches(),
                shopDB.getCtaType(),
                shopDB.getCtaText(),
                shopDB.getCtaParameters(),
                shopDB.isHighlighted(),
                shopDB.isShowOnMap(),
                shopDB.isFavorite(),
                shopDB.getZIndex(),
                shopDB.getStartAt(),
                shopDB.getEndAt(),
                shopDB.isStreetViewAvailable(),
                shopDB.expandRatings()
        );
        return shop;
    }

    /**
     * The id argument is the constant 0, so every Property built here carries id 0.
     */
    private Property convertToProperty(ShopPropertyDB propertyDB) {
        return new Property(
                0,
                propertyDB.getName(),
                propertyDB.getValue(),
                propertyDB.getColor(),
                propertyDB.getFamilyId(),
                propertyDB.getFamilyName()
        );
    }

    /**
     * Also uses id 0 and turns the stored value into its String.valueOf text for the IdName value
     * slot.
     */
    private IdName convertToRating(ShopRatingDB ratingDB) {
        return new IdName(
                0,
                ratingDB.getName(),
                String.valueOf(ratingDB.getValue())
        );
    }

    /**
     * Keeps the family row's id and name and leaves out its is_primary flag.
     */
    private IdName convertToFamily(ShopFamilyDB familyDB) {
        return new IdName(
                familyDB.getId(),
                familyDB.getName()
        );
    }

    /**
     * Looks up columns by name through getColumnIndex, so a column missing from the query gives
     * index -1, which the following get call does not accept. The id is read by position 0, so the
     * query must put the id first.
     */
    private ShopDB createShopDB(Cursor cursor) {
        cursor.getString(cursor.getColumnIndex("distance_to_way"));
        String closingStart = cursor.getString(cursor.getColumnIndex("closing_dates_start"));
        String closingEnd = cursor.getString(cursor.getColumnIndex("closing_dates_end"));

        // The shop is closed while the current time falls inside its closing date range
        Calendar startDate = Utils.parseDate(closingStart);
        Calendar finishDate = Utils.parseDate(closingEnd);
        Calendar now = Calendar.getInstance();
        // The bounds are strict. For example, with a start of yesterday and an end of tomorrow the
        // shop is closed, but at the exact start instant it is not. When either date is absent or
        // parseDate returns null, closed is false.
        boolean closed = startDate != null && finishDate != null && startDate.before(now) && finishDate.after(now);

        ShopDB shopDB = new ShopDB(
                cursor.getInt(0),
                cursor.getString(cursor.getColumnIndex("name")),
                cursor.getString(cursor.getColumnIndex("city")),
                cursor.getFloat(cursor.getColumnIndex("latitude")),
                cursor.getFloat(cursor.getColumnIndex("longitude")),
                cursor.getString(cursor.getColumnIndex("address")),
                cursor.getString(cursor.getColumnIndex("province")),
                cursor.getString(cursor.getColumnIndex("zip_code")),
                cursor.getString(cursor.getColumnIndex("phone")),
                cursor.getString(cursor.getColumnIndex("whatsapp")),
                cursor.getString(cursor.getColumnIndex("url")),
                cursor.getString(cursor.getColumnIndex("email")),
                cursor.getString(cursor.getColumnIndex("facebook_profile_id")),
                cursor.getString(cursor.getColumnIndex("twitter_profile_id")),
                cursor.getString(cursor.getColumnIndex("instagram_profile_id")),
                cursor.getString(cursor.getColumnIndex("booking_url")),
                cursor.getString(cursor.getColumnIndex("open_hours")),
                cursor.getString(cursor.getColumnIndex("kitchen_open_hours")),
                cursor.getString(cursor.getColumnIndex("bar_open_hours")),
                closed,
                closingStart,
                closingEnd,
                cursor.getFloat(cursor.getColumnIndex("min_price")),
                cursor.getFloat(cursor.getColumnIndex("avg_price")),
                cursor.getString(cursor.getColumnIndex("description")),
                cursor.getFloat(cursor.getColumnIndex("average_rating")),
                cursor.getInt(cursor.getColumnIndex("number_of_ratings")),
                cursor.getInt(cursor.getColumnIndex("can_validate_tickets")) != 0,
                cursor.getFloat(cursor.getColumnIndex("user_fee")),
                cursor.getLong(cursor.getColumnIndex("operation_expiration")),
                cursor.getInt(cursor.getColumnIndex("hidden_from_generic_searches")) != 0,
                cursor.getInt(cursor.getColumnIndex("cta_type")),
                cursor.getString(cursor.getColumnIndex("cta_text")),
                cursor.getString(cursor.getColumnIndex("cta_parameters")),
                cursor.getInt(cursor.getColumnIndex("is_highlighted")) != 0,
                cursor.getInt(cursor.getColumnIndex("is_show_on_map")) != 0,
                cursor.getInt(cursor.getColumnIndex("is_favorite")) != 0,
                cursor.getFloat(cursor.getColumnIndex("z_index")),
                cursor.getString(cursor.getColumnIndex("start_at")),
                cursor.getString(cursor.getColumnIndex("end_at")),
                cursor.getInt(cursor.getColumnIndex("is_street_view_available")) != 0,
                cursor.getInt(cursor.getColumnIndex("expand_ratings")) != 0
        );

        return shopDB;
    }

    /**
     * The isNull check turns an SQL NULL family id into a Java null instead of reading it as a
     * number.
     */
    private ShopPropertyDB createShopProperty(Cursor cursor) {
        ShopPropertyDB shopPropertyDB = new ShopPropertyDB(
                cursor.getInt(cursor.getColumnIndex("_id")),
                cursor.getString(cursor.getColumnIndex("prop_name")),
                cursor.getString(cursor.getColumnIndex("prop_value")),
                cursor.getString(cursor.getColumnIndex("hex_color")),
                !cursor.isNull(cursor.getColumnIndex("prop_family_id")) ? Integer.valueOf(cursor.getInt(cursor.getColumnIndex("prop_family_id"))) : null,
                cursor.getString(cursor.getColumnIndex("prop_family_name"))
        );
        return shopPropertyDB;
    }

    /**
     * The rating value is read as text, whatever its stored type.
     */
    private ShopRatingDB createShopRating(Cursor cursor) {
        ShopRatingDB shopRatingDB = new ShopRatingDB(
                cursor.getString(cursor.getColumnIndex("rating_name")),
                cursor.getString(cursor.getColumnIndex("rating_value"))
        );
        return shopRatingDB;
    }

    /**
     * Any non-zero is_primary counts as primary.
     */
    private ShopFamilyDB createShopFamily(Cursor cursor) {
        ShopFamilyDB shopFamilyDB = new ShopFamilyDB(
                cursor.getInt(cursor.getColumnIndex("_id")),
                cursor.getString(cursor.getColumnIndex("family_name")),
                cursor.getInt(cursor.getColumnIndex("is_primary")) != 0
        );
        return shopFamilyDB;
    }
}
