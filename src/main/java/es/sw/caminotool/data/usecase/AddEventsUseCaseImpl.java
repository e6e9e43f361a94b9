/*
 * Stores a list of Event objects with a single repository call. add passes the list and callback
 * to the inherited run, and the overridden execute forwards the whole list to
 * EventsRepository.addEvents. The class builds on UseCaseSharedPreferences, which receives the
 * executor and exception factory.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCaseSharedPreferences;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import java.util.List;

public class AddEventsUseCaseImpl extends UseCaseSharedPreferences<List<Event>, List<Event>> implements AddEventsUseCase {

    private EventsRepository mEventsRepository;

    public AddEventsUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory,
                                EventsRepository eventsRepository) {
        super(executor, exceptionFactory);
        this.mEventsRepository = eventsRepository;
    }

    @Override
    public void add(List<Event> events, Callback<List<Event>> callback) {
        run(events, callback);
    }

    @Override
    protected List<Event> execute(List<Event> events) throws DefaultException {
        mEventsRepository.addEvents(events);
        // The list is returned exactly as it was received, with no filtering, so the result is the
        // events that were passed in, whether the list is empty or not.
        return events;
    }
}
