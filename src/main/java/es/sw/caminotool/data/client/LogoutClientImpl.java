/*
 * Wraps two user calls on UserApiRest, logout with the device token and delete, both run
 * synchronously. Only IOException is converted to DefaultException by this class.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.home.LogoutClient;
import es.sw.caminotool.data.DefaultResponse;
import es.sw.caminotool.data.api.rest.UserApiRest;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;

import retrofit2.Call;

/**
 * Neither call parses its response body.
 */
public class LogoutClientImpl extends BaseClient<Void, DefaultResponse> implements LogoutClient {

    private UserApiRest mApi;

    public LogoutClientImpl(ResponseInterceptor responseInterceptor, UserApiRest userApiRest) {
        super(responseInterceptor);
        mApi = userApiRest;
    }

    @Override
    public void logout(String deviceToken) throws DefaultException {
        try {
            Call<DefaultResponse> call = mApi.logout(deviceToken);
            // The response is ignored, so an HTTP error status still returns normally; only a
            // network failure reaches the caller.
            call.execute();
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    public void delete() throws DefaultException {
        try {
            Call<DefaultResponse> call = mApi.delete();
            // Unlike logout, an error status fails the delete, as an IOException does.
            parseResponse(call.execute());
        } catch (IOException e) {
            throw DefaultException.getInstance(e);
        }
    }

    @Override
    protected Void parsed(DefaultResponse data) {
        return null;
    }
}
