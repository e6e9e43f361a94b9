/*
 * Reads one page of a user's movements from MovementRepository. show passes the MovementsParams
 * and callback to the inherited run. execute splits the params into the user id and pagination
 * that the repository expects, and returns its Paginated list without changes.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.user.profile.MovementRepository;
import es.sw.caminotool.app.user.profile.MovementUseCase;
import es.sw.caminotool.app.user.profile.MovementsParams;
import es.sw.caminotool.domain.model.Movement;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import java.util.List;

public class MovementUseCaseImpl extends UseCase<MovementsParams, Paginated<List<Movement>>> implements MovementUseCase {

    private MovementRepository mMovementRepository;

    public MovementUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory, MovementRepository movementRepository) {
        super(executor, exceptionFactory);
        this.mMovementRepository = movementRepository;
    }

    @Override
    public void show(MovementsParams params, Callback<Paginated<List<Movement>>> callback) {
        run(params, callback);
    }

    @Override
    protected Paginated<List<Movement>> execute(MovementsParams movementsParams) throws DefaultException {
        // Both values come from the same params object. Which page comes back depends entirely on
        // the pagination it carries, since nothing here advances or checks it.
        return mMovementRepository.show(movementsParams.getUserId(), movementsParams.getPagination());
    }
}
