/*
 * Runs login and registration through their use cases against the stub server, and the splash's
 * API-key login through its repository alone. Each helper builds a new use case from the base
 * class's executor, exception factory, storage and a not-signed client. Outcomes are read through
 * await, which runs the main looper until the callback fires. The tests check both the returned
 * session and the user the server now holds.
 */
package es.sw.caminotool.data.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import es.sw.caminotool.data.ApiRestException;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.client.LoginWithApiKeyClientImpl;
import es.sw.caminotool.data.client.LoginWithIdentityClientImpl;
import es.sw.caminotool.data.client.RegistrationClientImpl;
import es.sw.caminotool.data.dao.ConfigurationDAOImpl;
import es.sw.caminotool.data.dao.LoginWithApiKeyDAOImpl;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.data.repository.LoginWithApiKeyRepositoryImpl;
import es.sw.caminotool.data.repository.LoginWithIdentityRepositoryImpl;
import es.sw.caminotool.data.repository.RegistrationRepositoryImpl;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.stubserver.StubData;

import org.junit.Test;

/**
 * Login and registration through their use cases, and the splash's re-login through its repository,
 * wired as LoginModule and SplashModule wire them.
 */
public class LoginTest extends ServerTestBase {

    /**
     * A fresh use case on each call, so the two logins in a test share no state but what storage
     * and the server keep.
     */
    private static LoginWithIdentityUseCaseImpl loginUseCase() {
        return new LoginWithIdentityUseCaseImpl(executor(), exceptionFactory(),
                new LoginWithIdentityRepositoryImpl(context(), network(), new LoginWithIdentityClientImpl(responseInterceptor(), notSignedApiRest())),
                new ConfigurationDAOImpl(context()), storage());
    }

    private static RegistrationUseCaseImpl registrationUseCase() {
        return new RegistrationUseCaseImpl(executor(), exceptionFactory(),
                new RegistrationRepositoryImpl(context(), network(), new RegistrationClientImpl(responseInterceptor(), notSignedApiRest())),
                new ConfigurationDAOImpl(context()), storage());
    }

    @Test
    public void unknownGoogleAccountGives103ThenRegistersThenLogsIn() {
        // A provider id the server does not know is refused with code 103, giving an error outcome
        // and no session.
        Outcome<UserSession> unknown = await(callback -> loginUseCase().loginWithIdentity("987654321", null, callback));
        assertEquals("103", unknown.code);

        // Registering with that provider id adds the user to the stub data. The returned session
        // carries the API key the server assigned.
        Outcome<UserSession> registered = await(callback -> registrationUseCase().register("Luis", "Pérez", "luis@mail.example",
                "https://img.example/luis.png", "987654321", "google-id-token", null, callback));
        // The code must be null; the message, if any, is shown as the failure text.
        assertNull(registered.message, registered.code);
        StubData.User user = data().userByProviderUid("987654321");
        assertEquals("Luis", user.firstName);
        assertEquals(user.apiKey, registered.value.getApiKey());

        // The same provider id now logs in as the registered user, with the same id and API key.
        Outcome<UserSession> loggedIn = await(callback -> loginUseCase().loginWithIdentity("987654321", null, callback));
        assertNull(loggedIn.message, loggedIn.code);
        assertEquals(user.id, loggedIn.value.getId().intValue());
        assertEquals(user.apiKey, loggedIn.value.getApiKey());
    }

    @Test
    public void reLoginWithAnOldAppVersionGives113() {
        // The stub server now demands version 999.0, which this build's version is expected to
        // fall short of, so it refuses the re-login with 113.
        data().minAppVersion = "999.0";
        ConfigurationDAOImpl configurationDAO = new ConfigurationDAOImpl(context());
        LoginWithApiKeyRepositoryImpl splashRepository = new LoginWithApiKeyRepositoryImpl(context(), network(),
                new LoginWithApiKeyClientImpl(responseInterceptor(), notSignedApiRest()),
                new LoginWithApiKeyDAOImpl(context(), configurationDAO, storage()));
        try {
            // Called on the repository directly, so the ApiRestException surfaces as thrown rather
            // than through a callback.
            splashRepository.loginWithApiKey(seedUser().apiKey, null);
            fail("no 113");
        } catch (DefaultException e) {
            assertEquals(ApiRestException.class, e.getClass());
            assertEquals("113", e.getCode());
        }
    }
}
