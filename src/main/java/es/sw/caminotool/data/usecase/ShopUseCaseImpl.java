/*
 * Loads a single Shop by id from the shop repository. show passes the id and callback to run, and
 * execute returns the result of ShopRepository.show unchanged.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.shop.ShopRepository;
import es.sw.caminotool.app.user.shop.ShopUseCase;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class ShopUseCaseImpl extends UseCase<Integer, Shop> implements ShopUseCase {

    /**
     * Set once in the constructor and used for every lookup.
     */
    private ShopRepository mShopRepository;

    public ShopUseCaseImpl(Executor executor, ExceptionFactory factory, ShopRepository shopRepository) {
        super(executor, factory);
        this.mShopRepository = shopRepository;
    }

    @Override
    public void show(int shopId, Callback<Shop> callback) {
        // The int is autoboxed to Integer to match the UseCase<Integer, Shop> parameter type.
        run(shopId, callback);
    }

    @Override
    protected Shop execute(Integer shopId) throws DefaultException {
        return mShopRepository.show(shopId);
    }
}
