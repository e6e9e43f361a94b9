/*
 * Retrofit endpoint that posts a welcome code as a form field to welcome_codes/use and expects no
 * response body.
 */
package es.sw.caminotool.data.api.rest;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CodeApiRest {

    @FormUrlEncoded
    @POST("welcome_codes/use")
    Call<Void> sendWelcomeCode(@Field("code")
                                           String code);
}
