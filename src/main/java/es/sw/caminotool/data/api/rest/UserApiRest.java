/*
 * Retrofit endpoints for the signed-in user: deleting the account, logging out a device, reading
 * the must-close-browser flag, nullifying an action, and showing a user by id. Only logout sends a
 * form body, with the device's unique identifier.
 */
package es.sw.caminotool.data.api.rest;

import es.sw.caminotool.data.DefaultResponse;
import es.sw.caminotool.data.cloud.BooleanResponse;
import es.sw.caminotool.data.cloud.UserCloud;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserApiRest {

    @POST("users/delete")
    Call<DefaultResponse> delete();

    @POST("users/logout")
    @FormUrlEncoded
    Call<DefaultResponse> logout(@Field("unique_identifier") String uniqueIdentifier);

    @GET("users/must_close_browser")
    Call<BooleanResponse> mustCloseBrowser(@Query("id")
                                           int id);

    @POST("users/nullify_action")
    Call<DefaultResponse> nullifyAction();

    @GET("users/show")
    Call<UserCloud> show(@Query("id") int id);
}
