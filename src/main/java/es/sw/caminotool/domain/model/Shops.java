/*
 * Bundles a list of Shop results with details about the request that produced them: a
 * local-storage flag, a request id, the query name and id, and whether the original query was
 * empty. The constructor sets every field except localDate, which only setLocalDate fills.
 */
package es.sw.caminotool.domain.model;

import java.util.List;

public class Shops {
    private List<Shop> shops;
    private boolean localStorage;
    /**
     * Not a constructor argument, so it stays null until setLocalDate is called.
     */
    private String localDate;
    private Integer apiRequestId;
    private String queryName;
    private Integer queryId;
    private Boolean originalQueryEmpty;

    public Shops(List<Shop> shops, boolean localStorage, Integer apiRequestId, String queryName, Integer queryId, Boolean originalQueryEmpty) {
        this.shops = shops;
        this.localStorage = localStorage;
        this.apiRequestId = apiRequestId;
        this.queryName = queryName;
        this.queryId = queryId;
        this.originalQueryEmpty = originalQueryEmpty;
    }

    public List<Shop> getShops() {
        return shops;
    }

    public boolean isLocalStorage() {
        return localStorage;
    }

    public String getLocalDate() {
        return localDate;
    }

    public void setLocalDate(String localDate) {
        this.localDate = localDate;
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
