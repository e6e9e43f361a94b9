/*
 * Sends an updated search path for a quick search to the REST API and returns the saved quick
 * search. The response body arrives wrapped in QuickSearchCloudWraper, so parsed unwraps it with
 * getQuickSearch before QuickSearchMapper builds the domain QuickSearch.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.home.QuickSearchClient;
import es.sw.caminotool.data.api.rest.QuickSearchApiRest;
import es.sw.caminotool.data.cloud.QuickSearchCloudWraper;
import es.sw.caminotool.data.mapper.QuickSearchMapper;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;

public class QuickSearchClientImpl extends BaseClient<QuickSearch, QuickSearchCloudWraper> implements QuickSearchClient {

    private QuickSearchApiRest mApi;

    public QuickSearchClientImpl(ResponseInterceptor interceptor, QuickSearchApiRest api) {
        super(interceptor);
        mApi = api;
    }

    @Override
    public QuickSearch updateQuickSearch(int id, String searchPath) throws DefaultException {
        try {
            retrofit2.Call<QuickSearchCloudWraper> call = mApi.updateQuickSearch(id, searchPath);
            // execute runs synchronously; an IOException from the transport is rethrown as
            // DefaultException, so callers deal with a single exception type.
            return parseResponse(call.execute());
        } catch (IOException ex) {
            throw DefaultException.getInstance(ex);
        }
    }

    @Override
    protected QuickSearch parsed(QuickSearchCloudWraper wraper) {
        return QuickSearchMapper.map(wraper.getQuickSearch());
    }
}
