/*
 * Sends a welcome code to the REST API; the reply has no body, so the client is typed on Void and
 * produces no value.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.user.home.WelcomeCodeClient;
import es.sw.caminotool.data.api.rest.CodeApiRest;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;

import retrofit2.Call;

public class WelcomeCodeClientImpl extends BaseClient<String, Void> implements WelcomeCodeClient {

    private CodeApiRest mCodeApiRest;

    public WelcomeCodeClientImpl(ResponseInterceptor responseInterceptor, CodeApiRest codeApiRest) {
        super(responseInterceptor);
        mCodeApiRest = codeApiRest;
    }

    @Override
    public void sendCode(String code) throws DefaultException {
        try {
            Call<Void> call = mCodeApiRest.sendWelcomeCode(code);
            // The response still goes through parseResponse so the base class processes it, but
            // the returned value is discarded.
            parseResponse(call.execute());
        } catch (IOException ex) {
            throw DefaultException.getInstance(ex);
        }
    }

    @Override
    protected String parsed(Void aVoid) {
        // There is no body to map, so this always yields null.
        return null;
    }

}
