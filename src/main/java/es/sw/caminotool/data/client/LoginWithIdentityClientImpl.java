/*
 * Performs the identity login request synchronously through NotSignedApiRest and turns the
 * UserCloud reply into a User with UserMapper. The eleven arguments are forwarded in order, except
 * that the location is split into latitude and longitude, which are both null when it is absent.
 * Non-2xx responses throw ApiRestException from parseResponse, and I/O failures are rewrapped as
 * DefaultException.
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
import retrofit2.Response;

public class LoginWithIdentityClientImpl extends BaseClient<User, UserCloud> implements LoginWithIdentityClient {

    private NotSignedApiRest mApi;

    public LoginWithIdentityClientImpl(ResponseInterceptor responseInterceptor, NotSignedApiRest api) {
        super(responseInterceptor);
        mApi = api;
    }

    @Override
    public User loginWithIdentity(String documentId,
                                  String nif,
                                  String birthdate,
                                  String deviceName,
                                  Location location,
                                  String type,
                                  String os,
                                  String version,
                                  String apiKey,
                                  String language,
                                  String deviceToken)
            throws DefaultException {

        try {
            // Argument order must match NotSignedApiRest.loginWithIdentity by position. The
            // strings are passed as given, with no trimming or validation here.
            Call<UserCloud> call = mApi.loginWithIdentity(
                    documentId,
                    nif,
                    birthdate,
                    deviceName,
                    location != null ? location.getLatitude() : null,
                    location != null ? location.getLongitude() : null,
                    type,
                    os,
                    version,
                    apiKey,
                    language,
                    deviceToken);

            // execute blocks until the server replies, so on Android this must not run on the main
            // thread.
            Response<UserCloud> response = call.execute();
            return parseResponse(response);
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    protected User parsed(UserCloud data) {
        return UserMapper.map(data);
    }
}
