/*
 * Contract for fetching one page of shops described by a ShopsParams, with the result or error
 * delivered through the callback.
 */
package es.sw.caminotool.app.user.home.map;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.domain.model.Shops;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface ShopsUseCase extends IUseCase {
    void get(ShopsParams params, Callback<Paginated<Shops>> callback);
}
