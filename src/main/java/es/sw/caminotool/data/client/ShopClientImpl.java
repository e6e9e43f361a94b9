/*
 * Loads one shop and marks or unmarks it as a favourite through the REST API, mapping each
 * ShopCloud reply to a Shop with ShopMapper. All three operations follow the same shape: build the
 * Retrofit call, execute it synchronously, pass the response to BaseClient.parseResponse, and
 * convert IOException into DefaultException.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.data.api.rest.ShopApiRest;
import es.sw.caminotool.data.cloud.ShopCloud;
import es.sw.caminotool.data.mapper.ShopMapper;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;

public class ShopClientImpl extends BaseClient<Shop, ShopCloud> implements ShopClient {

    private ShopApiRest mShopApiRest;

    public ShopClientImpl(ResponseInterceptor mResponseInterceptor, ShopApiRest mShopApiRest) {
        super(mResponseInterceptor);
        this.mShopApiRest = mShopApiRest;
    }

    @Override
    public Shop show(int idShop) throws DefaultException {
        try {
            retrofit2.Call<ShopCloud> call = mShopApiRest.show(idShop);
            return parseResponse(call.execute());
        } catch (IOException ex) {
            throw DefaultException.getInstance(ex);
        }
    }

    @Override
    public Shop createFavorite(int idShop) throws DefaultException {
        try {
            // The favourite endpoints reply with a ShopCloud, so createFavorite and deleteFavorite
            // return a Shop freshly mapped from that reply rather than changing any instance the
            // caller holds.
            retrofit2.Call<ShopCloud> call = mShopApiRest.createFavorite(idShop);
            return parseResponse(call.execute());
        } catch (IOException ex) {
            throw DefaultException.getInstance(ex);
        }
    }

    @Override
    public Shop deleteFavorite(int idShop) throws DefaultException {
        try {
            retrofit2.Call<ShopCloud> call = mShopApiRest.deleteFavorite(idShop);
            return parseResponse(call.execute());
        } catch (IOException ex) {
            throw DefaultException.getInstance(ex);
        }
    }

    @Override
    protected Shop parsed(ShopCloud shopCloud) {
        return ShopMapper.map(shopCloud);
    }

}
