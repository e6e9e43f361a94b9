/*
 * Contract for saving configuration pairs locally and reading them back.
 */
package es.sw.caminotool.data.dao;

import es.sw.caminotool.domain.model.IdName;

import java.util.List;

public interface ConfigurationDAO {

    void insertConfigurations();

    List<IdName> getConfigurations();
}
