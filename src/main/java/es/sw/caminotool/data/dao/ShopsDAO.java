/*
 * Names the shops repository contract for the data layer and adds no methods.
 */
package es.sw.caminotool.data.dao;

import es.sw.caminotool.app.user.ShopsRepository;

public interface ShopsDAO extends ShopsRepository {

}
