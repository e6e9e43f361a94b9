/*
 * Wraps the id-and-name list under the properties key, using the same element type as
 * FamiliesCloud.
 */
package es.sw.caminotool.data.cloud;

import java.util.List;

public class PropertiesCloud {
    private List<IdNameCloud> properties;

    public PropertiesCloud(List<IdNameCloud> properties) {
        this.properties = properties;
    }

    public List<IdNameCloud> getProperties() {
        return properties;
    }
}
