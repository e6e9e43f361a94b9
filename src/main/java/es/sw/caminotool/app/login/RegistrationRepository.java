/*
 * Data-layer contract that creates a user from profile fields, provider id, token and provider
 * name plus location, returning the User or throwing DefaultException.
 */
package es.sw.caminotool.app.login;

import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;

public interface RegistrationRepository {

  User register(String username, String lastName, String email, String avatarUrl,
                String providerId, String providerToken, String providerName, Location userLocation) throws DefaultException;
}
