/*
 * Looks up shops in four ways. A paged search and a full search both take a query and Filters, and
 * they switch between the remote client and the local DAO depending on connectivity. Two further
 * getShops overloads, one by parameter map and coordinates and one by token, id and radius, go to
 * the client only. The constructor, placed after the methods, only stores the three collaborators.
 */
package es.sw.caminotool.data.repository;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.user.ShopsRepository;
import es.sw.caminotool.data.client.ShopsClient;
import es.sw.caminotool.data.dao.ShopsDAO;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.domain.model.Shops;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.network.Network;

import java.util.Map;

public class ShopsRepositoryImpl implements ShopsRepository {
    private Network mNetwork;
    private ShopsClient mShopsClient;
    private ShopsDAO mShopsDAO;

    @Override
    public Paginated<Shops> getShops(String query, Filters filters, Pagination pagination) throws DefaultException {
        // The same query, filters and pagination objects are handed to whichever source answers,
        // so both sources must accept them in the same form.
        if(mNetwork.isInternetAvailable())
            return mShopsClient.getShops(query, filters, pagination);
        else
            return mShopsDAO.getShops(query, filters, pagination);
    }

    /**
     * The full search takes no pagination, but it still returns a Paginated wrapper from either
     * source.
     */
    @Override
    public Paginated<Shops> getAllShops(String query, Filters filters) throws DefaultException {
        if(mNetwork.isInternetAvailable())
            return mShopsClient.getAllShops(query, filters);
        else
            return mShopsDAO.getAllShops(query, filters);
    }

    /**
     * This overload has no offline path, so without a connection the outcome depends entirely on
     * the client. Latitude and longitude are boxed Doubles and are passed on exactly as given,
     * including null.
     */
    @Override
    public Paginated<Shops> getShops(String query, Map<String, String> params, Double latitude, Double longitude) throws DefaultException {
        return mShopsClient.getShops(query, params, latitude, longitude);
    }

    /**
     * The token, id and nullable Integer radius are forwarded unchanged, and only the client is
     * ever asked.
     */
    @Override
    public Paginated<Shops> getShops(String token, int id, Integer radius, Double latitude, Double longitude) throws DefaultException {
        return mShopsClient.getShops(token, id, radius, latitude, longitude);
    }

    public ShopsRepositoryImpl(Network network, ShopsClient shopsClient, ShopsDAO shopsDAO) {

        mNetwork = network;
        mShopsClient = shopsClient;
        mShopsDAO = shopsDAO;
    }
}
