/*
 * Returns the id/name pairs for filter families and picks the source at call time. When the
 * inherited connectivity check reports internet, the list comes from the remote client; otherwise
 * it comes from the local DAO. Both sources have the same signature, so callers get a List<IdName>
 * either way.
 */
package es.sw.caminotool.data.repository;

import es.sw.caminotool.app.user.home.FiltersFamiliesRepository;
import es.sw.caminotool.data.client.FiltersFamiliesClient;
import es.sw.caminotool.data.dao.FiltersFamiliesDAO;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.infraesctructure.repository.RepositoryImpl;

import java.util.List;

public class FiltersFamiliesRepositoryImpl extends RepositoryImpl implements FiltersFamiliesRepository{

    private FiltersFamiliesClient mClient;
    private FiltersFamiliesDAO mDAO;

    public FiltersFamiliesRepositoryImpl(
            Network network,
            FiltersFamiliesClient client,
            FiltersFamiliesDAO DAO) {

        // The network has to reach the base class, because isInternetAvailable is inherited and
        // has no other source to query.
        super(network);
        mClient = client;
        mDAO = DAO;
    }

    @Override
    public List<IdName> search() throws DefaultException {

        // Connectivity is checked on every call, so the source can change between calls. Any
        // DefaultException from the chosen source goes straight to the caller.
        if (isInternetAvailable())
            return mClient.search();
        else
            return mDAO.search();
    }
}
