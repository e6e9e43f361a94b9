/*
 * Event carrying the id of a shop, passed as a plain int.
 */
package es.sw.caminotool.utils.bus;

public class CenterMapEvent {

    private int shopId;

    public CenterMapEvent(int shopId) {
        this.shopId = shopId;
    }

    public int getShopId() {
        return this.shopId;
    }
}
