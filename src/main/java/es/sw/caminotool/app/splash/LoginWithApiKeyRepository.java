/*
 * Contract for logging in with an API key plus location, returning the User or throwing
 * DefaultException. SplashModule binds it to LoginWithApiKeyRepositoryImpl.
 */
package es.sw.caminotool.app.splash;

import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.repository.Repository;

public interface LoginWithApiKeyRepository extends Repository {

    User loginWithApiKey(String apiKey, Location userLocation) throws DefaultException;
}
