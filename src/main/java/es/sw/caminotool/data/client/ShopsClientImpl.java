/*
 * Searches shops through the REST API and returns paginated Shops. The Filters-based entry points
 * differ only in paging and result type: getShops asks for one summary page, getAllShops for full
 * results with no page. Both go through get, which turns Filters into query arguments, then
 * through the private parseResponse(Call), which executes synchronously and wraps the mapped
 * result with createPaginatedList. The other two overloads skip Filters and pass their arguments
 * straight to the API.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.data.api.rest.ShopApiRest;
import es.sw.caminotool.data.cloud.ShopsCloud;
import es.sw.caminotool.data.mapper.ShopsMapper;
import es.sw.caminotool.data.model.Filters;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.domain.model.Shops;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.utils.Configuration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

public class ShopsClientImpl extends BaseClient<Shops, ShopsCloud> implements ShopsClient {

    private ShopApiRest mShopApiRest;
    /**
     * Search paths for which get sends null for all four bounding-box corners; sendLocation
     * matches them exactly.
     */
    private static final ArrayList<String> SEARCH_STATES_NOT_TO_SEND_BBOX = new ArrayList<String>(Arrays.asList("query_id_cta", "query_id_push_notification",
            "query_string_cta", "query_string_push_notification"));
    private static final String RESULT_TYPE_FULL = "full";
    private static final String RESULT_TYPE_SUMMARY = "summary";

    public ShopsClientImpl(ResponseInterceptor mResponseInterceptor, ShopApiRest mShopApiRest) {
        super(mResponseInterceptor);
        this.mShopApiRest = mShopApiRest;
    }

    @Override
    public Paginated<Shops> getShops(String searchPath, Filters filters, Pagination pagination) throws DefaultException {
        return get(searchPath,filters,pagination,RESULT_TYPE_SUMMARY);
    }

    @Override
    public Paginated<Shops> getAllShops(String searchPath, Filters filters) throws DefaultException {
        // Null pagination makes get send a null page, so the request carries no page number.
        return get(searchPath,filters,null,RESULT_TYPE_FULL);
    }

    @Override
    public Paginated<Shops> getShops(String searchPath, Map<String, String> params, Double lat, Double lng) throws DefaultException {
        return parseResponse(mShopApiRest.get(searchPath,params,RESULT_TYPE_SUMMARY,lat,lng));
    }

    @Override
    public Paginated<Shops> getShops(String searchPath, int page, Integer size, Double lat, Double lng) throws DefaultException {
        return parseResponse(mShopApiRest.getBySearch(searchPath,page,size,lat,lng));
    }

    /**
     * filters must not be null, since its getters are read without a check; pagination may be
     * null.
     */
    private Paginated<Shops> get(String searchPath, Filters filters, Pagination pagination, String resultType) throws DefaultException{

        // These Configuration defaults stay in use unless both corners are set; with only one
        // corner present, the defaults still apply.
        Double swLat = Configuration.DEFAULT_MIN_LAT;
        Double swLng = Configuration.DEFAULT_MIN_LON;
        Double neLat = Configuration.DEFAULT_MAX_LAT;
        Double neLng = Configuration.DEFAULT_MAX_LON;

        if(filters.getSouthwest() != null && filters.getNortheast() != null){
            swLat = filters.getSouthwest().getLatitude();
            swLng = filters.getSouthwest().getLongitude();
            neLat = filters.getNortheast().getLatitude();
            neLng = filters.getNortheast().getLongitude();
        }

        String order = filters.getSortParam();
        Double lat = null;
        Double lng = null;
        if(filters.getUserLocation() != null) {
            lat = filters.getUserLocation().getLatitude();
            lng = filters.getUserLocation().getLongitude();
        }else{
            // Without a user location, distance sort falls back to average_rating: sort "distance"
            // with no location sends order "average_rating" and null lat/lng, while sort "price"
            // with no location is sent unchanged.
            if("distance".equals(order)) order = "average_rating";
        }

        // A zero or negative minimum price is sent as null; isDistance true sends 1000, false or
        // null sends null; text and text zone are trimmed, so "  bar " becomes "bar", and a null
        // value stays null.
        retrofit2.Call<ShopsCloud> call = mShopApiRest.get(searchPath,
                filters.getText() != null ? filters.getText().trim() : null,
                filters.getFamiliesParam(),
                filters.getPropertiesParam(),
                filters.getMinPrice() > 0 ? filters.getMinPrice() : null,
                (filters.isDistance() != null && filters.isDistance()) ? 1000 : null,
                sendLocation(searchPath) ? swLat : null,
                sendLocation(searchPath) ? swLng : null,
                sendLocation(searchPath) ? neLat : null,
                sendLocation(searchPath) ? neLng : null,
                filters.isCanValidate(),
                order,
                lat,
                lng,
                pagination != null ? pagination.getPage() : null,
                resultType,
                (null != filters.getTextZone()) ? filters.getTextZone().trim() : filters.getTextZone(),
                filters.getOnlyFavorites()
        );


        // Resolves to the private overload taking a Call, not to the base class version taking a
        // Response.
        return parseResponse(call);
    }

    @Override
    protected Shops parsed(ShopsCloud shopsCloud) {
        return ShopsMapper.map(shopsCloud);
    }

    /**
     * Returns false only for the four paths in SEARCH_STATES_NOT_TO_SEND_BBOX; a null searchPath
     * returns true.
     */
    private boolean sendLocation(String searchPath) {
        return !SEARCH_STATES_NOT_TO_SEND_BBOX .contains(searchPath);
    }

    private Paginated<Shops> parseResponse(retrofit2.Call<ShopsCloud> call) throws DefaultException {
        try {
            // Here the argument is a Response, so this inner call goes to
            // BaseClient.parseResponse; the mapped Shops are then wrapped by createPaginatedList.
            return createPaginatedList(parseResponse(call.execute()));
        } catch (IOException ex) {
            throw DefaultException.getInstance(ex);
        }
    }
}
