/*
 * Unwraps a MovementsCloud response and maps each movement in it through MovementMapper, returning
 * an empty list when the response is null.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.MovementCloud;
import es.sw.caminotool.data.cloud.MovementsCloud;
import es.sw.caminotool.domain.model.Movement;

import java.util.ArrayList;
import java.util.List;

public class MovementsMapper {

    public static List<Movement> map(final MovementsCloud movementsCloud) {
        if (movementsCloud == null) return new ArrayList<>();

        List<Movement> movementList = new ArrayList<>();

        // Expects getMovements() to be non-null. Null entries become null items in the result.
        for (MovementCloud movementCloud : movementsCloud.getMovements())
            movementList.add(MovementMapper.map(movementCloud));

        return movementList;
    }
}
