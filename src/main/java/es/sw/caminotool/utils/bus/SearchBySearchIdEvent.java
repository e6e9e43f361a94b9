/*
 * Event holding a search id, a flag for showing a list, and an optional source shop id.
 */
package es.sw.caminotool.utils.bus;

public class SearchBySearchIdEvent {

    private int searchId;
    private boolean showList;
    /**
     * Boxed Integer, so this field, unlike searchId, can be null.
     */
    private Integer sourceShopId;

    public SearchBySearchIdEvent(int searchId, boolean showList, Integer sourceShopId) {
        this.searchId = searchId;
        this.showList = showList;
        this.sourceShopId = sourceShopId;
    }

    public int getSearchId() {
        return this.searchId;
    }

    public boolean isShowList() {
        return showList;
    }

    public Integer getSourceShopId() {
        return sourceShopId;
    }
}
