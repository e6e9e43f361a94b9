/*
 * Declares the splash login check; its callback reports only success, or an error code and
 * message.
 */
package es.sw.caminotool.app.splash;

import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface SplashUseCase extends IUseCase {
    void isUserLogged(LoginWithApiKeyParams params, Callback<Void> callback);
}
