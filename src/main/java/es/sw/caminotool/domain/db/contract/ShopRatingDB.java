/*
 * Defines the shop_ratings table and a holder for one rating as a pair of name and value strings.
 */
package es.sw.caminotool.domain.db.contract;

import android.provider.BaseColumns;

public class ShopRatingDB {

    public static final String TABLE_NAME = "shop_ratings";

    private String name;
    private String value;

    public static class Columns implements BaseColumns {
        public static final String COLUMN_NAME = "rating_name";
        public static final String COLUMN_VALUE = "rating_value";
        public static final String COLUMN_SHOP_ID = "shop_id";
    }

    /**
     * Unlike the family and property tables, _id alone is the INTEGER primary key and nothing
     * makes (rating_name, shop_id) unique. A shop can therefore have any number of ratings,
     * including several with the same name. shop_id references the shops table's _id column.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            Columns._ID + " INTEGER PRIMARY KEY," +
            Columns.COLUMN_NAME + " varchar(255) NOT NULL," +
            Columns.COLUMN_VALUE + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_SHOP_ID + " varchar(255) NOT NULL" + ", FOREIGN KEY (" + Columns.COLUMN_SHOP_ID + ") REFERENCES " + ShopDB.TABLE_NAME + "(" + Columns._ID + ")" + ")" + ";";

    public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME + ";";

    /**
     * The holder carries neither the row id nor the shop id. Both exist only as columns of the
     * table.
     */
    public ShopRatingDB(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}
