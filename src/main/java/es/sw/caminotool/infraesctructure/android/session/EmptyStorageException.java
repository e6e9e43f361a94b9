/*
 * Thrown by SharedStorage.pull when a session key has no stored value; it carries no code or
 * message.
 */
package es.sw.caminotool.infraesctructure.android.session;

import es.sw.caminotool.infraesctructure.errors.DefaultException;

public class EmptyStorageException extends DefaultException {

    public static EmptyStorageException getInstance() {
        return new EmptyStorageException();
    }

}
