/*
 * Signals a location failure, passing a localized message and a technical message unchanged to
 * DefaultException.
 */
package es.sw.caminotool.infraesctructure.location;

import es.sw.caminotool.infraesctructure.errors.DefaultException;

public class LocationException extends DefaultException {
    public LocationException(String localizedMessage, String technicalMessage) {
        super(localizedMessage, technicalMessage);
    }
}
