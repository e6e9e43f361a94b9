/*
 * Registers a device token without a callback and outside IUseCase, so callers get no result.
 */
package es.sw.caminotool.app.user.home;

import android.content.Context;

public interface RegisterDeviceUseCase {
    void register(Context context, String newToken);
}
