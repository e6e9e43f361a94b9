/*
 * Holds the two inputs of a quick-search update, an id and a query string. Both are set once in
 * the constructor, and no setters change them.
 */
package es.sw.caminotool.app.user.home;

public class QuickSearchParams {
    private int quickSearchId;
    private String queryString;

    public QuickSearchParams(int quickSearchId, String queryString) {
        this.quickSearchId = quickSearchId;
        this.queryString = queryString;
    }

    public int getQuickSearchId() {
        return quickSearchId;
    }

    public String getQueryString() {
        return queryString;
    }
}
