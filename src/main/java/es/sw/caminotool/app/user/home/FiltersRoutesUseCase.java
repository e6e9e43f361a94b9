/*
 * Use-case contract for searching route filter options. It hands the id-name list to a callback
 * rather than returning it.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

import java.util.List;

public interface FiltersRoutesUseCase extends IUseCase {

  void search(Callback<List<IdName>> callback);

}
