/*
 * Pairs the user id with the page request that the presenter hands to the use case; both values
 * are set only in the constructor.
 */
package es.sw.caminotool.app.user.pending;

import es.sw.caminotool.data.model.Pagination;

public class PendingOperationsParams {
    private int userId;
    private Pagination pagination;

    public PendingOperationsParams(int userId, Pagination pagination) {
        this.userId = userId;
        this.pagination = pagination;
    }

    public int getUserId() {
        return userId;
    }

    public Pagination getPagination() {
        return pagination;
    }
}
