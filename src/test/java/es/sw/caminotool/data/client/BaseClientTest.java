/*
 * Checks how client errors become exceptions, using a welcome-code client whose HTTP calls never
 * reach a network. An OkHttp interceptor answers every request with a chosen status and body. Each
 * test reads the DefaultException that sendCode throws, or that it throws none.
 */
package es.sw.caminotool.data.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import es.sw.caminotool.data.ApiRestException;
import es.sw.caminotool.data.api.rest.CodeApiRest;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Retrofit;

/** BaseClient's error parsing, through a client of the app, answered without a network. */
@RunWith(RobolectricTestRunner.class)
public class BaseClientTest {

    /**
     * The interceptor builds the response itself with the given status and body, and the reason
     * phrase "Status " plus the status. The localhost base URL is therefore never contacted.
     */
    private static WelcomeCodeClientImpl clientAnswering(int status, String body) {
        OkHttpClient http = new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(status).message("Status " + status)
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build()).build();
        CodeApiRest api = new Retrofit.Builder().baseUrl("http://localhost/").client(http).build()
                .create(CodeApiRest.class);
        return new WelcomeCodeClientImpl(new ResponseInterceptor(null), api);
    }

    /**
     * Returns the exception thrown by sendCode. If none is thrown, fail ends the test.
     */
    private static DefaultException failure(WelcomeCodeClientImpl client) {
        try {
            client.sendCode("WELCOME");
        } catch (DefaultException e) {
            return e;
        }
        fail("no exception");
        return null;
    }

    @Test
    public void errorBodyGivesItsCodeAndMessage() {
        // A JSON body with an exception object gives an ApiRestException carrying that code and
        // message.
        DefaultException e = failure(clientAnswering(422, "{\"exception\":{\"code\":\"110\",\"message\":\"Invalid code\"}}"));
        assertEquals(ApiRestException.class, e.getClass());
        assertEquals("110", e.getCode());
        assertEquals("Invalid code", e.getMessage());
    }

    @Test
    public void otherErrorBodyFallsBackToTheHttpStatus() {
        // A body that is not the error JSON leaves the status as the code and the HTTP reason
        // phrase as the message.
        DefaultException e = failure(clientAnswering(503, "<html>down</html>"));
        assertEquals("503", e.getCode());
        assertEquals("Status 503", e.getMessage());
    }

    @Test
    public void successIsNoError() throws DefaultException {
        // A 200 answer with an empty body must not throw.
        clientAnswering(200, "").sendCode("WELCOME");
    }
}
