/*
 * Retrofit endpoint that posts a settlement request and returns an IdStatusCloud. Amount, type,
 * phone and email are sent as form fields, and any null argument, including a null amount, is left
 * out of the form body.
 */
package es.sw.caminotool.data.api.rest;

import es.sw.caminotool.data.cloud.IdStatusCloud;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SettlementApiRest {

    @POST("settlements/create")
    @FormUrlEncoded
    Call<IdStatusCloud> create(@Field("amount")
                               Float amount,
                               @Field("type")
                               String type,
                               @Field("phone")
                               String phone,
                               @Field("email")
                               String email);
}
