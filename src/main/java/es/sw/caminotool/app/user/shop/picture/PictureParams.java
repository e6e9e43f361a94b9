/*
 * Holds the shop id and page for one picture request. The presenter builds a new one for each call
 * and the use case reads it. Values are set once in the constructor, and there are no setters.
 */
package es.sw.caminotool.app.user.shop.picture;

import es.sw.caminotool.data.model.Pagination;

public class PictureParams {

    private int shopId;
    private Pagination pagination;

    public PictureParams(int shopId, Pagination pagination) {
        this.shopId = shopId;
        this.pagination = pagination;
    }

    public int getShopId() {
        return shopId;
    }

    public Pagination getPagination() {
        return pagination;
    }

}
