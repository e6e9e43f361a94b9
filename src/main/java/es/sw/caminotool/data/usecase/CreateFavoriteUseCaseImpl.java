/*
 * Marks a shop as a favourite through ShopClient. createFavorite boxes the int shop id into the
 * Integer parameter type of UseCase and hands it to the inherited run. execute then returns
 * whatever Shop the client answers with.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.shop.CreateFavoriteUseCase;
import es.sw.caminotool.data.client.ShopClient;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class CreateFavoriteUseCaseImpl extends UseCase<Integer, Shop> implements CreateFavoriteUseCase {

    private ShopClient mShopClient;

    public CreateFavoriteUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory,
                                        ShopClient _shopClient) {
        super(executor, exceptionFactory);
        this.mShopClient = _shopClient;
    }

    @Override
    public void createFavorite(int idShop,  Callback<Shop> callback) {
        run(idShop, callback);
    }

    @Override
    protected Shop execute(Integer idShop) throws DefaultException {
        // The Shop returned comes from the client and is not built here. A DefaultException from
        // the client leaves execute without a result.
        return mShopClient.createFavorite(idShop);
    }
}
