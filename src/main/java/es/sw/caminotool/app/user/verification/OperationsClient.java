/*
 * Fetches one page of operations filtered by an int type and returns the list wrapped in
 * Paginated, or throws DefaultException.
 */
package es.sw.caminotool.app.user.verification;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.util.List;

public interface OperationsClient {
    Paginated<List<Operation>> search(int type, Pagination pagination) throws DefaultException;
}
