/*
 * Event holding a query id as a boxed Integer, so it may be null.
 */
package es.sw.caminotool.utils.bus;

public class GoToMapEvent {

    private Integer queryId;

    public GoToMapEvent(Integer queryId) {
        this.queryId = queryId;
    }

    public Integer getQueryId() {
        return this.queryId;
    }
}
