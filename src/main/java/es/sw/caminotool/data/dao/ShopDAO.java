/*
 * Adds two operations to the shop repository: a check for downloaded data and a full wipe.
 */
package es.sw.caminotool.data.dao;

import es.sw.caminotool.app.user.shop.ShopRepository;

public interface ShopDAO extends ShopRepository {
    boolean checkIfExistDownloadData();

    void deleteData();
}
