/*
 * Maps PropertyCloud records, whose id and name live in a nested property object, into domain
 * Property objects with a value and a color. The class is package-private, and ShopMapper uses it
 * for special properties.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.PropertyCloud;
import es.sw.caminotool.domain.model.Property;

import java.util.ArrayList;
import java.util.List;

class PropertyMapper {

    public static Property map(final PropertyCloud propertyCloud) {
        if (propertyCloud == null) return null;

        // Uses the four-argument Property constructor, so no family id or name is attached.
        return new Property(propertyCloud.getProperty().getId(), propertyCloud.getProperty().getName(), propertyCloud.getValue(), propertyCloud.getColor());
    }

    public static List<Property> map(final List<PropertyCloud> propertyCloudList) {
        // A null list gives an empty list, and the entries keep their order.
        if (propertyCloudList == null) return new ArrayList<>();

        List<Property> list = new ArrayList<>();

        for (PropertyCloud propertyCloud : propertyCloudList)
            list.add(map(propertyCloud));

        return list;
    }
}
