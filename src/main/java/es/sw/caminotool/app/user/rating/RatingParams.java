/*
 * Immutable pair of operation id and ShopRating that RatingPresenter builds and hands to
 * RatingUseCase.rate as a single argument.
 */
package es.sw.caminotool.app.user.rating;

import es.sw.caminotool.data.model.ShopRating;

public class RatingParams {

    private int operationId;
    private ShopRating shopRating;

    public RatingParams(int operationId, ShopRating shopRating) {
        this.operationId = operationId;
        this.shopRating = shopRating;
    }

    public int getOperationId() {
        return operationId;
    }

    public ShopRating getShopRating() {
        return shopRating;
    }



}
