/*
 * Use case that adds a list of events in one call and delivers the result list through its
 * Callback.
 */
package es.sw.caminotool.app.user;

import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCaseSharedPreferences;

import java.util.List;

public interface AddEventsUseCase extends IUseCaseSharedPreferences {
    void add(List<Event> eventList, Callback<List<Event>> callback);
}
