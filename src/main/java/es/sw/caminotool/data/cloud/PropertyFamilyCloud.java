/*
 * Groups shop property values under one family. It holds the family's id and name plus the list
 * read from the shop_properties key, where each entry pairs a property with its text value.
 * ShopInnerCloud holds a list of these as its normal properties, grouped by family.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PropertyFamilyCloud {
    private IdNameCloud family;
    @SerializedName("shop_properties") private List<PropertyValueInnerCloud> properties;

    public PropertyFamilyCloud(IdNameCloud family, List<PropertyValueInnerCloud> properties) {
        this.family = family;
        this.properties = properties;
    }

    public IdNameCloud getFamily() {
        return family;
    }

    public List<PropertyValueInnerCloud> getProperties() {
        return properties;
    }

    /**
     * Unlike a PropertyCloud entry, an entry here carries no color.
     */
    public class PropertyValueInnerCloud {
        private PropertyInnerCloud property;
        private String value;

        public PropertyValueInnerCloud(PropertyInnerCloud property, String value) {
            this.property = property;
            this.value = value;
        }

        public PropertyInnerCloud getProperty() {
            return property;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Declared separately from PropertyCloud.PropertyInnerCloud even though both hold only an id
     * and a name.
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
