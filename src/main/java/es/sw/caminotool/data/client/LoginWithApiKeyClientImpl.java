/*
 * Sends the api-key login request through NotSignedApiRest and maps the returned UserCloud to a
 * domain User. The request runs synchronously via Call.execute. Errors follow BaseClient: an HTTP
 * error status becomes ApiRestException, and an IOException becomes DefaultException.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.data.api.rest.NotSignedApiRest;
import es.sw.caminotool.data.cloud.UserCloud;
import es.sw.caminotool.data.mapper.UserMapper;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;

import java.io.IOException;

import retrofit2.Call;

public class LoginWithApiKeyClientImpl extends BaseClient<User, UserCloud> implements LoginWithApiKeyClient {

    private NotSignedApiRest mApi;

    public LoginWithApiKeyClientImpl(ResponseInterceptor responseInterceptor, NotSignedApiRest api) {
        super(responseInterceptor);
        mApi = api;
    }

    @Override
    public User loginWithApiKey(String apiKey, String userId, String secret, Location location, String deviceType, String operatingSystem, String osVersion, String locale, String language, String deviceToken) throws DefaultException {
        try {
            // Location is optional; when it is null, latitude and longitude are both sent as null
            // instead of throwing.
            Call<UserCloud> call = mApi.loginWithApiKey(
                    apiKey,
                    userId,
                    secret,
                    location != null ? location.getLatitude() : null,
                    location != null ? location.getLongitude() : null,
                    deviceType,
                    operatingSystem,
                    osVersion,
                    locale,
                    language,
                    deviceToken);

            return parseResponse(call.execute());
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    protected User parsed(UserCloud data) {
        // UserMapper converts the server model; this runs only for a successful response.
        return UserMapper.map(data);
    }
}
