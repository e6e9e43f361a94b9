/*
 * Registers a user by posting profile fields to the unauthenticated API and mapping the returned
 * UserCloud to a User with UserMapper. The Location object is split into separate latitude and
 * longitude arguments, and the call runs synchronously on the calling thread.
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

public class RegistrationClientImpl extends BaseClient<User, UserCloud> implements RegistrationClient {

    private NotSignedApiRest mApi;

    public RegistrationClientImpl(ResponseInterceptor responseInterceptor, NotSignedApiRest api) {
        super(responseInterceptor);
        mApi = api;
    }

    @Override
    public User register(String name, String surname, String email, String password, String phone,
                         String document, String birthDate, String gender, String postalCode,
                         Location location, String address, String city, String province, String country,
                         String language, String referralCode) throws DefaultException {
        try {
            // Arguments are positional and must follow the order of NotSignedApiRest.register; a
            // null location sends null for both latitude and longitude instead of failing, while
            // every other field is forwarded unchanged.
            Call<UserCloud> call = mApi.register(name, surname, email, password, phone,
                    document, birthDate, gender, postalCode,
                    location != null ? location.getLatitude() : null,
                    location != null ? location.getLongitude() : null,
                    address, city, province, country, language,
                    referralCode);
            return parseResponse(call.execute());
        } catch (IOException ex) {
            // Network or I/O failures during execute surface as DefaultException, the only
            // exception the method declares.
            throw DefaultException.getInstance(ex);
        }
    }

    @Override
    protected User parsed(UserCloud userCloud) {
        return UserMapper.map(userCloud);
    }

}
