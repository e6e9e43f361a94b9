/*
 * Use case that adds a single Event and reports the outcome through a Callback typed on Event.
 */
package es.sw.caminotool.app.user;

import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCaseSharedPreferences;

/**
 * Casos de uso
 */
public interface AddEventUseCase extends IUseCaseSharedPreferences {
    void add(Event event, Callback<Event> callback);
}
