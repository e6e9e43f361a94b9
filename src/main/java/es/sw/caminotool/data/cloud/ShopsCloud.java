/*
 * Holds a shop search result: the list of shops, parsed with ShopCloud's inner type, plus request
 * metadata. That metadata is an API request id, a query name and id, and whether the original
 * query was empty.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShopsCloud {
    private List<ShopCloud.ShopInnerCloud> shops;
    /**
     * All metadata fields are wrappers, so each is null when its key is missing.
     */
    @SerializedName("api_request_id")
    private Integer apiRequestId;
    @SerializedName("query_name")
    private String queryName;
    @SerializedName("query_id")
    private Integer queryId;
    /**
     * Carries the flag from the response only; nothing here derives it from the shop list.
     */
    @SerializedName("original_query_empty")
    private Boolean originalQueryEmpty;

    public ShopsCloud(List<ShopCloud.ShopInnerCloud> shops, Integer apiRequestId, String queryName, Integer queryId, Boolean originalQueryEmpty) {
        this.shops = shops;
        this.apiRequestId = apiRequestId;
        this.queryName = queryName;
        this.queryId = queryId;
        this.originalQueryEmpty = originalQueryEmpty;
    }

    public List<ShopCloud.ShopInnerCloud> getShops() {
        return shops;
    }

    public Integer getApiRequestId() {
        return apiRequestId;
    }

    public String getQueryName() {
        return queryName;
    }

    public Integer getQueryId() {
        return queryId;
    }

    public Boolean getOriginalQueryEmpty() {
        return originalQueryEmpty;
    }
}
