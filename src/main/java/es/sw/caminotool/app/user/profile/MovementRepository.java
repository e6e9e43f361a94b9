/*
 * Declares the data-side call that fetches one page of a user's movements for a given pagination,
 * signalling failure by throwing DefaultException instead of returning a value.
 */
package es.sw.caminotool.app.user.profile;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.domain.model.Movement;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.repository.Repository;

import java.util.List;

public interface MovementRepository extends Repository {
    Paginated<List<Movement>> show(final int userId, final Pagination pagination)
            throws DefaultException;
}
