/*
 * Unwraps the single quick-search entry held under the quick_search key of a response.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

public class QuickSearchCloudWraper {
    @SerializedName("quick_search")
    private QuickSearchCloud quickSearch;

    public QuickSearchCloud getQuickSearch() {
        return quickSearch;
    }
}
