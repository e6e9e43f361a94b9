/*
 * Writes shop data from the server model into the local SQLite tables that DataBaseHelper defines.
 * insertShops opens a writable handle, upserts each shop row and replaces its properties, ratings
 * and families, then closes in a finally block. The private helpers all use the mDatabase handle
 * set by open, so they may only be called between open and close. Child rows are deleted by
 * shop_id and inserted again, so the stored set always matches the latest list rather than
 * growing.
 */
package es.sw.caminotool.domain.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.model.Property;
import es.sw.caminotool.domain.model.Shop;

import java.util.List;
import java.util.Locale;

public class GeneralDAO {

    // Database fields
    private SQLiteDatabase mDatabase;
    /**
     * One helper per DAO. Closing it closes the handle returned by its getWritableDatabase.
     */
    private DataBaseHelper mDbHelper;


    public GeneralDAO(Context context) {
        mDbHelper = new DataBaseHelper(context);
    }

    /**
     * Returns null until open has been called, and after close it returns the same handle, now
     * closed.
     */
    protected SQLiteDatabase getDatabase() {
        return mDatabase;
    }

    /**
     * getWritableDatabase may create or upgrade the file through DataBaseHelper before it returns.
     */
    protected void open() throws SQLException {
        mDatabase = mDbHelper.getWritableDatabase();
    }

    /**
     * mDatabase still refers to the closed handle afterwards, so any further write must call open
     * again first.
     */
    protected void close() {
        mDbHelper.close();
    }

    // SHOP TABLES FUNCTIONS
    //region SHOP TABLES

