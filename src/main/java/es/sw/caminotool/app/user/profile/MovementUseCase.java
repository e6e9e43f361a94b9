/*
 * Declares the use-case call for a user's paginated movements; instead of returning, it hands the
 * result to the given callback.
 */
package es.sw.caminotool.app.user.profile;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.domain.model.Movement;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

import java.util.List;

public interface MovementUseCase extends IUseCase {
    void show(final MovementsParams params, final Callback<Paginated<List<Movement>>> callback);
}
