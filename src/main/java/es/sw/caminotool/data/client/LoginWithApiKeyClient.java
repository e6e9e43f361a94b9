/*
 * Contract for logging a user in with an api key, user id and secret, together with device, OS,
 * locale, language, push-token details and a location. It returns the resulting User or throws
 * DefaultException.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.repository.Repository;

public interface LoginWithApiKeyClient extends Repository {

    User loginWithApiKey(String apiKey,
                         String userId,
                         String secret,
                         Location location,
                         String deviceType,
                         String operatingSystem,
                         String osVersion,
                         String locale,
                         String language,
                         String deviceToken)
            throws DefaultException;
}
