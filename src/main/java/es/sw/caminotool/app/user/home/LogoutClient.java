/*
 * Logout with an auth token, plus a delete call; both signal failure only by throwing
 * DefaultException.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.infraesctructure.errors.DefaultException;

public interface LogoutClient {
    void logout(String authToken) throws DefaultException;
    void delete() throws DefaultException;
}
