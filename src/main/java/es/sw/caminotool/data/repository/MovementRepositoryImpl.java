/*
 * Fetches a page of a user's movements by passing the user id and pagination straight to the
 * remote client. There is no connectivity check and no local fallback. The client's Paginated
 * result and any DefaultException are returned unchanged.
 */
package es.sw.caminotool.data.repository;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.user.profile.MovementRepository;
import es.sw.caminotool.data.client.MovementClient;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.domain.model.Movement;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.util.List;

public class MovementRepositoryImpl implements MovementRepository{
    private MovementClient mMovementClient;

    public MovementRepositoryImpl(MovementClient movementClient) {
        mMovementClient = movementClient;
    }

    @Override
    public Paginated<List<Movement>> show(int user, Pagination pagination) throws DefaultException {
        return mMovementClient.show(user, pagination);
    }
}
