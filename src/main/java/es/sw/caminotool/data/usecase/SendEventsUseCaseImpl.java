/*
 * Sends events through the events repository, using the inherited UseCase machinery. send calls
 * the params-free run overload, and execute calls EventsRepository.sendEvents once and returns
 * null, since both the input and result types are Void.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.app.user.home.SendEventsUseCase;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class SendEventsUseCaseImpl extends UseCase<Void, Void> implements SendEventsUseCase {

    private EventsRepository mEventsRepository;

    public SendEventsUseCaseImpl(Executor executor, ExceptionFactory factory, EventsRepository eventsRepository) {
        super(executor, factory);
        this.mEventsRepository = eventsRepository;
    }

    @Override
    public void send(Callback<Void> callback) {
        run(callback);
    }

    @Override
    protected Void execute(Void o) throws DefaultException {
        // Any DefaultException from sendEvents propagates out of execute unchanged.
        mEventsRepository.sendEvents();
        return null;
    }
}
