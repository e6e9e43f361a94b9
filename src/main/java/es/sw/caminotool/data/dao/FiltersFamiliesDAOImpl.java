/*
 * Reads the saved family filter selection from SharedStorage rather than from SQLite, even though
 * it extends GeneralDAO.
 */
package es.sw.caminotool.data.dao;

import android.content.Context;

import es.sw.caminotool.data.model.IdFamiliesList;
import es.sw.caminotool.domain.db.GeneralDAO;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.android.session.EmptyStorageException;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.util.ArrayList;
import java.util.List;

public class FiltersFamiliesDAOImpl extends GeneralDAO implements FiltersFamiliesDAO {

    private SharedStorage mSharedStorage;

    public FiltersFamiliesDAOImpl(Context context, SharedStorage sharedStorage) {
        super(context);
        mSharedStorage = sharedStorage;
    }

    /**
     * pull fills the given IdFamiliesList in place. When storage holds nothing, the
     * EmptyStorageException is logged and a new empty list is returned, so callers see empty
     * instead of an error.
     */
    @Override
    public List<IdName> search() throws DefaultException {
        IdFamiliesList idFamilies = new IdFamiliesList();

        try {
            mSharedStorage.pull(idFamilies);
        } catch (EmptyStorageException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

        return idFamilies.getIdNameList();
    }
}
