package es.sw.caminotool.data.cloud;

/**
 * One property of an uploaded event, sent as {"name": ..., "value": ...}.
 */
public class EventPropertyCloud {
    private String name;
    private String value;

    public EventPropertyCloud(String name, String value) {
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
