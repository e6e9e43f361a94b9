/*
 * Contract for fetching one page of a user's operations, with the page or an error delivered
 * through the callback; IUseCase supplies the cancel the presenter calls.
 */
package es.sw.caminotool.app.user.pending;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

import java.util.List;

public interface PendingOperationsUseCase extends IUseCase {
    void search(PendingOperationsParams params, Callback<Paginated<List<Operation>>> callback);
}
