/*
 * Ties the user repository contract to the data layer without adding methods.
 */
package es.sw.caminotool.data.dao;

import es.sw.caminotool.app.user.UserRepository;

public interface UserDAO extends UserRepository {

}
