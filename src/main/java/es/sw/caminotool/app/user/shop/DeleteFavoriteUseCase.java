/*
 * Favorite-removal use case: it takes the shop id and reports the resulting Shop through the
 * callback.
 */
package es.sw.caminotool.app.user.shop;

import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface DeleteFavoriteUseCase extends IUseCase {
    void deleteFavorite(int idShop, Callback<Shop> callback);
}
