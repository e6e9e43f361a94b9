/*
 * Retrofit endpoint for one page of a user's movements. A null userId drops user_id from the
 * query, while the primitive page is always sent.
 */
package es.sw.caminotool.data.api.rest;

import es.sw.caminotool.data.cloud.MovementsCloud;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MovementApiRest {

    @GET("movements/search")
    Call<MovementsCloud> search(@Query("user_id") Integer userId,
                                @Query("page") int page);
}
