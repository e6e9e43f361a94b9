/*
 * Passes the context and token straight to the static FCMRegistrationIntentService.uploadFCMToken,
 * with no Executor, callback or UseCase base class involved.
 */
package es.sw.caminotool.data.usecase;

import android.content.Context;

import es.sw.caminotool.app.user.home.RegisterDeviceUseCase;
import es.sw.caminotool.services.FCMRegistrationIntentService;

public class RegisterDeviceUseCaseImpl implements RegisterDeviceUseCase {

    @Override
    public void register(Context context, String token) {
        FCMRegistrationIntentService.uploadFCMToken(context, token);
    }
}
