/*
 * Exposes the family filter repository contract as a DAO without adding methods.
 */
package es.sw.caminotool.data.dao;

import es.sw.caminotool.app.user.home.FiltersFamiliesRepository;

public interface FiltersFamiliesDAO extends FiltersFamiliesRepository {
}