    public void insertShops(List<Shop> shops) {
        // The handle is opened once for the whole list, and the finally block closes it even when
        // a statement throws partway through.
        open();

        try {
        for (Shop shop : shops) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_id", shop.getId());
            contentValues.put("name", shop.getName());
            contentValues.put("address", shop.getAddress());
            contentValues.put("city", shop.getCity());
            contentValues.put("province", shop.getProvince());
            contentValues.put("zip_code", shop.getZipCode());
            contentValues.put("phone", shop.getPhone());
            contentValues.put("whatsapp", shop.getWhatsapp());
            contentValues.put("url", shop.getUrl());
            contentValues.put("facebook_profile_id", shop.getFacebookProfile());
            contentValues.put("twitter_profile_id", shop.getTwitterProfile());
            contentValues.put("instagram_profile_id", shop.getInstagramProfile());
            contentValues.put("latitude", shop.getLatitude());
            contentValues.put("longitude", shop.getLongitude());
            contentValues.put("min_price", shop.getMinPrice());
            contentValues.put("avg_price", shop.getAvgPrice());
            // Every shop is stored with distance 0 here, whatever its source data.
            contentValues.put("distance_to_way", 0.0F);
            contentValues.put("email", shop.getEmail());
            contentValues.put("closing_dates_start", shop.getClosingStartDate());
            contentValues.put("closing_dates_end", shop.getClosingEndDate());
            contentValues.put("open_hours", shop.getOpenHours());
            contentValues.put("kitchen_open_hours", shop.getKitchenOpenHours());
            contentValues.put("bar_open_hours", shop.getBarOpenHours());
            contentValues.put("description", shop.getDescription());
            // The rating is rounded to one decimal before storing: 4.26 becomes "4.3" and then
            // 4.3f, while null stays null.
            contentValues.put("average_rating", formatRatingToDb(shop.getAvgRating()));
            contentValues.put("number_of_ratings", shop.getNumberOfRatings());
            contentValues.put("can_validate_tickets", shop.getCanValidateTickets());
            contentValues.put("user_fee", shop.getUserFee());
            contentValues.put("operation_expiration", shop.getOperationExpiration());
            contentValues.put("hidden_from_generic_searches", shop.isHiddenFromGenericSearches());
            contentValues.put("is_show_on_map", shop.isShowOnMap());
            contentValues.put("is_favorite", shop.isFavorite());
            contentValues.put("is_highlighted", shop.isHighlighted());
            contentValues.put("z_index", shop.getZIndex());
            contentValues.put("start_at", shop.getStartAt());
            contentValues.put("end_at", shop.getEndAt());
            contentValues.put("is_street_view_available", shop.isStreetViewAvailable());
            contentValues.put("expand_ratings", shop.expandRatings());

            // Insert the shop, or update it when a row with the same id already exists
            long id = mDatabase.insertWithOnConflict("shops", null, contentValues, SQLiteDatabase.CONFLICT_IGNORE);
            // CONFLICT_IGNORE returns -1 when a row with this _id exists. For example, if shop 7
            // is already stored, the insert is skipped and the update rewrites row 7 with the same
            // values.
            if (id == -1) {
                mDatabase.update("shops", contentValues, "_id = ?",
                        new String[]{shop.getId().toString()});
            }

            // Deleting first is required because reinserting an existing (_id, shop_id) pair would
            // fail. The special list goes in before the normal one, each tagged with its own
            // is_special flag.
            deleteProperties(shop.getId());
            insertProperties(shop.getSpecialProperties(), shop.getId(), true);
            insertProperties(shop.getNormalProperties(), shop.getId(), false);

            insertRatings(shop.getRatings(), shop.getId());

            deleteFamilies(shop.getId());
            // The primary family is written first with is_primary true. If a secondary family has
            // the same id, its insert hits the composite key and fails, leaving the primary row in
            // place.
            insertFamily(new IdName(shop.getFamily().getId(), shop.getFamily().getName()), shop.getId(), true);
            insertFamilies(shop.getSecondaryFamilies(), shop.getId(), false);
        }
        } finally {
            close();
        }
    }


    /**
     * Every row gets the same is_special value, which is how the two lists passed from insertShops
     * stay apart. An empty list writes nothing.
     */
    private void insertProperties(List<Property> properties, int shopId, boolean hasSpecialProperties) {
        for (Property prop : properties) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_id", prop.getId());
            contentValues.put("prop_name", prop.getName());
            contentValues.put("prop_value", prop.getValue());
            contentValues.put("hex_color", prop.getColor());
            contentValues.put("prop_family_id", prop.getFamilyId());
            contentValues.put("prop_family_name", prop.getFamilyName());
            contentValues.put("is_special", hasSpecialProperties);
            contentValues.put("shop_id", shopId);

            mDatabase.insert("shop_properties", null, contentValues);
        }
    }


    /**
     * Unlike properties and families, ratings are cleared here rather than by the caller. No _id
     * is supplied, so SQLite assigns a fresh rowid to each row.
     */
    private void insertRatings(List<IdName> ratings, int shopId) {
        mDatabase.delete("shop_ratings", "shop_id = ?", new String[]{String.valueOf(shopId)});

        for (IdName rating : ratings) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("rating_name", rating.getName());
            contentValues.put("rating_value", rating.getValue());
            contentValues.put("shop_id", shopId);

            mDatabase.insert("shop_ratings", null, contentValues);
        }
    }


    /**
     * The caller must have cleared this shop's families already, or a repeated (_id, shop_id) pair
     * makes the insert fail.
     */
    private void insertFamily(IdName family, int shopId, boolean isPrimary) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", family.getId());
        contentValues.put("family_name", family.getName());
        contentValues.put("shop_id", shopId);
        contentValues.put("is_primary", isPrimary);

        mDatabase.insert("shop_families", null, contentValues);
    }


    /**
     * A thin loop over insertFamily using the same flag for every entry; an empty list inserts
     * nothing.
     */
    private void insertFamilies(List<IdName> families, int shopId, boolean isPrimary) {
        for (IdName family : families) {
            insertFamily(family, shopId, isPrimary);
        }
    }


    /**
     * Removes every property row of the shop so the inserts that follow replace the set.
     */
    private void deleteProperties(int shopId) {
        mDatabase.delete("shop_properties", "shop_id = ?", new String[]{String.valueOf(shopId)});
    }


    /**
     * Same pattern as deleteProperties, applied to shop_families before the primary and secondary
     * families are written again.
     */
    private void deleteFamilies(int shopId) {
        mDatabase.delete("shop_families", "shop_id = ?", new String[]{String.valueOf(shopId)});
    }


    /**
     * For example, 3.04 is formatted as "3.0" and parsed back to 3.0f, so the stored float always
     * carries one rounded decimal.
     */
    private Float formatRatingToDb(Float rating) {
        if (rating == null) {
            return null;
        }

        // String.format uses Locale.US, so the digits are Latin. The replace turns any "4,3" into
        // "4.3" so parseFloat accepts it.
        return Float.parseFloat(String.format(Locale.US, "%.1f", rating).replace(",", "."));
    }

    //endregion

}
