/*
 * Owns the local SQLite schema. onCreate builds five tables in their latest form: shops, its
 * properties, ratings and families, and a key-value configurations table. onUpgrade brings older
 * files forward by adding shops columns step by step. On first open, Android's SQLiteOpenHelper
 * compares the stored version with DATABASE_VERSION and calls onCreate, onUpgrade or onDowngrade
 * to match. The child tables point to shops through a shop_id column.
 */
package es.sw.caminotool.domain.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.rollbar.android.Rollbar;

public class DataBaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "CaminoTool.db";

    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade with the old number on the next open.
     * Each step there runs only while oldVersion is below its threshold.
     */
    private static final int DATABASE_VERSION = 14;

    // Database creation sql statement
    private static final String SHOP_TABLE_CREATE = "CREATE TABLE shops("
            + "_id int(11) NOT NULL,"
            + "name varchar(256) NOT NULL,"
            + "address varchar(255) DEFAULT NULL,"
            + "city varchar(255) DEFAULT NULL,"
            + "province varchar(255) DEFAULT NULL,"
            + "zip_code varchar(255) DEFAULT NULL,"
            + "phone varchar(255) DEFAULT NULL,"
            + "whatsapp varchar(255) DEFAULT NULL,"
            + "url varchar(255) DEFAULT NULL,"
            + "facebook_profile_id varchar(255) DEFAULT NULL,"
            + "twitter_profile_id varchar(255) DEFAULT NULL,"
            + "instagram_profile_id varchar(255) DEFAULT NULL,"
            + "booking_url varchar(255) DEFAULT NULL,"
            + "latitude float DEFAULT NULL,"
            + "longitude float DEFAULT NULL,"
            + "min_price float DEFAULT NULL,"
            + "avg_price float DEFAULT NULL,"
            + "distance_to_way int(11) DEFAULT NULL,"
            + "email varchar(255) DEFAULT NULL,"
            + "closing_dates_start datetime DEFAULT NULL,"
            + "closing_dates_end datetime DEFAULT NULL,"
            + "open_hours varchar(255) DEFAULT NULL,"
            + "kitchen_open_hours varchar(255) DEFAULT NULL,"
            + "bar_open_hours varchar(255) DEFAULT NULL,"
            + "description text DEFAULT NULL,"
            + "average_rating float DEFAULT NULL,"
            + "number_of_ratings int DEFAULT NULL,"
            + "user_fee float DEFAULT NULL,"
            + "can_validate_tickets int DEFAULT 0,"
            + "operation_expiration integer DEFAULT NULL,"
            + "hidden_from_generic_searches int DEFAULT 0,"
            + "cta_type int DEFAULT -1,"
            + "cta_text int varchar(255) DEFAULT NULL,"
            + "cta_parameters varchar(255) DEFAULT NULL,"
            + "is_highlighted varchar(255) DEFAULT NULL,"
            + "is_show_on_map int DEFAULT 0,"
            + "is_favorite boolean DEFAULT 0,"
            + "z_index float DEFAULT NULL,"
            + "start_at datetime DEFAULT NULL,"
            + "end_at datetime DEFAULT NULL,"
            + "is_street_view_available boolean DEFAULT 0,"
            + "expand_ratings boolean DEFAULT 0, "
            + "PRIMARY KEY (_id));";

    /**
     * The key (_id, shop_id) lets the same property id appear under many shops. Inserting the same
     * pair twice fails, which is why GeneralDAO deletes a shop's rows before reinserting them.
     */
    private static final String PROPERTIES_TABLE_CREATE = "CREATE TABLE shop_properties("
            + "_id int(11) NOT NULL,"
            + "prop_name varchar(255) NOT NULL,"
            + "prop_value varchar(255) DEFAULT NULL,"
            + "hex_color varchar(255) DEFAULT NULL,"
            + "prop_family_id int(11) DEFAULT NULL,"
            + "prop_family_name varchar(255) DEFAULT NULL,"
            + "is_special BOOLEAN DEFAULT 0,"
            + "shop_id int(11) NOT NULL, "
            + "PRIMARY KEY (_id,shop_id), "
            + "FOREIGN KEY (shop_id) REFERENCES shops(_id));";

    /**
     * _id INTEGER PRIMARY KEY is SQLite's rowid alias, so it is assigned automatically when an
     * insert leaves it out, as GeneralDAO.insertRatings does.
     */
    private static final String RATINGS_TABLE_CREATE = "CREATE TABLE shop_ratings("
            + "_id INTEGER PRIMARY KEY,"
            + "rating_name varchar(255) NOT NULL,"
            + "rating_value varchar(255) DEFAULT NULL,"
            + "shop_id varchar(255) NOT NULL, "
            + "FOREIGN KEY (shop_id) REFERENCES shops(_id));";

    /**
     * Uses the same composite key as shop_properties, so a family id can belong to many shops but
     * only once per shop.
     */
    private static final String FAMILIES_TABLE_CREATE = "CREATE TABLE shop_families("
            + "_id int(11) NOT NULL,"
            + "family_name varchar(255) NOT NULL,"
            + "is_primary BOOLEAN DEFAULT 0,"
            + "shop_id int(11) NOT NULL, "
            + "PRIMARY KEY (_id,shop_id), "
            + "FOREIGN KEY (shop_id) REFERENCES shops(_id));";

    /**
     * conf_name is the primary key, so there is at most one value row per name.
     */
    private static final String CONFIGURATIONS_TABLE_CREATE = "CREATE TABLE configurations("
            + "conf_name varchar(255) PRIMARY KEY,"
            + "conf_value varchar(255));";

    /**
     * Nothing is opened here; the file is opened and created or upgraded only when
     * getWritableDatabase or getReadableDatabase is first called.
     */
    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }


    /**
     * This runs only when the database file does not exist yet. It builds the full current schema,
     * so fresh installs never go through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(SHOP_TABLE_CREATE);
        database.execSQL(PROPERTIES_TABLE_CREATE);
        database.execSQL(RATINGS_TABLE_CREATE);
        database.execSQL(FAMILIES_TABLE_CREATE);
        database.execSQL(CONFIGURATIONS_TABLE_CREATE);
    }

    /**
     * The steps add up and are not exclusive. For example, oldVersion 10 runs the <11, <12 and <14
     * blocks. oldVersion 13 runs only the <14 block, since no block is guarded by <13.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // These first two steps have no try/catch, so an SQLiteException here leaves onUpgrade and
        // makes the open call fail.
        if (oldVersion < 9) {
            db.execSQL("ALTER TABLE shops ADD hidden_from_generic_searches int DEFAULT 0;");
        }                    
        
        if (oldVersion < 10) {
            db.execSQL("ALTER TABLE shops ADD is_favorite int DEFAULT 0;");
            db.execSQL("ALTER TABLE shops ADD z_index float DEFAULT 0;");
        }

        // If the ALTER fails, for example because the column already exists, the exception goes to
        // Rollbar and the upgrade carries on with the next step.
        if(oldVersion < 11) {
            try {
                db.execSQL("ALTER TABLE shops ADD is_show_on_map int DEFAULT 0;");
            } catch (SQLiteException exception) {
                Rollbar.reportException(exception);
            }

        }

        // One try covers all three statements. If start_at cannot be added, end_at and
        // is_street_view_available are skipped as well.
        if (oldVersion < 12) {
            try {
                db.execSQL("ALTER TABLE shops ADD start_at datetime DEFAULT NULL;");
                db.execSQL("ALTER TABLE shops ADD end_at datetime DEFAULT NULL;");
                db.execSQL("ALTER TABLE shops ADD is_street_view_available int DEFAULT 0;");
            } catch (SQLiteException exception) {
                Rollbar.reportException(exception);
            }
        }

        if(oldVersion < 14) {
            try {
                db.execSQL("ALTER TABLE shops ADD expand_ratings int DEFAULT 0;");
            } catch (SQLiteException exception) {
                Rollbar.reportException(exception);
            }

        }
    }

    /**
     * Overriding this with an empty body stops SQLiteOpenHelper's default, which throws on
     * downgrade. The newer schema is kept and the stored version simply drops to DATABASE_VERSION.
     */
    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Downgrades are ignored
    }

}
