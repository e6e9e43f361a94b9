/*
 * Stores one Event through the EventsRepository. add hands the event and callback to the inherited
 * run, and the overridden execute writes the event to the repository. The executor and exception
 * factory go only to the UseCaseSharedPreferences superclass.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCaseSharedPreferences;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class AddEventUseCaseImpl extends UseCaseSharedPreferences<Event, Event> implements AddEventUseCase {

    private EventsRepository mEventsRepository;

    public AddEventUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory,
                               EventsRepository eventsRepository) {
        super(executor, exceptionFactory);
        this.mEventsRepository = eventsRepository;
    }

    @Override
    public void add(Event event, Callback<Event> callback) {
        run(event, callback);
    }

    @Override
    protected Event execute(Event event) throws DefaultException {
        mEventsRepository.addEvent(event);
        // execute returns the same Event instance it was given, so the result is the input itself
        // and not anything produced by addEvent. If addEvent throws a DefaultException, this
        // return is never reached.
        return event;
    }
}
