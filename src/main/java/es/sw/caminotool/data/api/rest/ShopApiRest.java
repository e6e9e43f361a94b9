/*
 * Retrofit endpoints for shops: adding and removing favorites, searching shops in three ways, and
 * showing one shop by id. All three searches call shops/search and send search_source_action. They
 * differ only in how the other filters are passed.
 */
package es.sw.caminotool.data.api.rest;

import es.sw.caminotool.data.cloud.ShopCloud;
import es.sw.caminotool.data.cloud.ShopsCloud;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ShopApiRest {

    /**
     * Favorites are created and deleted with POST, but shop_id travels as a URL query parameter
     * and there is no request body.
     */
    @POST("favorites/create")
    Call<ShopCloud> createFavorite(@Query("shop_id")
                                   int id);

    @POST("favorites/delete")
    Call<ShopCloud> deleteFavorite(@Query("shop_id")
                                   int id);

    /**
     * Each filter is its own argument, and Retrofit leaves out every null one, so callers pass
     * null for filters they do not use. family_ids and property_ids are single strings, so any
     * list must be joined by the caller.
     */
    @GET("shops/search")
    Call<ShopsCloud> get(@Query("search_source_action") String searchSourceAction,
                         @Query("text") String text,
                         @Query("family_ids") String familyIds,
                         @Query("property_ids") String propertyIds,
                         @Query("max_min_price") Integer maxMinPrice,
                         @Query("max_distance_to_way") Integer maxDistanceToWay,
                         @Query("bbox_min_latitude") Double bboxMinLatitude,
                         @Query("bbox_min_longitude") Double bboxMinLongitude,
                         @Query("bbox_max_latitude") Double bboxMaxLatitude,
                         @Query("bbox_max_longitude") Double bboxMaxLongitude,
                         @Query("can_validate_tickets") Boolean canValidateTickets,
                         @Query("order") String order,
                         @Query("distance_latitude") Double lat,
                         @Query("distance_longitude") Double lon,
                         @Query("page") Integer page,
                         @Query("result_type") String resultType,
                         @Query("location") String location,
                         @Query("only_favorites") Boolean onlyFavorites);

    /**
     * The filters come in a prebuilt map whose entries become query parameters. result_type and
     * the distance coordinates are added as separate parameters.
     */
    @GET("shops/search")
    Call<ShopsCloud> get(@Query("search_source_action") String searchSourceAction,
                         @QueryMap Map<String, String> params,
                         @Query("result_type") String resultType,
                         @Query("distance_latitude") Double latitude,
                         @Query("distance_longitude") Double longitude);

    /**
     * Runs a saved search by query_id instead of explicit filters. source_shop_id is sent only
     * when shopId is not null.
     */
    @GET("shops/search")
    Call<ShopsCloud> getBySearch(@Query("search_source_action") String searchSourceAction,
                                 @Query("query_id") int searchId,
                                 @Query("source_shop_id") Integer shopId,
                                 @Query("distance_latitude") Double latitude,
                                 @Query("distance_longitude") Double longitude);

    @GET("shops/show")
    Call<ShopCloud> show(@Query("id")
                         int id);
}
