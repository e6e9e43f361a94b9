/*
 * Supplies filter-property id/name lists, either all of them or only those for one category. Each
 * call goes to the remote client when the inherited connectivity check passes and to the local DAO
 * otherwise. The network is handed to the base class in the constructor, and that check depends on
 * it.
 */
package es.sw.caminotool.data.repository;

import es.sw.caminotool.app.user.home.FiltersPropertiesRepository;
import es.sw.caminotool.data.client.FiltersPropertiesClient;
import es.sw.caminotool.data.dao.FiltersPropertiesDAO;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.infraesctructure.repository.RepositoryImpl;

import java.util.List;

public class FiltersPropertiesRepositoryImpl extends RepositoryImpl implements FiltersPropertiesRepository{

    private FiltersPropertiesClient mClient;
    private FiltersPropertiesDAO mDAO;

    public FiltersPropertiesRepositoryImpl(
            Network network,
            FiltersPropertiesClient client,
            FiltersPropertiesDAO DAO) {

        super(network);
        mClient = client;
        mDAO = DAO;
    }

    @Override
    public List<IdName> search() throws DefaultException {

        if (isInternetAvailable())
            return mClient.search();
        else
            return mDAO.search();
    }

    /**
     * The category number is passed unchanged to whichever source is chosen, so the client and the
     * DAO must read it the same way.
     */
    @Override
    public List<IdName> search(int category) throws DefaultException {

        if (isInternetAvailable())
            return mClient.search(category);
        else
            return mDAO.search(category);
    }
}
