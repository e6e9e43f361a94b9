/*
 * Retrofit endpoint that sends a batch of app events, already serialized into one string, as a
 * single form field.
 */
package es.sw.caminotool.data.api.rest;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EventApiRest {

    @POST("app_events/create_multiple")
    @FormUrlEncoded
    Call<Void> sendEvents(@Field("app_events") String events);
}
