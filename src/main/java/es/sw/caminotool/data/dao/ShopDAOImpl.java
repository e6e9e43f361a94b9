package es.sw.caminotool.data.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

/**
 * Single-shop reads, count checks and wipes over the locally downloaded shop tables.
 */
public class ShopDAOImpl extends AbstractShopDAOImpl implements ShopDAO {

    public ShopDAOImpl(Context context) {
        super(context);
    }

    /**
     * The database stays open for the query and all property, rating and family lookups, and is
     * closed only after the shop is built.
     */
    @Override
    public Shop show(int shopId) throws DefaultException {

        open();
        Cursor cursor = getDatabase().query("shops", null, "_id = ?", new String[]{String.valueOf(shopId)}, null, null, null);
        cursor.moveToFirst();
        Shop shop = createShop(cursor, getSpecialProperties(shopId), getNormalProperties(shopId), getRatings(shopId), getPrimaryFamily(shopId), getFamilies(shopId));
        cursor.close();
        close();

        return shop;
    }

    @Override
    public Shop createFavorite(int id) throws DefaultException {
        return null;
    }

    @Override
    public Shop deleteFavorite(int id) throws DefaultException {
        return null;
    }

    //Borra todos los datos de las tiendas
    @Override
    public void deleteData() {
        //Abrimos la base de datos
        open();
        //Borramos los datos
        SQLiteDatabase database = getDatabase();
        // Rows in shop_ratings, shop_properties and shop_families are removed before the shops they belong to.
        database.delete("shop_ratings", null, null);
        database.delete("shop_properties", null, null);
        database.delete("shop_families", null, null);
        database.delete("shops", null, null);
        //Cerramos la base de datos
        close();
    }

    //Comprueba si ya existen descargas de datos
    @Override
    public boolean checkIfExistDownloadData() {
        //Abrimos la base de datos
        open();
        //Contamos las tiendas
        SQLiteDatabase database = getDatabase();
        // count(*) always yields exactly one row, so moveToFirst always lands on a row; the result
        // is true only when at least one shop exists.
        Cursor cursor = database.rawQuery("select count(*) from shops", null);
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        //Cerramos la base de datos
        close();
        //Devolvemos si existen datos de descargas
        return count > 0;
    }

}
