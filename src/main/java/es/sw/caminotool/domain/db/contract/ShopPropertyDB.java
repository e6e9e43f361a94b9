/*
 * Defines the shop_properties table and an immutable holder for one shop property: its name, its
 * value, a colour string and the family it belongs to.
 */
package es.sw.caminotool.domain.db.contract;

import android.provider.BaseColumns;

public class ShopPropertyDB {

    public static final String TABLE_NAME = "shop_properties";

    private int id;
    private String name;
    private String value;
    private String color;
    /**
     * familyId is boxed so that a property with no family can carry null, matching the family
     * columns that default to NULL.
     */
    private Integer familyId;
    private String familyName;

    public static class Columns implements BaseColumns {
        public static final String COLUMN_NAME = "prop_name";
        public static final String COLUMN_VALUE = "prop_value";
        public static final String COLUMN_HEX_COLOR = "hex_color";
        public static final String COLUMN_FAMILY_ID = "prop_family_id";
        public static final String COLUMN_FAMILY_NAME = "prop_family_name";
        /**
         * is_special defaults to 0 when a row is inserted without it. shop_id is NOT NULL, so
         * every insert must supply it, even though this object keeps no shop id.
         */
        public static final String COLUMN_IS_SPECIAL = "is_special";
        public static final String COLUMN_SHOP_ID = "shop_id";
    }

    /**
     * As with shop_families, the primary key is (_id, shop_id), so one property id can repeat
     * across shops but not within a single shop. prop_value, hex_color and both family columns
     * default to NULL, while prop_name is required.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            Columns._ID + " int(11) NOT NULL," +
            Columns.COLUMN_NAME + " varchar(255) NOT NULL," +
            Columns.COLUMN_VALUE + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_HEX_COLOR + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_FAMILY_ID + " int(11) DEFAULT NULL," +
            Columns.COLUMN_FAMILY_NAME + " varchar(255) DEFAULT NULL," +
            Columns.COLUMN_IS_SPECIAL + " BOOLEAN DEFAULT 0," +
            Columns.COLUMN_SHOP_ID + " int(11) NOT NULL" + ", PRIMARY KEY (" + Columns._ID + "," + Columns.COLUMN_SHOP_ID + ")" +
            ", FOREIGN KEY (" + Columns.COLUMN_SHOP_ID + ") REFERENCES " + ShopDB.TABLE_NAME + "(" + Columns._ID + ")" + ")" + ";";

    public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME + ";";

    /**
     * Stores the arguments without checks: a null value, color, familyId or familyName stays null,
     * and color is not validated as a hex string.
     */
    public ShopPropertyDB(int id, String name, String value, String color, Integer familyId, String familyName) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.color = color;
        this.familyId = familyId;
        this.familyName = familyName;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }

    public Integer getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }

}
