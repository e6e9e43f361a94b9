/*
 * Use-case contract for saving a verification, with the saved result delivered through a Callback
 * instead of a return value.
 */
package es.sw.caminotool.app.user.verification;

import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface VerificationSaveUseCase extends IUseCase {
    void save(Verification verification, Callback<Verification> callback);
}
