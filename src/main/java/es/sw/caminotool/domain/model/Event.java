/*
 * Records a named event with a list of properties, stamped with the time it was created.
 */
package es.sw.caminotool.domain.model;

import com.google.gson.annotations.SerializedName;

import es.sw.caminotool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class Event {

    private String name;
    /**
     * Gson writes and reads this field under the key event_date.
     */
    @SerializedName(value = "event_date")
    private String eventDate;

    private List<EventProperty> properties;

    public Event(String name, List<EventProperty> properties) {
        this.name = name;
        // The timestamp is fixed at construction; later reads return the same value.
        this.eventDate = Utils.getFormattedDateAndHour();
        this.properties = properties;
    }

    public Event(String name) {
        this.name = name;
        this.eventDate = Utils.getFormattedDateAndHour();
        // Starts with an empty ArrayList, so getProperties never returns null for objects built
        // this way.
        this.properties = new ArrayList<>();
    }

    public String getName() {
        return name;
    }

    public String getEventDate() {
        return eventDate;
    }

    public List<EventProperty> getProperties() {
        return properties;
    }
}
