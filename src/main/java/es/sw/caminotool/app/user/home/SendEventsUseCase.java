/*
 * Starts a send with no input besides a callback whose success carries no value.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface SendEventsUseCase extends IUseCase {
    void send(Callback<Void> callback);
}
