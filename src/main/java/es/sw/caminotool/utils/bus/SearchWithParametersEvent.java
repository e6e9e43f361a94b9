/*
 * Event whose payload is a key-value map built from a query string.
 */
package es.sw.caminotool.utils.bus;

import es.sw.caminotool.utils.Utils;

import java.util.Map;

public class SearchWithParametersEvent {

    private Map<String, String> parameters;

    public SearchWithParametersEvent(String queryString) {
        // The string is parsed only here, once, so getParameters returns this same map on every
        // call.
        this.parameters = Utils.getQueryMap(queryString);
    }

    public Map<String, String> getParameters() {
        return this.parameters;
    }
}
