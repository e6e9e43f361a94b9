/*
 * Asks, for one user id, whether the browser must close; failures throw DefaultException.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.infraesctructure.errors.DefaultException;

public interface MustCloseBrowserClient {
    Boolean mustCloseBrowser(Integer userId) throws DefaultException;
}
