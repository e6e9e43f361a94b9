/*
 * Data-source contract that returns the family filter options as id-name pairs or fails with
 * DefaultException.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.util.List;

public interface FiltersFamiliesRepository {

  List<IdName> search() throws DefaultException;

}
