/*
 * Data-layer name for the shops repository contract; adds no methods.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.ShopsRepository;

public interface ShopsClient extends ShopsRepository {
}
