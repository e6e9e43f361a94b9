/*
 * Flattens IdNameValueCloud records, whose id and name sit in a nested property object, into
 * three-argument IdName values that carry the entry's value.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.IdNameValueCloud;
import es.sw.caminotool.domain.model.IdName;

import java.util.ArrayList;
import java.util.List;

public class IdNameValueMapper {

    /**
     * Reads the id and name through getProperty(), so it expects that nested object to be
     * non-null. A null record itself maps to null.
     */
    public static IdName map(final IdNameValueCloud idNameValueCloud) {
        if (idNameValueCloud == null) return null;

        return new IdName(idNameValueCloud.getProperty().getId(), idNameValueCloud.getProperty().getName(), idNameValueCloud.getValue());
    }

    /**
     * A null list yields an empty list, and the elements keep their order.
     */
    public static List<IdName> map(final List<IdNameValueCloud> idNameValueCloudList) {
        if (idNameValueCloudList == null) return new ArrayList<>();

        List<IdName> list = new ArrayList<>();

        for (IdNameValueCloud idNameValueCloud : idNameValueCloudList)
            list.add(map(idNameValueCloud));

        return list;
    }
}
