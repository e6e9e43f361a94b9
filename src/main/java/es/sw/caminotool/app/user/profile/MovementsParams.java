/*
 * Carries a user id and a pagination together as the single params argument of
 * MovementUseCase.show; both are set once in the constructor.
 */
package es.sw.caminotool.app.user.profile;

import es.sw.caminotool.data.model.Pagination;

public class MovementsParams {
    private int userId;
    private Pagination pagination;

    public MovementsParams(int userId, Pagination pagination) {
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
