package es.sw.caminotool.data;

import es.sw.caminotool.infraesctructure.errors.DefaultException;

/**
 * Clase utilizada para controlar los errores de la Api Rest.
 *
 */

public class ApiRestException extends DefaultException {

    public ApiRestException() {
    }

    public ApiRestException(String id, String message) {
        super(id, message);
    }

    /**
     * The numeric id is kept as its decimal string, so 404 becomes "404".
     */
    public ApiRestException(int id, String message) {
        super(String.valueOf(id), message);
    }
}
