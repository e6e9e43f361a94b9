/*
 * Callback form of QuickSearchClient.updateQuickSearch, taking both inputs bundled in
 * QuickSearchParams and delivering the updated QuickSearch.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface QuickSearchUseCase extends IUseCase {
    void updateQuickSearch(QuickSearchParams params, Callback<QuickSearch> callback);
}
