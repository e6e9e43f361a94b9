/*
 * Sends an update for one saved quick search and returns the QuickSearch that the client produces.
 * updateQuickSearch hands the params and callback to run, and execute passes the quick search id
 * and query string to the client, returning its value as is.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.home.QuickSearchClient;
import es.sw.caminotool.app.user.home.QuickSearchParams;
import es.sw.caminotool.app.user.home.QuickSearchUseCase;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class QuickSearchUseCaseImpl extends UseCase<QuickSearchParams, QuickSearch> implements QuickSearchUseCase {

    private QuickSearchClient mQuickSearchClient;

    public QuickSearchUseCaseImpl(Executor executor, ExceptionFactory factory, QuickSearchClient quickSearchClient) {
        super(executor, factory);
        this.mQuickSearchClient = quickSearchClient;
    }

    @Override
    public void updateQuickSearch(QuickSearchParams params, Callback<QuickSearch> callback) {
        run(params, callback);
    }

    @Override
    protected QuickSearch execute(QuickSearchParams params) throws DefaultException {
        return mQuickSearchClient.updateQuickSearch(params.getQuickSearchId(), params.getQueryString());
    }
}
