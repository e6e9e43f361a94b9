/*
 * Data-layer contract that logs in by provider id and provider name with a location, returning the
 * User or throwing DefaultException.
 */
package es.sw.caminotool.app.login;

import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;

public interface LoginWithIdentityRepository {
  User loginWithIdentity(String providerId, String providerName, Location userLocation) throws DefaultException;
}
