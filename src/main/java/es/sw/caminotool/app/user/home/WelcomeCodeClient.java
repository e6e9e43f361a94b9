/*
 * Submits one welcome code; a failed or rejected send throws DefaultException.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.infraesctructure.errors.DefaultException;

public interface WelcomeCodeClient {
    void sendCode(String welcomeCode) throws DefaultException;
}
