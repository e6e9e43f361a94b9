/*
 * Immutable holder for one user id, set once in the constructor.
 */
package es.sw.caminotool.app.user;

public class UserParams {

    private int userId;

    public UserParams(int userId) {
        this.userId = userId;
    }


    public int getUserId() {
        return userId;
    }
}
