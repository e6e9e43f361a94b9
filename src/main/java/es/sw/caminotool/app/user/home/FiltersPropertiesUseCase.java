/*
 * Use-case contract for searching property filter options. Unlike the repository, it has no
 * routes-id overload and answers through a callback.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

import java.util.List;

public interface FiltersPropertiesUseCase extends IUseCase {

  void search(Callback<List<IdName>> callback);

}
