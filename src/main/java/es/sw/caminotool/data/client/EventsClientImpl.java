/*
 * Queues events in SharedStorage and uploads them in one batch. addEvent, addEvents and clear
 * touch only local storage, while sendEvents posts the stored events and then clears them.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.data.DefaultResponse;
import es.sw.caminotool.data.api.rest.EventApiRest;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;

public class EventsClientImpl extends BaseClient<Void, DefaultResponse> implements EventsClient {

    private EventApiRest mEventApiRest;
    /**
     * Local event queue shared by the add, send and clear methods.
     */
    private SharedStorage mSharedStorage;

    public EventsClientImpl(ResponseInterceptor responseInterceptor, EventApiRest eventApiRest, SharedStorage sharedStorage) {
        super(responseInterceptor);
        mEventApiRest = eventApiRest;
        mSharedStorage = sharedStorage;
    }

    @Override
    public void sendEvents() throws DefaultException {
        try {
            // Skips the network call when nothing is stored.
            if (mSharedStorage.existsEvents()) {
                Call<Void> call = mEventApiRest.sendEvents(mSharedStorage.getEventsAsParam());
                // The response is neither checked nor parsed, so the stored events are cleared
                // after any HTTP status. Only an IOException keeps them for a later send.
                call.execute();
                mSharedStorage.clearEvents();
            }
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    public void addEvent(Event event) throws DefaultException {
        mSharedStorage.addEvent(event);
    }

    @Override
    public void addEvents(List<Event> events) throws DefaultException {
        mSharedStorage.addEvents(events);
    }

    @Override
    public void clear() throws DefaultException {
        mSharedStorage.clearEvents();
    }

    @Override
    protected Void parsed(DefaultResponse data) {
        return null;
    }
}
