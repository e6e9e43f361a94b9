/*
 * Converts a domain Event into the EventCloud shape, copying its name and date and turning each
 * property into an EventPropertyCloud. The public map handles the event, and two private
 * overloads, picked by argument type, handle the property list and each single property.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.EventCloud;
import es.sw.caminotool.data.cloud.EventPropertyCloud;
import es.sw.caminotool.domain.model.Event;
import es.sw.caminotool.domain.model.EventProperty;

import java.util.ArrayList;
import java.util.List;

public class EventMapper {

    public static EventCloud map(Event event) {
        if (event == null) return null;

        return new EventCloud(event.getName(), event.getEventDate(), map(event.getProperties()));
    }

    /**
     * Expects a non-null list. The result keeps the input's order and length, and a null entry
     * becomes a null element instead of being dropped.
     */
    private static List<EventPropertyCloud> map(final List<EventProperty> properties) {
        List<EventPropertyCloud> list = new ArrayList<>();

        for (EventProperty property : properties)
            list.add(map(property));

        return list;
    }

    private static EventPropertyCloud map(final EventProperty property) {
        if (property == null) return null;

        return new EventPropertyCloud(property.getName(), property.getValue());
    }
}
