/*
 * Describes one shop request for ShopsUseCase: a filter search with optional paging, a search from
 * a key/value query, or a search by numeric id. Each constructor sets exactly one of byFilter,
 * byParameters or bySearchId to true and leaves the fields of the other kinds at null, 0 or false.
 * searchType records where the search came from and is what MapPresenter reports with the search
 * event. There are no setters, but the Filters and map objects are kept by reference.
 */
package es.sw.caminotool.app.user.home.map;

import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.Pagination;

import java.util.Map;

public class ShopsParams {
    /**
     * Values used as searchType. MapPresenter passes them into the shop-search event and compares
     * against SEARCH_TYPE_QUERY_ID_NOTIFICATION to flag notification results.
     */
    public static final String SEARCH_TYPE_NORMAL = "initial_search";
    public static final String SEARCH_TYPE_QUERY_STRING_CTA = "query_string_cta";
    public static final String SEARCH_TYPE_QUERY_STRING_NOTIFICATION = "query_string_push_notification";
    public static final String SEARCH_TYPE_QUERY_ID_CTA = "query_id_cta";
    public static final String SEARCH_TYPE_QUERY_ID_NOTIFICATION = "query_id_push_notification";
    public static final String SEARCH_TYPE_FIRST_TIME = "initial_search_on_install";
    public static final String SEARCH_TYPE_REFRESH_BUTTON = "search_here_button";
    public static final String SEARCH_TYPE_COUNT_DOWN_TIMER = "search_here_countdown";
    public static final String SEARCH_TYPE_VIEW_RESULTS = "see_results_button";
    public static final String SEARCH_TYPE_DELETE_CROSS_FILTERS = "remove_filters_x";
    public static final String SEARCH_TYPE_DELETE_FILTERS = "remove_filters_button";
    public static final String SEARCH_TYPE_TUTORIAL = "from_tutorial";
    public static final String SEARCH_TYPE_FAVORITES = "from_favorites";
    public static final String SEARCH_TYPE_DOWNLOAD_DATA = "download_data_button";
    public static final String SEARCH_QUICK_SEARCH = "quick_search";




    private Filters filters;
    private Pagination pagination;
    private Map<String, String> parameters; // Filter by parameters
    /**
     * Meaningful only when bySearchId is true; it is otherwise left at 0.
     */
    private int searchId; // Filter by search id
    private boolean byFilter;
    private boolean byParameters;
    private boolean bySearchId;
    private boolean isShowList;
    private String searchType;
    private Integer sourceShopId;

    /**
     * Filter search without pagination: getPagination returns null and isShowList is false.
     */
    public ShopsParams(Filters filters, String searchType) {
        this.filters = filters;
        this.byFilter = true;
        this.searchType = searchType;
    }

    public ShopsParams(Filters filters, Pagination pagination, String searchType) {
        this(filters, pagination, searchType,false);
    }

    public ShopsParams(Filters filters, Pagination pagination, String searchType, boolean isShowList) {
        this.filters = filters;
        this.pagination = pagination;
        this.byFilter = true;
        this.searchType = searchType;
        this.isShowList = isShowList;

    }

    /**
     * Query-string search. isCta picks the type, so true gives query_string_cta and false
     * query_string_push_notification.
     */
    public ShopsParams(Map<String, String> parameters, boolean isCta) {
        this.parameters = parameters;
        this.byParameters = true;
        this.searchType = isCta ? SEARCH_TYPE_QUERY_STRING_CTA : SEARCH_TYPE_QUERY_STRING_NOTIFICATION;
    }

    /**
     * Same as the query-string search, but always typed quick_search.
     */
    public ShopsParams(Map<String, String> parameters) {
        this.parameters = parameters;
        this.byParameters = true;
        this.searchType = SEARCH_QUICK_SEARCH;
    }

    /**
     * Search by id. sourceShopId may be null, and filters, pagination and parameters stay null.
     */
    public ShopsParams(int searchId, boolean isShowList, String searchType, Integer sourceShopId) {
        this.searchId = searchId;
        this.isShowList = isShowList;
        this.bySearchId = true;
        this.searchType = searchType;
        this.sourceShopId = sourceShopId;
    }

    public Filters getFilters() {
        return filters;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public Map<String, String> getParameters() {
        return parameters;
    }

    public int getSearchId() {
        return searchId;
    }

    public boolean isByFilter() {
        return byFilter;
    }

    public boolean isByParameters() {
        return byParameters;
    }

    public boolean isBySearchId() {
        return bySearchId;
    }

    public boolean isShowList() {
        return isShowList;
    }

    public String getSearchType() {
        return searchType;
    }

    public Integer getSourceShopId() { return sourceShopId; }
}
