/*
 * Turns server FamilyPrimaryCloud records into domain Family objects, one at a time or as a list,
 * and the list overload passes each element to the single-item overload.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.FamilyPrimaryCloud;
import es.sw.caminotool.domain.model.Family;

import java.util.ArrayList;
import java.util.List;

public class FamilyPrimaryMapper {

    /**
     * Passes the id, the name and six icon URLs positionally into Family, so the getter order must
     * match the constructor. Null input gives null.
     */
    public static Family map(final FamilyPrimaryCloud familyCloud) {
        if (familyCloud == null) return null;

        return new Family(familyCloud.getId(), familyCloud.getName(), familyCloud.getIconUrl(), familyCloud.getClosedIconUrl(),
                familyCloud.getMemberIconUrl(), familyCloud.getCloseMemberIconUrl(), familyCloud.getFavoriteIconUrl(), familyCloud.getCloseFavoriteIconUrl());
    }

    /**
     * A null list yields an empty list, never null. Null elements become null entries, so the
     * length and order match the input.
     */
    public static List<Family> map(final List<FamilyPrimaryCloud> familyCloudList) {
        if (familyCloudList == null) return new ArrayList<>();

        List<Family> list = new ArrayList<>();

        for (FamilyPrimaryCloud familyCloud : familyCloudList)
            list.add(map(familyCloud));

        return list;
    }
}
