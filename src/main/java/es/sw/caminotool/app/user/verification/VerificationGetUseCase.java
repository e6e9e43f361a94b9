/*
 * Use case that fetches the current Verification and hands it to the given Callback instead of
 * returning it.
 */
package es.sw.caminotool.app.user.verification;

import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface VerificationGetUseCase extends IUseCase {
    void getVerification(Callback<Verification> callback);
}
