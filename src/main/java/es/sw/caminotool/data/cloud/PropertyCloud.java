/*
 * Holds one property value for a shop: the property's id and name, its value as text and a color
 * string from hex_color. ShopInnerCloud lists these as its special properties.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

public class PropertyCloud {
    private PropertyInnerCloud property;
    private String value;
    @SerializedName("hex_color")
    private String color;

    public PropertyCloud(PropertyInnerCloud property, String value, String color) {
        this.property = property;
        this.value = value;
        this.color = color;
    }

    public PropertyInnerCloud getProperty() {
        return property;
    }

    public String getValue() {
        return value;
    }

    public String getColor() {
        return color;
    }

    /**
     * Has the same shape as PropertyFamilyCloud's inner type but is a separate class, so an
     * instance of one cannot be passed as the other.
     */
    public class PropertyInnerCloud {
        private int id;
        private String name;

        public PropertyInnerCloud(int id, String name) {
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
}
