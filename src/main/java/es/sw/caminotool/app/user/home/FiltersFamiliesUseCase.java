/*
 * Use-case contract that searches the family filter options and hands the id-name list to a
 * callback instead of returning it.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

import java.util.List;

public interface FiltersFamiliesUseCase extends IUseCase {

  void search(Callback<List<IdName>> callback);

}
