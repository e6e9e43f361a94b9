/*
 * Carries an event's name, its date as the raw string under event_date, and its list of property
 * entries. Each value is set once by the constructor and read back through getters.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EventCloud {
    private String name;
    /**
     * The date stays text; nothing here parses or checks it.
     */
    @SerializedName("event_date")
    private String eventDate;
    private List<EventPropertyCloud> properties;

    public EventCloud(String name, String eventDate, List<EventPropertyCloud> properties) {
        this.name = name;
        this.eventDate = eventDate;
        this.properties = properties;
    }

    public String getName() {
        return name;
    }

    public String getEventDate() {
        return eventDate;
    }

    public List<EventPropertyCloud> getProperties() {
        return properties;
    }
}
