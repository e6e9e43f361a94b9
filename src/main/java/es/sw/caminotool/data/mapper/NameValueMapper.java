/*
 * Maps NameValueCloud name/value pairs into IdName objects. UserMapper uses it for the user's
 * configuration entries.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.NameValueCloud;
import es.sw.caminotool.domain.model.IdName;

import java.util.ArrayList;
import java.util.List;

public class NameValueMapper {

    public static IdName map(final NameValueCloud nameValueCloud) {
        if (nameValueCloud == null) return null;

        // NameValueCloud carries no id, so every result gets id 0 and the id cannot tell entries
        // apart.
        return new IdName(0, nameValueCloud.getName(), nameValueCloud.getValue());
    }

    /**
     * A null list gives an empty list, and the entries keep their input order.
     */
    public static List<IdName> map(final List<NameValueCloud> nameValueCloudList) {
        if (nameValueCloudList == null) return new ArrayList<>();

        List<IdName> list = new ArrayList<>();

        for (NameValueCloud nameValueCloud : nameValueCloudList)
            list.add(map(nameValueCloud));

        return list;
    }
}
