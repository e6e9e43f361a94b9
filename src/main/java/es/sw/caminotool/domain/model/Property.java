/*
 * Holder for a shop property whose six fields are set only by the constructors and read through
 * getters.
 */
package es.sw.caminotool.domain.model;

/**
 * A shop property with its value and colour, and the family it is grouped under (null when it has
 * none).
 */
public class Property {

    private int id;
    private String name;
    private String value;
    private String color;
    private Integer familyId;
    private String familyName;

    /**
     * The four-argument form leaves familyId and familyName null, the no-family case; familyId is
     * an Integer so that null can stand for it.
     */
    public Property(int id, String name, String value, String color) {
        this(id, name, value, color, null, null);
    }

    public Property(int id, String name, String value, String color, Integer familyId, String familyName) {
        this.id = id;
        this.name = name;
        this.value = value;
        this.color = color;
        this.familyId = familyId;
        this.familyName = familyName;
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

    public String getColor() {
        return color;
    }

    /**
     * Null for a property without a family, so unboxing it straight to int would throw a
     * NullPointerException.
     */
    public Integer getFamilyId() {
        return familyId;
    }

    public String getFamilyName() {
        return familyName;
    }
}
