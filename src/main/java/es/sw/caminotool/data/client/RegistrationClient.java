/*
 * Declares the one call that registers a new account from its profile fields and returns the
 * created User.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;

public interface RegistrationClient {

    /**
     * location may be null; the implementation then sends no coordinates.
     */
    User register(String name, String surname, String email,
                  String password, String phone,
                  String document, String birthDate, String gender, String postalCode,
                  Location location, String address, String city,
                  String province, String country,
                  String language, String referralCode) throws DefaultException;

}
