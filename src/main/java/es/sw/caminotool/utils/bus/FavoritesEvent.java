/*
 * Event that carries one Shop object, held as given.
 */
package es.sw.caminotool.utils.bus;

import es.sw.caminotool.domain.model.Shop;

public class FavoritesEvent {

    private Shop shop;

    public FavoritesEvent(Shop shop) {
        this.shop = shop;
    }

    public Shop getShop() {
        return this.shop;
    }
}
