package es.sw.caminotool.data.fcm;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Registers this device's push token for the user of the api key. Built by RetrofitServiceGenerator,
 * so it carries no session parameters.
 */
public interface FCMApiRest {

    @FormUrlEncoded
    @POST("devices/create")
    Call<SimpleResponse> registerDevice(@Field("api_key") String apiKey,
                                        @Field("device_unique_identifier") String uniqueIdentifier,
                                        @Field("device_token") String token);

    /**
     * The server answers {}: only the status matters.
     */
    class SimpleResponse {
    }
}
