package es.sw.caminotool.domain.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * An id with its name, and an optional value. Gson reads and writes it by these field names.
 */
@Parcel(Parcel.Serialization.BEAN)
public class IdName {

    private int id;
    private String name;
    private String value;

    public IdName(int id, String name) {
        this(id, name, null);
    }

    @ParcelConstructor
    public IdName(int id, String name, String value) {
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
