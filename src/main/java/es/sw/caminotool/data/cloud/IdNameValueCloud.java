package es.sw.caminotool.data.cloud;

/**
 * A {"property": {"id": ..., "name": ...}, "value": ...} object of the server.
 */
public class IdNameValueCloud {
    private IdNameCloud property;
    private String value;

    public IdNameValueCloud(IdNameCloud property, String value) {
        this.property = property;
        this.value = value;
    }

    public IdNameCloud getProperty() {
        return property;
    }

    public String getValue() {
        return value;
    }
}
