/*
 * Use case that fetches the pending verifications and hands them to the given Callback.
 */
package es.sw.caminotool.app.user;

import es.sw.caminotool.data.model.PendingVerifications;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

public interface PendingVerificationsUseCase extends IUseCase {
    void getVerifications(Callback<PendingVerifications> callback);
}
