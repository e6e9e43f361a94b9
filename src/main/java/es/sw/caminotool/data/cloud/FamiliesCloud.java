/*
 * Wraps the list of id-and-name families found under the families key of a response.
 */
package es.sw.caminotool.data.cloud;

import java.util.List;

public class FamiliesCloud {
    List<IdNameCloud> families;

    public FamiliesCloud(List<IdNameCloud> families) {
        this.families = families;
    }

    public List<IdNameCloud> getFamilies() {
        return families;
    }
}
