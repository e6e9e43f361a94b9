/*
 * Data-source contract for property filter options as id-name lists, either all of them or only
 * those for one routes id.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.util.List;

public interface FiltersPropertiesRepository {

  List<IdName> search() throws DefaultException;

  List<IdName> search(int routesId) throws DefaultException;

}
