/*
 * Updates one quick search by id with a new query string and returns the resulting QuickSearch,
 * throwing DefaultException on failure.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

public interface QuickSearchClient {
    QuickSearch updateQuickSearch(int quickSearchId, String queryString) throws DefaultException;
}
