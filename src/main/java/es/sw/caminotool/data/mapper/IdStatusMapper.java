/*
 * Copies an IdStatusCloud's id and status into a data-layer IdStatus, and returns null for null
 * input.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.IdStatusCloud;
import es.sw.caminotool.data.model.IdStatus;

public class IdStatusMapper {

    public static IdStatus map(final IdStatusCloud idStatusCloud) {
        if (idStatusCloud == null) return null;

        return new IdStatus(idStatusCloud.getId(), idStatusCloud.getStatus());
    }
}
