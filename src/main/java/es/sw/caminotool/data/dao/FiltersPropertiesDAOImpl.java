/*
 * Reads saved filter lists from SharedStorage instead of the database. Both search overloads pull
 * a list object that is filled in place and return its IdName entries. Empty storage is reported
 * only through printStackTrace and turned into an empty list.
 */
package es.sw.caminotool.data.dao;

import android.content.Context;

import es.sw.caminotool.data.model.IdPropertiesList;
import es.sw.caminotool.data.model.IdRoutesList;
import es.sw.caminotool.domain.db.GeneralDAO;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.android.session.EmptyStorageException;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.util.ArrayList;
import java.util.List;

public class FiltersPropertiesDAOImpl extends GeneralDAO implements FiltersPropertiesDAO {

    private SharedStorage mSharedStorage;

    public FiltersPropertiesDAOImpl(Context context, SharedStorage sharedStorage) {
        super(context);
        mSharedStorage = sharedStorage;
    }

    /**
     * Returns the stored property filter list, or an empty list when nothing is saved.
     */
    @Override
    public List<IdName> search() throws DefaultException {
        IdPropertiesList idProperties = new IdPropertiesList();

        try {
            mSharedStorage.pull(idProperties);
        } catch (EmptyStorageException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

        return idProperties.getIdNameList();
    }

    /**
     * Pulls an IdRoutesList from storage, not a properties list, and returns its IdName entries.
     * Empty storage gives an empty list, as in the other overload.
     */
    @Override
    public List<IdName> search(int shopId) throws DefaultException {
        IdRoutesList idRoutes = new IdRoutesList();

        try {
            mSharedStorage.pull(idRoutes);
        } catch (EmptyStorageException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

        return idRoutes.getIdNameList();
    }
}
