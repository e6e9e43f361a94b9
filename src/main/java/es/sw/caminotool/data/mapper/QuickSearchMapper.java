/*
 * Converts QuickSearchCloud entries into domain QuickSearch objects and splits them by
 * orientation. UserMapper calls both filtered methods on the same list to fill the left and right
 * sets. An entry whose orientation is neither "left" nor "right", including null, ends up in
 * neither set.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.QuickSearchCloud;
import es.sw.caminotool.domain.model.QuickSearch;

import java.util.ArrayList;
import java.util.List;

public class QuickSearchMapper {

    public static QuickSearch map(final QuickSearchCloud quickSearchCloud) {
        if (quickSearchCloud == null) return null;

        return new QuickSearch(quickSearchCloud.getId(), quickSearchCloud.getValue(), quickSearchCloud.getPosition(), quickSearchCloud.getIconUrl(), quickSearchCloud.getAction(), quickSearchCloud.isShow(), quickSearchCloud.getOrientation());
    }

    public static List<QuickSearch> mapLeftOrientation(final List<QuickSearchCloud> quickSearchCloudList) {
        if (quickSearchCloudList == null) return new ArrayList<>();

        List<QuickSearch> list = new ArrayList<>();

        for (QuickSearchCloud quickSearchCloud : quickSearchCloudList) {
            // The match is case-sensitive and is called on the constant, so a null orientation is
            // simply skipped, and "Left" would not match.
            if ("left".equals(quickSearchCloud.getOrientation()))
                list.add(map(quickSearchCloud));
        }

        return list;
    }

    public static List<QuickSearch> mapRightOrientation(final List<QuickSearchCloud> quickSearchCloudList) {
        if (quickSearchCloudList == null) return new ArrayList<>();

        List<QuickSearch> list = new ArrayList<>();

        for (QuickSearchCloud quickSearchCloud : quickSearchCloudList) {
            // Uses the same filter as the left variant, but for "right", and keeps the input order
            // of the matching entries.
            if ("right".equals(quickSearchCloud.getOrientation()))
                list.add(map(quickSearchCloud));
        }

        return list;
    }
}
