/*
 * Converts IdNameCloud records into domain IdName pairs, singly or as a list, and the list
 * overload calls the single one for each element.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.IdNameCloud;
import es.sw.caminotool.domain.model.IdName;

import java.util.ArrayList;
import java.util.List;

public class IdNameMapper {

    public static IdName map(final IdNameCloud idNameCloud) {
        if (idNameCloud == null) return null;

        return new IdName(idNameCloud.getId(), idNameCloud.getName());
    }

    /**
     * A null list gives an empty list. A null element becomes a null entry, so the size and order
     * are kept.
     */
    public static List<IdName> map(final List<IdNameCloud> idNameCloudList) {
        if (idNameCloudList == null) return new ArrayList<>();

        List<IdName> list = new ArrayList<>();

        for (IdNameCloud idNameCloud : idNameCloudList)
            list.add(map(idNameCloud));

        return list;
    }
}
