/*
 * Event bundling an integer action type, an action parameter string and a Calendar expiry, all
 * fixed at construction.
 */
package es.sw.caminotool.utils.bus;

import java.util.Calendar;

public class UpdatedDataUserEvent {

    private int actionType;
    private String actionParams;
    private Calendar expiresAt;

    /**
     * The Calendar reference is stored as passed, so later changes to that object are seen through
     * getExpiresAt.
     */
    public UpdatedDataUserEvent(int actionType, String actionParams, Calendar expiresAt) {
        this.actionType = actionType;
        this.actionParams = actionParams;
        this.expiresAt = expiresAt;
    }

    public int getActionType() {
        return actionType;
    }

    public String getActionParams() {
        return actionParams;
    }

    public Calendar getExpiresAt() {
        return expiresAt;
    }
}
