/*
 * Contract for sending a Settlement and receiving an IdStatus, failing with DefaultException.
 */
package es.sw.caminotool.app.user.liquidation;

import es.sw.caminotool.data.model.IdStatus;
import es.sw.caminotool.data.model.Settlement;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

public interface SettlementClient {

    IdStatus create(Settlement settlement) throws DefaultException;

}
