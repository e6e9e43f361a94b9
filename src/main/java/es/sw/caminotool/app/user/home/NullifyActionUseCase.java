/*
 * Callback form of NullifyActionClient's call; success carries no value.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface NullifyActionUseCase extends IUseCase {
    void nullifyAction(Callback<Void> callback);
}
