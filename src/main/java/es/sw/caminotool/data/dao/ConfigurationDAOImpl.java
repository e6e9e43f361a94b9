/*
 * Copies the in-memory Configuration singleton's name/value map into the configurations table and
 * reads the rows back as IdName entries. Each public method opens and closes the database around
 * its own work, so neither depends on the other having run first. Reading before any insert just
 * gives whatever rows the table already holds, which may be none.
 */
package es.sw.caminotool.data.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import es.sw.caminotool.domain.db.GeneralDAO;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.utils.Configuration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConfigurationDAOImpl extends GeneralDAO implements ConfigurationDAO {

    public ConfigurationDAOImpl(Context context) {
        super(context);
    }

    /**
     * Deletes every row before inserting, so the table mirrors the current map and repeated calls
     * don't duplicate entries. An empty map leaves the table empty. The delete and inserts are not
     * wrapped in a transaction, so a failure partway leaves a partial table.
     */
    @Override
    public void insertConfigurations() {
        open();
        getDatabase().delete("configurations", null, null);
        Map<String, String> configurations = Configuration.getInstance().getConfigurations();
        for (String key: configurations.keySet()) {
            ContentValues values = new ContentValues();
            values.put("conf_name", key);
            values.put("conf_value", configurations.get(key));
            getDatabase().insert("configurations", null, values);
        }
        close();
    }

    /**
     * Walks the rows in the order SQLite returns them. The cursor is closed before the database.
     */
    @Override
    public List<IdName> getConfigurations() {
        open();
        Cursor cursor = getDatabase().query("configurations",
                null, null, null, null, null, null);
        List<IdName> configurations = new ArrayList<>();

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            IdName configuration = createConfiguration(cursor);
            configurations.add(configuration);
            cursor.moveToNext();
        }
        cursor.close();
        close();
        return configurations;
    }

    /**
     * Puts the name and value into the IdName and sets its id to the constant 0.
     */
    private IdName createConfiguration(Cursor cursor) {
        IdName configuration = new IdName(
                0,
                cursor.getString(cursor.getColumnIndex("conf_name")),
                cursor.getString(cursor.getColumnIndex("conf_value"))
        );

        return configuration;
    }
}
