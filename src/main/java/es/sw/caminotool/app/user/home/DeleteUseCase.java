/*
 * Contract for a use case that deletes something and signals completion through a Void callback.
 */
package es.sw.caminotool.app.user.home;

import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface DeleteUseCase extends IUseCase {

  void delete(Callback<Void> callback);
}
