/*
 * Callback telling a listener whether its end navigation buttons should be enabled.
 */
package es.sw.caminotool.app.user.verification.listener;

public interface OnNavigationBarListener {
    void onChangeEndButtonsEnabled(boolean isEnable);
}
