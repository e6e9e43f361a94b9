/*
 * Event holding two values set at construction: a flag named isFromChipClearFilters and a search
 * type string.
 */
package es.sw.caminotool.utils.bus;

public class FiltersUpdatedEvent {

    private boolean isFromChipClearFilters;
    private String searchType;

    /**
     * Both values are stored unchanged and only readable afterwards, as no setters exist.
     */
    public FiltersUpdatedEvent(boolean isFromChipClearFilters, String searchType) {
        this.isFromChipClearFilters = isFromChipClearFilters;
        this.searchType = searchType;
    }

    public boolean isFromChipClearFilters() {
        return this.isFromChipClearFilters;
    }

    public String getSearchType() {
        return this.searchType;
    }
}
