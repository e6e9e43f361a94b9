/*
 * Defines the shop_families table, which links named families to shops, and an immutable holder
 * for one family's id, name and primary flag.
 */
package es.sw.caminotool.domain.db.contract;

import android.provider.BaseColumns;

public class ShopFamilyDB {

    public static final String TABLE_NAME = "shop_families";

    /**
     * This object holds no shop id. A family's link to a shop exists only in the table's shop_id
     * column.
     */
    private int id;
    private String name;
    private boolean isPrimary;

    public static class Columns implements BaseColumns {
        public static final String COLUMN_NAME = "family_name";
        public static final String COLUMN_IS_PRIMARY = "is_primary";
        public static final String COLUMN_SHOP_ID = "shop_id";
    }

    /**
     * The key is the pair (_id, shop_id), so one family id can appear under many shops but only
     * once per shop. The foreign key uses this class's own Columns._ID, which is the same "_id"
     * string as the shops key because both Columns classes implement BaseColumns.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            Columns._ID + " int(11) NOT NULL," +
            Columns.COLUMN_NAME + " varchar(255) NOT NULL," +
            Columns.COLUMN_IS_PRIMARY + " BOOLEAN DEFAULT 0," +
            Columns.COLUMN_SHOP_ID + " int(11) NOT NULL" + ", PRIMARY KEY (" + Columns._ID + "," + Columns.COLUMN_SHOP_ID + ")" +
            ", FOREIGN KEY (" + Columns.COLUMN_SHOP_ID + ") REFERENCES " + ShopDB.TABLE_NAME + "(" + Columns._ID + ")" + ")" + ";";

    public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME + ";";

    public ShopFamilyDB(int id, String name, boolean isPrimary) {
        this.id = id;
        this.name = name;
        this.isPrimary = isPrimary;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isPrimary() {
        return isPrimary;
    }

}
