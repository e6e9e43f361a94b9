package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.home.NullifyActionClient;
import es.sw.caminotool.data.DefaultResponse;
import es.sw.caminotool.data.api.rest.UserApiRest;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;

import retrofit2.Call;

/**
 * Sends a nullify action and ignores the response body; an error status fails the call.
 */
public class NullifyClientImpl extends BaseClient<Void, DefaultResponse> implements NullifyActionClient {

    private UserApiRest mApi;

    public NullifyClientImpl(ResponseInterceptor responseInterceptor, UserApiRest userApiRest) {
        super(responseInterceptor);
        mApi = userApiRest;
    }

    @Override
    public void nullifyAction() throws DefaultException {
        try {
            Call<DefaultResponse> call = mApi.nullifyAction();
            // An error status becomes an ApiRestException, and an IOException a DefaultException.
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
