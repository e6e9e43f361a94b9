/*
 * Declares the asynchronous shop lookup: show loads a shop by id and reports it, or an error,
 * through the callback.
 */
package es.sw.caminotool.app.user.shop;

import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

/**
 * UseCase of {@link ShopDetailsActivity} screen.
 */
public interface ShopUseCase extends IUseCase {
    void show(int id, Callback<Shop> callback);
}
