/*
 * Loads a shop by id and marks or unmarks it as a favourite. Loading uses the remote client when
 * the inherited connectivity check passes and the local DAO otherwise. Favourite changes always go
 * to the client.
 */
package es.sw.caminotool.data.repository;

import es.sw.caminotool.app.user.shop.ShopRepository;
import es.sw.caminotool.data.client.ShopClient;
import es.sw.caminotool.data.dao.ShopDAO;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.infraesctructure.repository.RepositoryImpl;

public class ShopRepositoryImpl extends RepositoryImpl implements ShopRepository{
    private ShopClient mShopClient;
    private ShopDAO mShopDAO;

    public ShopRepositoryImpl(
            Network network,
            ShopClient shopClient,
            ShopDAO shopDAO) {

        // The network must reach the base class so that the inherited isInternetAvailable has
        // something to query.
        super(network);
        mShopClient = shopClient;
        mShopDAO = shopDAO;
    }

    @Override
    public Shop show(int id) throws DefaultException {

        if (isInternetAvailable())
            return mShopClient.show(id);
        else
            return mShopDAO.show(id);
    }

    /**
     * Favourite changes go only to the client, with no connectivity check and no DAO fallback. The
     * Shop the client returns is passed back unchanged.
     */
    @Override
    public Shop createFavorite(int id) throws DefaultException {
        return mShopClient.createFavorite(id);
    }

    @Override
    public Shop deleteFavorite(int id) throws DefaultException {
        return mShopClient.deleteFavorite(id);
    }
}
