/*
 * Use case that loads a User for the given int and delivers it through a Callback.
 */
package es.sw.caminotool.app.user;

import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

/**
 * Casos de uso
 */
public interface UserUseCase extends IUseCase {

    void show(int class_user, Callback<User> callback);
}
