/*
 * Fetches property filters from one endpoint in two modes and pushes each result to SharedStorage
 * under a different wrapper type. With no id, the list is stored as IdPropertiesList. With an id,
 * the same endpoint is called with that id and the result is stored as IdRoutesList.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.data.api.rest.FiltersApiRest;
import es.sw.caminotool.data.cloud.PropertiesCloud;
import es.sw.caminotool.data.mapper.IdNameMapper;
import es.sw.caminotool.data.model.IdPropertiesList;
import es.sw.caminotool.data.model.IdRoutesList;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class FiltersPropertiesClientImpl extends BaseClient<List<IdName>, PropertiesCloud> implements FiltersPropertiesClient {

    private FiltersApiRest mFiltersApiRest;
    private SharedStorage mSharedStorage;

    public FiltersPropertiesClientImpl(ResponseInterceptor responseInterceptor, FiltersApiRest filtersApiRest, SharedStorage sharedStorage) {
        super(responseInterceptor);
        mFiltersApiRest = filtersApiRest;
        mSharedStorage = sharedStorage;
    }

    @Override
    public List<IdName> search() throws DefaultException {
        // Passes null as the route id to get the unfiltered list.
        List<IdName> list = doTheSearch(null);
        mSharedStorage.push(new IdPropertiesList(list));
        return list;
    }

    @Override
    public List<IdName> search(int id) throws DefaultException {
        List<IdName> list = doTheSearch(id);
        // Results for a given id are pushed as IdRoutesList, so they are wrapped differently from
        // the unfiltered list.
        mSharedStorage.push(new IdRoutesList(list));
        return list;
    }

    @Override
    protected List<IdName> parsed(PropertiesCloud data) {
        return IdNameMapper.map(data.getProperties());
    }

    /**
     * Shared request step. An error status throws ApiRestException before either caller reaches
     * its push, so storage is unchanged on failure.
     */
    private List<IdName> doTheSearch(Integer routeId) throws DefaultException {
        try {
            Call<PropertiesCloud> call = mFiltersApiRest.searchProperties(routeId);
            return parseResponse(call.execute());
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }
}
