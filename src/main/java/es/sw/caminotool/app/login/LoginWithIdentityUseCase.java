/*
 * Asynchronous login contract used by LoginPresenter, reporting a UserSession or an error code and
 * message through the callback. Its cancel comes from IUseCase.
 */
package es.sw.caminotool.app.login;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;
import es.sw.caminotool.infraesctructure.location.Location;

public interface LoginWithIdentityUseCase extends IUseCase {

    void loginWithIdentity(String providerId, Location location, Callback<UserSession> callback);
}
