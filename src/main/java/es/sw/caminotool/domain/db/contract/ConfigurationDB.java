/*
 * Describes the configurations table, which stores name/value string pairs: the table and column
 * names, the statements that create and drop it, and an immutable holder for one row.
 */
package es.sw.caminotool.domain.db.contract;

import android.provider.BaseColumns;

public class ConfigurationDB {

    public static final String TABLE_NAME = "configurations";

    private String name;
    private String value;

    public ConfigurationDB(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public static class Columns implements BaseColumns {
        public static final String COLUMN_NAME = "conf_name";
        public static final String COLUMN_VALUE = "conf_value";
    }

    /**
     * conf_name is the primary key, so the table holds at most one value per name.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_NAME + "(" +
            Columns.COLUMN_NAME + " varchar(255) PRIMARY KEY," +
            Columns.COLUMN_VALUE + " varchar(255));";

    public static final String DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME + ";";

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

}
