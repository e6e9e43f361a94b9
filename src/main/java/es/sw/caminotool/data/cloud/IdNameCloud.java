package es.sw.caminotool.data.cloud;

/**
 * A {"id": ..., "name": ...} object of the server, such as a family or a property.
 */
public class IdNameCloud {
    private int id;
    private String name;

    public IdNameCloud(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
