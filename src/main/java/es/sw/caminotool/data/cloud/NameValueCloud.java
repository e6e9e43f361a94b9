package es.sw.caminotool.data.cloud;

/**
 * A {"name": ..., "value": ...} pair of the server, such as a configuration parameter.
 */
public class NameValueCloud {
    private String name;
    private String value;

    public NameValueCloud(String name, String value) {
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
