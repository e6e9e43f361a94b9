/*
 * Retrofit endpoints used before sign-in: log in by API key, log in by identity provider uid, and
 * register a new account. All three post form-encoded fields and return a UserCloud. All three end
 * with the same device and network context: network type, SSID, coordinates, device identifier,
 * operating system name and version, device maker and model, and app version. Retrofit leaves out
 * any field whose argument is null, so latitude and longitude may be null and are then not sent.
 */
package es.sw.caminotool.data.api.rest;

import es.sw.caminotool.data.cloud.UserCloud;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NotSignedApiRest {

    /**
     * The API key comes first. The other ten arguments are the shared device and network context,
     * in the same order as in the other two methods.
     */
    @FormUrlEncoded
    @POST("users/login_with_api_key")
    Call<UserCloud> loginWithApiKey(@Field("api_key")
                                    String apiKey,
                                    @Field("network_type")
                                    String networkType,
                                    @Field("ssid")
                                    String ssid,
                                    @Field("latitude")
                                    Double latitude,
                                    @Field("longitude")
                                    Double longitude,
                                    @Field("device_unique_identifier")
                                    String deviceUniqueIdentifier,
                                    @Field("mobile_operating_system_name")
                                    String mobileOperatingSystemName,
                                    @Field("mobile_operating_system_version_name")
                                    String mobileOperatingSystemVersionName,
                                    @Field("device_manufacturer_name")
                                    String deviceManufacturerName,
                                    @Field("device_model_name")
                                    String deviceModelName,
                                    @Field("app_version_name")
                                    String appVersionName);

    /**
     * Same context fields as loginWithApiKey, but the account is identified by provider_uid
     * together with provider_name instead of an API key.
     */
    @FormUrlEncoded
    @POST("users/login_with_identity")
    Call<UserCloud> loginWithIdentity(
            @Field("provider_uid")
            String providerUid,
            @Field("provider_name")
            String providerName,
            @Field("network_type")
            String networkType,
            @Field("ssid")
            String ssid,
            @Field("latitude")
            Double latitude,
            @Field("longitude")
            Double longitude,
            @Field("device_unique_identifier")
            String deviceUniqueIdentifier,
            @Field("mobile_operating_system_name")
            String mobileOperatingSystemName,
            @Field("mobile_operating_system_version_name")
            String mobileOperatingSystemVersionName,
            @Field("device_manufacturer_name")
            String deviceManufacturerName,
            @Field("device_model_name")
            String deviceModelName,
            @Field("app_version_name")
            String appVersionName);

    /**
     * Sends profile fields (first and last name, email, image URL), then the provider uid, name
     * and token, then the shared context fields. Arguments are matched by position, so swapping
     * two String arguments would send them under the wrong field names with no compile error.
     */
    @FormUrlEncoded
    @POST("users/create")
    Call<UserCloud> register(@Field("first_name") String first_name,
                             @Field("last_name")
                             String last_name,
                             @Field("email")
                             String email,
                             @Field("image_url")
                             String image_url,
                             @Field("provider_uid")
                             String provider_uid,
                             @Field("provider_name")
                             String provider_name,
                             @Field("provider_token")
                             String provider_token,
                             @Field("network_type")
                             String networkType,
                             @Field("ssid")
                             String ssid,
                             @Field("latitude")
                             Double latitude,
                             @Field("longitude")
                             Double longitude,
                             @Field("device_unique_identifier")
                             String deviceUniqueIdentifier,
                             @Field("mobile_operating_system_name")
                             String mobileOperatingSystemName,
                             @Field("mobile_operating_system_version_name")
                             String mobileOperatingSystemVersionName,
                             @Field("device_manufacturer_name")
                             String deviceManufacturerName,
                             @Field("device_model_name")
                             String deviceModelName,
                             @Field("app_version_name")
                             String appVersionName);
}
