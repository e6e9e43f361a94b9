/*
 * Use-case contract that sends a verification together with its location and reports the resulting
 * Operation through a callback.
 */
package es.sw.caminotool.app.user.verification;

import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface VerificationSendDataUseCase extends IUseCase {
    void sendVerification(VerificationParams params, Callback<Operation> callback);
}
