/*
 * Asynchronous registration contract; unlike the repository it takes no provider name.
 * LoginPresenter calls it only after login reports the identity as not found, and results arrive
 * through the callback.
 */
package es.sw.caminotool.app.login;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;
import es.sw.caminotool.infraesctructure.location.Location;

public interface RegistrationUseCase extends IUseCase {

    void register(String firstName, String lastName, String email, String avatarUrl,
                  String providerId, String providerToken,
                  Location location, Callback<UserSession> callback);
}
