/*
 * Drives the login screen against the stub server. openLogin pre-grants location so the screen
 * goes straight to its form; signIn ticks the terms, clicks sign in, checks that the Google
 * sign-in picker was started for result and feeds a made-up account back through receiveResult.
 * The app then calls the server, and waitForHome polls until it starts HomeActivity. Tests then
 * read the stored session and the stub data to see what was saved and registered, and one test
 * opens login without the pre-grant to follow Dexter's permission request.
 */
package es.sw.caminotool.app.login;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.CheckBox;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApiImpl;
import com.karumi.dexter.DexterActivity;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.Injector;
import es.sw.caminotool.stubserver.StubData;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The login screen as the splash or the tutorial opens it, on the replacement server. */
public class LoginActivityTest extends ServerTestBase {

    /**
     * Both location permissions, in the order in which they are granted and later compared with
     * Dexter's request.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /** Login with the location permission already granted, as on every start after the first. */
    private LoginActivity openLogin() {
        // Granted before opening so no permission request is started; the third test skips this
        // and sees that request.
        shadowOf((Application) context()).grantPermissions(LOCATION);
        return open(LoginActivity.class, LoginActivity.newIntent(context()));
    }

    /** Ticks the terms, taps sign in and answers the account picker with this account (or none). */
    private static void signIn(LoginActivity activity, String id, String givenName, String email) {
        ((CheckBox) activity.findViewById(R.id.cb_login_terms)).setChecked(true);
        // Runs the main-thread work queued by the check before the click.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.bt_login_sign_in).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(GoogleSignInApiImpl.ACTION_SIGN_IN, picker.intent.getAction());
        // Clears the picker and any earlier started intents, so waitForHome later sees only what
        // login starts after the result.
        shadowOf(activity).clearNextStartedActivities();
        Intent account = new Intent();
        // Without an id the result carries no account, as when the picker is closed.
        if (id != null) {
            account.putExtra(GoogleSignInAccount.EXTRA_ID, id)
                    .putExtra(GoogleSignInAccount.EXTRA_ID_TOKEN, "token-" + id)
                    .putExtra(GoogleSignInAccount.EXTRA_EMAIL, email)
                    .putExtra(GoogleSignInAccount.EXTRA_GIVEN_NAME, givenName)
                    .putExtra(GoogleSignInAccount.EXTRA_FAMILY_NAME, "Pérez")
                    .putExtra(GoogleSignInAccount.EXTRA_PHOTO_URL, "https://img.example/" + id + ".png");
        }
        // Delivered as RESULT_OK even when the account is empty.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, account);
    }

    private static Intent waitForHome(LoginActivity activity) {
        // peek leaves the intent queued, so the get below removes and returns that same intent.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        return home;
    }

    @Test
    public void googleSignInOfAKnownAccountLogsInAndOpensHome() throws Exception {
        LoginActivity activity = openLogin();
        // Opening login alone has already turned the tutorial flag off.
        assertFalse(storage().showTutorial());

        // Without the terms accepted, sign in only says so
        activity.findViewById(R.id.bt_login_sign_in).performClick();
        assertEquals(activity.getString(R.string.login_checkbox_terms), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        signIn(activity, seedUser().providerUid, "María", seedUser().email);

        // The default is true, so a missing extra fails; a known account must carry false.
        assertFalse(waitForHome(activity).getBooleanExtra(HomeActivity.EXTRA_NEW_USER, true));
        // Login ends asynchronously; the session component appearing is the signal waited for
        // before storage is read.
        waitFor(() -> Injector.sessionComponent() != null);
        UserSession session = new UserSession();
        storage().pull(session);
        assertEquals(seedUser().apiKey, session.getApiKey());
        assertEquals(seedUser().loginCode, session.getLoginId());
        // Still only the seed user: a known account is not registered again.
        assertEquals(1, data().users.size());
    }

    @Test
    public void anUnknownAccountGets103AndIsRegisteredThenOpensHome() {
        LoginActivity activity = openLogin();

        // A picker closed without an account: nothing is sent
        signIn(activity, null, null, null);
        // Runs any work the empty result queued; still no screen may start.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        signIn(activity, "555000111", "Luis", "luis@mail.example");

        // The default is false here, so only an explicit true from the registration path passes.
        assertEquals(true, waitForHome(activity).getBooleanExtra(HomeActivity.EXTRA_NEW_USER, false));
        StubData.User user = data().userByProviderUid("555000111");
        assertEquals("Luis", user.firstName);
        assertEquals("Pérez", user.lastName);
        assertEquals("luis@mail.example", user.email);
        assertEquals("https://img.example/555000111.png", user.imageUrl);
        // The seed user plus the account just registered.
        assertEquals(2, data().users.size());
        waitFor(() -> Injector.sessionComponent() != null);
    }

    @Test
    public void theTermsLinkOpensTheTermsAndLocationIsAskedFor() {
        // Opened without the pre-grant, so the first activity it starts is Dexter's permission
        // request.
        LoginActivity activity = open(LoginActivity.class, LoginActivity.newIntent(context()));
        Intent ask = shadowOf(activity).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());

        activity.findViewById(R.id.tv_login_terms).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(activity.getString(R.string.url_terms_and_conditions), terms.getDataString());

        // The system's permission dialog, answered "allow"
        DexterActivity dexter = open(DexterActivity.class, ask);
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        assertNotNull(request);
        assertArrayEquals(LOCATION, request.requestedPermissions);
        shadowOf((Application) context()).grantPermissions(LOCATION);
        // Both entries granted, matching the two permissions requested; Dexter then finishes
        // itself.
        dexter.onRequestPermissionsResult(request.requestCode, LOCATION,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dexter.isFinishing());
    }
}
