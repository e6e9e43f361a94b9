/*
 * Declares the shop data operations: fetch a shop by id and add or remove it as a favorite. Each
 * returns the resulting Shop or throws DefaultException.
 */
package es.sw.caminotool.app.user.shop;

import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.repository.Repository;

/**
 * Repository of {@link ShopDetailsActivity}.
 */
public interface ShopRepository extends Repository {
    Shop show(int id) throws DefaultException;
    Shop createFavorite(int shopId) throws DefaultException;
    Shop deleteFavorite(int shopId) throws DefaultException;
}
