/*
 * Exposes the property filter repository contract as a DAO without adding methods.
 */
package es.sw.caminotool.data.dao;

import es.sw.caminotool.app.user.home.FiltersPropertiesRepository;

public interface FiltersPropertiesDAO extends FiltersPropertiesRepository {
}
