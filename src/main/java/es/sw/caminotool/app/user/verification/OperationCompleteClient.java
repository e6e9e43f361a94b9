/*
 * Sends a shop rating for the operation with the given id and returns the resulting
 * OperationComplete, throwing DefaultException on failure.
 */
package es.sw.caminotool.app.user.verification;

import es.sw.caminotool.data.model.OperationComplete;
import es.sw.caminotool.data.model.ShopRating;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

public interface OperationCompleteClient {
    OperationComplete rate(int operationId, ShopRating rating) throws DefaultException;
}
