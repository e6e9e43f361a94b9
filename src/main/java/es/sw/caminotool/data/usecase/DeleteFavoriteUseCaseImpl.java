/*
 * Removes a favourite through ShopClient. deleteFavorite boxes the int id into an Integer for the
 * inherited run, and execute returns the Shop produced by ShopClient.deleteFavorite.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.shop.DeleteFavoriteUseCase;
import es.sw.caminotool.data.client.ShopClient;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class DeleteFavoriteUseCaseImpl extends UseCase<Integer, Shop> implements DeleteFavoriteUseCase {

    private ShopClient mShopClient;

    public DeleteFavoriteUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory,
                                     ShopClient shopClient) {
        super(executor, exceptionFactory);
        this.mShopClient = shopClient;
    }

    @Override
    public void deleteFavorite(int favoriteId, Callback<Shop> callback) {
        // The int argument is passed on unchanged as the run parameter, and execute receives the
        // same value in boxed form. No lookup or check happens in this class.
        run(favoriteId, callback);
    }

    @Override
    protected Shop execute(Integer favoriteId) throws DefaultException {
        return mShopClient.deleteFavorite(favoriteId);
    }
}
