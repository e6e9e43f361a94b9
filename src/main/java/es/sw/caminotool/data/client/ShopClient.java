/*
 * Data-layer name for the shop repository contract; adds no methods.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.shop.ShopRepository;

public interface ShopClient extends ShopRepository{
}
