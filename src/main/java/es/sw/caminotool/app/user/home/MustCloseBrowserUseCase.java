/*
 * Callback form of that check; HomePresenter closes on true or error, and may restart its timer on
 * false.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface MustCloseBrowserUseCase extends IUseCase {
    void mustCloseBrowser(Integer userId, Callback<Boolean> callback);
}
