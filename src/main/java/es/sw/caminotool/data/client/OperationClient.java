/*
 * Contract for creating an operation on the server from a Verification, a location and the device
 * token. It returns the created Operation or fails with DefaultException.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.infraesctructure.repository.Repository;

public interface OperationClient extends Repository {

    Operation create(Verification verification,
                     Location location,
                     String deviceToken) throws DefaultException;

}
