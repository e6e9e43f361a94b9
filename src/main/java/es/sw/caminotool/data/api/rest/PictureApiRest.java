/*
 * Retrofit endpoint for one page of pictures of a shop. Shop id and page are primitives, so both
 * are always sent.
 */
package es.sw.caminotool.data.api.rest;

import es.sw.caminotool.data.cloud.PicturesCloud;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PictureApiRest {

    @GET("pictures/search")
    Call<PicturesCloud> get(@Query("shop_id") int shopId,
                            @Query("page") int page);
}
