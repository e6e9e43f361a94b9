/*
 * Callback form of the welcome-code send; HomePresenter maps each error code to an activity
 * handler.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface WelcomeCodeUseCase extends IUseCase {
    void sendWelcomeCode(String welcomeCode, Callback<Void> callback);
}
