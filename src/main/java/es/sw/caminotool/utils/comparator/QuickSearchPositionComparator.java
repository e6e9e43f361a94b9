/*
 * Orders QuickSearch items by position, highest position first.
 */
package es.sw.caminotool.utils.comparator;

import es.sw.caminotool.domain.model.QuickSearch;

import java.util.Comparator;

public class QuickSearchPositionComparator implements Comparator<QuickSearch> {
    @Override
    public int compare(QuickSearch quickSearch1, QuickSearch quickSearch2) {
        // The lower position returns 1 and so sorts after the other: positions 1 and 3 put the
        // item at 3 first, and equal positions return 0.
        if (quickSearch1.getPosition() < quickSearch2.getPosition()) {
            return 1;
        } else if (quickSearch1.getPosition() > quickSearch2.getPosition()) {
            return -1;
        } else {
            return 0;
        }
    }
}
