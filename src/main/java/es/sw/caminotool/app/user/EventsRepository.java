/*
 * Storage contract for events: add one or many, clear them, and send them, with each call able to
 * fail with DefaultException.
 */
package es.sw.caminotool.app.user;

import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.util.List;

public interface EventsRepository {

    void addEvents(List<Event> events) throws DefaultException;
    void addEvent(Event event) throws DefaultException;
    void clear() throws DefaultException;
    void sendEvents() throws DefaultException;
}
