package es.sw.caminotool.domain.model;

/**
 * One name-value property of an Event. Stored and sent as JSON under these field names.
 */
public class EventProperty {

    private String name;
    private String value;

    public EventProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
