/*
 * Wraps the list of movements under the movements key; the field is public as well as exposed by
 * the getter.
 */
package es.sw.caminotool.data.cloud;

import java.util.List;

public class MovementsCloud {
    public List<MovementCloud> movements;

    public MovementsCloud(List<MovementCloud> movements) {
        this.movements = movements;
    }

    public List<MovementCloud> getMovements() {
        return movements;
    }
}
