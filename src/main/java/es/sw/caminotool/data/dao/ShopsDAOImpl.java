/*
 * Searches shops in the local SQLite copy. getShops turns Filters into a WHERE clause and adds an
 * ORDER BY from getSortColumn. Free-text words are bound as arguments, while numbers and id lists
 * are written into the SQL. Each row becomes a Shop together with its properties, ratings and
 * families, which the inherited helpers read. The whole result comes back as one Paginated value.
 * The other query variants throw UnsupportedOperationException.
 */
package es.sw.caminotool.data.dao;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.domain.model.Shops;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShopsDAOImpl extends AbstractShopDAOImpl implements ShopsDAO {

    /**
     * Log tag for the printed query.
     */
    private final static String TAG = ShopsDAOImpl.class.getSimpleName();

    public ShopsDAOImpl(Context context) {
        super(context);
    }

    @Override
    public Paginated<Shops> getShops(String apiKey, Filters filters, Pagination pagination) throws DefaultException {
        List<Shop> shops = new ArrayList<>();
        // Search texts are bound as query arguments, in the order of their placeholders
        List<String> selectionArgs = new ArrayList<>();

        // open must come before getDatabase and the per-shop helper lookups; close runs only after
        // every row has been turned into a Shop.
        open();
        StringBuilder whereBuilder = new StringBuilder();
        if (Utils.isNotEmpty(filters.getText())) {
            StringBuilder nameOrDescriptionOrFamilyOrProperty = new StringBuilder();
            // Each non-empty word adds one group of four LIKE tests with four identical arguments,
            // so "pan sol" yields eight arguments. The groups are joined by OR.
            for (String searchText : filters.getText().split(" ")) {
                if (searchText.isEmpty()) {
                    continue;
                }
                // Words are lowercased and wrapped in % so they match anywhere in the lowercased
                // column; for example, "Bar" becomes "%bar%".
                String pattern = "%" + searchText.toLowerCase() + "%";
                nameOrDescriptionOrFamilyOrProperty.append("(LOWER(name) LIKE ? OR ");
                selectionArgs.add(pattern);
                nameOrDescriptionOrFamilyOrProperty.append("(LOWER(description) LIKE ? OR ");
                selectionArgs.add(pattern);
                nameOrDescriptionOrFamilyOrProperty.append("_id IN (SELECT DISTINCT shop_id FROM shop_families WHERE LOWER(family_name)  LIKE ?)) OR ");
                selectionArgs.add(pattern);
                nameOrDescriptionOrFamilyOrProperty.append("_id IN (SELECT DISTINCT shop_id FROM shop_properties WHERE LOWER(prop_name)  LIKE ?)) OR ");
                selectionArgs.add(pattern);
            }
            // Dropping the trailing " OR " (four characters) closes the expression, and " AND " is
            // added so the next filter can follow.
            whereBuilder = new StringBuilder(nameOrDescriptionOrFamilyOrProperty.substring(0, nameOrDescriptionOrFamilyOrProperty.length() - " OR ".length()));
            whereBuilder.append(" AND ");
        }

        if (Utils.isNotEmpty(filters.getTextZone())) {
            StringBuilder cityOrProvince = new StringBuilder();
            // Each zone word adds a city-or-province pair with two bound arguments.
            for (String searchText : filters.getTextZone().split(" ")) {
                if (searchText.isEmpty()) {
                    continue;
                }
                String pattern = "%" + searchText.toLowerCase() + "%";
                cityOrProvince.append("(LOWER(city) LIKE ? OR ");
                selectionArgs.add(pattern);
                cityOrProvince.append("LOWER(province) LIKE ?) OR ");
                selectionArgs.add(pattern);
            }
            // With no text filter this segment starts the clause; otherwise it follows the " AND "
            // left by the text part.
            if (whereBuilder.toString().isEmpty()) {
                whereBuilder = new StringBuilder(cityOrProvince.substring(0, cityOrProvince.length() - " OR ".length()));
            } else {
                whereBuilder.append(new StringBuilder(cityOrProvince.substring(0, cityOrProvince.length() - " OR ".length())));
            }
            whereBuilder.append(" AND ");
        }

        // Price and flag filters go straight into the SQL instead of being bound. A minimum price
        // of 0 or less adds no condition.
        if (filters.getMinPrice() > 0) {
            whereBuilder.append("min_price >= " + String.valueOf(filters.getMinPrice()) + " AND ");
        }
        // The null check keeps an unset Boolean from being unboxed, and only true adds a
        // condition.
        if (null != filters.isCanValidate() && filters.isCanValidate()) {
            whereBuilder.append("can_validate_tickets = 1 AND ");
        }
        if (null != filters.isDistance() && filters.isDistance()) {
            whereBuilder.append("distance_to_way = 1 AND ");
        }
        String familiesParam = filters.getFamiliesParam();
        if (Utils.isNotEmpty(familiesParam)) {
            // familiesParam is placed inside the IN list as it is, so it has to be a
            // comma-separated list of shop_families ids.
            whereBuilder.append("_id IN (SELECT DISTINCT shop_id FROM shop_families WHERE _id IN (" + familiesParam + ")) AND ");
        }
        String propertiesParam = filters.getPropertiesParam();
        if (Utils.isNotEmpty(propertiesParam)) {
            whereBuilder.append("_id IN (SELECT DISTINCT shop_id FROM shop_properties WHERE _id IN (" + propertiesParam + ")) AND ");
        }
        // Shops marked hidden_from_generic_searches are included only when a family, text or zone
        // filter is set. Property, price or flag filters alone do not include them.
        if (Utils.isEmpty(familiesParam) && Utils.isEmpty(filters.getText()) && Utils.isEmpty(filters.getTextZone())) {
            whereBuilder.append("hidden_from_generic_searches = 0 AND ");
        }
        String where = whereBuilder.toString();
        // Every clause ends in " AND ", so the last one is cut off before the WHERE keyword is
        // added.
        if (Utils.isNotEmpty(where) && where.endsWith(" AND ")) {
            where = where.substring(0, where.length() - " AND ".length());
        }

        String order = getSortColumn(filters.getSort());

        String query = "SELECT * FROM shops" + (Utils.isNotEmpty(where) ? " WHERE " + where : "") + " ORDER BY " + order;
        Log.i(TAG, "getShops offline query: " + query);
        // The arguments are in placeholder order because each pattern was added right after its
        // "?" was appended.
        Cursor cursor = getDatabase().rawQuery(query, selectionArgs.toArray(new String[0]));
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            // The first column is taken as the shop id, and the helpers use it to read related
            // rows while the cursor stays open.
            int id = cursor.getInt(0);
            shops.add(createShop(cursor, getSpecialProperties(id), getNormalProperties(id), getRatings(id), getPrimaryFamily(id), getFamilies(id)));
            cursor.moveToNext();
        }
        cursor.close();

        close();

        Shops shopsObject = new Shops(shops, true, null, null, null, false);

        // All matches come back in one result sized by their count. The apiKey and pagination
        // arguments are never read.
        return new Paginated<>(shopsObject, shops.size(), 1, 1, shops.size());

    }

    /**
     * Offline, only the Filters-based getShops is supported; this variant and the two below throw.
     */
    @Override
    public Paginated<Shops> getAllShops(final String apiKey, final Filters filters) throws DefaultException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Paginated<Shops> getShops(final String apiKey, final Map<String, String> filters, final Double latitude, final Double longitude) throws DefaultException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Paginated<Shops> getShops(final String apiKey, final int shopUuid, final Integer page, final Double latitude, final Double longitude) throws DefaultException {
        throw new UnsupportedOperationException();
    }

    /**
     * Maps the sort id to ORDER BY columns: 1 sorts by distance, 2 by price ascending, 3 by
     * user_fee descending, and any other id by rating and then number of ratings, both descending.
     * For example, id 2 gives "min_price, can_validate_tickets DESC".
     */
    private String getSortColumn(IdName sort) {
        String column = "";
        if (null == sort) {
            // Por defecto sale primero los que se pueden validar
            column = "can_validate_tickets DESC";
        } else {
            switch (sort.getId()) {
                case 1:
                    column = "distance_to_way, ";
                    break;
                case 2:
                    column = "min_price, ";
                    break;
                case 3:
                    column = "user_fee DESC, ";
                    break;
                default:
                    column = "average_rating DESC, number_of_ratings DESC, ";
            }
            // El orden secundario siempre va a ser que los que se pueden validar salgan primero
            column = column + "can_validate_tickets DESC";
        }
        return column;
    }
}
