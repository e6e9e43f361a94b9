package es.sw.caminotool.app.user;

import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.repository.Repository;

/**
 * Repositorio donde se define los métodos para comunicarse con el repositorio del sistema (BBDD, API, SharedPreferences, etc).
 */
public interface UserRepository extends Repository {

    /**
     * Returns the user with the given id. Errors surface as DefaultException.
     */
    User show(int id) throws DefaultException;
}
