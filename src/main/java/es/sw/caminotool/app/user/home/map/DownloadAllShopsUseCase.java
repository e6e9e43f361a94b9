/*
 * Declares the contract for fetching shops: the caller passes ShopsParams and receives a paginated
 * Shops result through the callback.
 */
package es.sw.caminotool.app.user.home.map;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.domain.model.Shops;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface DownloadAllShopsUseCase extends IUseCase {
  void getAllShops(ShopsParams params, Callback<Paginated<Shops>> callback);
}
