/*
 * Fetches the filter family list from the server, maps it to IdName values and stores it in
 * SharedStorage before returning it.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.data.api.rest.FiltersApiRest;
import es.sw.caminotool.data.cloud.FamiliesCloud;
import es.sw.caminotool.data.mapper.IdNameMapper;
import es.sw.caminotool.data.model.IdFamiliesList;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class FiltersFamiliesClientImpl extends BaseClient<List<IdName>, FamiliesCloud> implements FiltersFamiliesClient {

    private FiltersApiRest mFiltersApiRest;
    private SharedStorage mSharedStorage;

    public FiltersFamiliesClientImpl(ResponseInterceptor responseInterceptor, FiltersApiRest filtersApiRest, SharedStorage sharedStorage) {
        super(responseInterceptor);
        mFiltersApiRest = filtersApiRest;
        mSharedStorage = sharedStorage;
    }

    @Override
    public List<IdName> search() throws DefaultException {
        try {
            Call<FamiliesCloud> call = mFiltersApiRest.searchFamilies();
            // An error status throws ApiRestException here, so nothing is pushed to storage on
            // failure.
            List<IdName> list = parseResponse(call.execute());
            // Stored as IdFamiliesList; the same list object is also returned to the caller.
            mSharedStorage.push(new IdFamiliesList(list));
            return list;
        } catch (IOException e) {
            // Only IOException is converted here; ApiRestException from parseResponse passes
            // through unchanged.
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    protected List<IdName> parsed(FamiliesCloud data) {
        // Each family in the body becomes an IdName via IdNameMapper.
        return IdNameMapper.map(data.getFamilies());
    }
}
