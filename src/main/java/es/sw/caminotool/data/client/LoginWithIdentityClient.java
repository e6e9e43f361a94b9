/*
 * Contract for logging in with documentId, nif and birthdate, plus device name, device type, OS
 * and version, api key, language, push token and a location. It returns the resulting User or
 * throws DefaultException.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.repository.Repository;

public interface LoginWithIdentityClient extends Repository {

    User loginWithIdentity(String documentId,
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
            throws DefaultException;
}
