/*
 * Converts server MovementCloud records into domain Movement objects. MovementsMapper and
 * UserMapper both rely on these overloads.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.MovementCloud;
import es.sw.caminotool.domain.model.Movement;

import java.util.ArrayList;
import java.util.List;

public class MovementMapper {

    /**
     * Passes the id, date, amount, balance, type, shop name and description straight through in
     * constructor order. Null input gives null.
     */
    public static Movement map(final MovementCloud movementCloud) {
        if (movementCloud == null) return null;

        return new Movement(movementCloud.getId(), movementCloud.getDate(), movementCloud.getAmount(), movementCloud.getBalance(), movementCloud.getMovementType(), movementCloud.getShopName(), movementCloud.getMovementDescription());
    }

    /**
     * A null list maps to an empty list, so callers can iterate without a null check.
     */
    public static List<Movement> map(final List<MovementCloud> movementCloudList) {
        if (movementCloudList == null) return new ArrayList<>();

        List<Movement> movementList = new ArrayList<>();

        for (MovementCloud movementCloud : movementCloudList)
            movementList.add(map(movementCloud));

        return movementList;
    }
}
