/*
 * A single call with no input or result; failure is signalled by DefaultException.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.infraesctructure.errors.DefaultException;

public interface NullifyActionClient {
    void nullifyAction() throws DefaultException;
}
