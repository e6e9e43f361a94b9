/*
 * Callback form of logout; success carries no value, so only success versus error matters.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface LogoutUseCase extends IUseCase {
    void logout(Callback<Void> logoutCallback);
}
