/*
 * Receives send-button clicks from a pending verification row.
 */
package es.sw.caminotool.app.user.profile.listener;

public interface OnPendingVerificationSendClick {
    void onPendingVerificationSendClick(int verificationId, String ShopName);
}
