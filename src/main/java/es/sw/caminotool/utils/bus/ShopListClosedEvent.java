/*
 * Empty event; posting an instance is the entire message.
 */
package es.sw.caminotool.utils.bus;

public class ShopListClosedEvent {

    public ShopListClosedEvent() {
    }
}
