/*
 * Flattens properties grouped by family into one list of domain Property objects, tagging each
 * with the id and name of its family. The class is package-private, and ShopMapper uses it for a
 * shop's normal properties.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.IdNameCloud;
import es.sw.caminotool.data.cloud.PropertyFamilyCloud;
import es.sw.caminotool.domain.model.Property;

import java.util.ArrayList;
import java.util.List;

class PropertyFamilyMapper {

    public static List<Property> map(final List<PropertyFamilyCloud> familyCloudList) {
        if (familyCloudList == null) return new ArrayList<>();

        List<Property> propertyList = new ArrayList<>();

        // This is a nested loop. For family A with two properties and family B with one, the
        // result holds three entries, A's two first, in input order. Each family's property list
        // must be non-null.
        for (PropertyFamilyCloud familyCloud : familyCloudList) {
            for (PropertyFamilyCloud.PropertyValueInnerCloud propertyValueInnerCloud : familyCloud.getProperties()) {
                propertyList.add(map(familyCloud.getFamily(), propertyValueInnerCloud));
            }
        }

        return propertyList;
    }

    /**
     * Passes null for the color. The family id and name are null when no family is given, and a
     * null property entry maps to null.
     */
    public static Property map(final IdNameCloud idNameCloud, final PropertyFamilyCloud.PropertyValueInnerCloud propertyValueInnerCloud) {
        if (propertyValueInnerCloud == null) return null;

        return new Property(propertyValueInnerCloud.getProperty().getId(),
                propertyValueInnerCloud.getProperty().getName(),
                propertyValueInnerCloud.getValue(),
                null,
                idNameCloud != null ? idNameCloud.getId() : null,
                idNameCloud != null ? idNameCloud.getName() : null);
    }
}
