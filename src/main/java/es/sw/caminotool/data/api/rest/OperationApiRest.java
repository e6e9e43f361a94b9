/*
 * Retrofit endpoints for operations: creating one from a ticket at a shop, completing one with
 * shop ratings, and paging through a user's operations filtered by state.
 */
package es.sw.caminotool.data.api.rest;

import es.sw.caminotool.data.cloud.OperationCloud;
import es.sw.caminotool.data.cloud.OperationCompleteCloud;
import es.sw.caminotool.data.cloud.OperationsCloud;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OperationApiRest {

    /**
     * Boxed arguments such as shopId, price, persons and the coordinates are left out of the form
     * when null. The primitive floats user_fee_percentage, dinamedia_fee_percentage and
     * paid_amount cannot be null and are always sent. No fee or amount is calculated here; each
     * value is sent as given.
     */
    @FormUrlEncoded
    @POST("operations/create")
    Call<OperationCloud> create(@Field("shop_id")
                                Integer shopId,
                                @Field("pin_code")
                                String pin,
                                @Field("date")
                                String date,
                                @Field("ticket_number")
                                String number,
                                @Field("ticket_date")
                                String ticketDate,
                                @Field("price")
                                Float price,
                                @Field("number_of_people")
                                Integer persons,
                                @Field("latitude")
                                Double lat,
                                @Field("longitude")
                                Double lon,
                                @Field("network_type")
                                String typeNetwork,
                                @Field("user_fee_percentage")
                                float feeUser,
                                @Field("dinamedia_fee_percentage")
                                float feeDinamedia,
                                @Field("paid_amount")
                                float amountResult);

    /**
     * Completes an operation by id and sends all ratings as one pre-encoded string in
     * shop_ratings.
     */
    @FormUrlEncoded
    @POST("operations/complete")
    Call<OperationCompleteCloud> rate(@Field("id")
                                      Integer id,
                                      @Field("shop_ratings")
                                      String shopRatings);

    /**
     * userId and page are primitives and are always sent. A null state is left out of the query.
     */
    @GET("operations/search")
    Call<OperationsCloud> search(@Query("user_id") int userId,
                                 @Query("state") String state,
                                 @Query("page") int page);
}
