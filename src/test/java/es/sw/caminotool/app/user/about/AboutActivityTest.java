/*
 * Drives the about screen and the licences screen it leads to under Robolectric, on top of the
 * server test base. The first test signs in the seed user, reads the version line, clicks the
 * terms and licences rows and inspects the intent each click queues. It then opens the licences
 * screen from the queued intent and checks the message and some rows of the list that screen
 * builds. The second test opens the licences screen with no seed user signed in and expects it to
 * finish and queue a splash start that clears the task.
 */
package es.sw.caminotool.app.user.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.sw.caminotool.BuildConfig;
import es.sw.caminotool.R;
import es.sw.caminotool.app.splash.SplashActivity;
import es.sw.caminotool.app.user.about.view.LicenseLayout;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.di.Injector;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The about screen as the home drawer opens it, and the licences screen it leads to. */
public class AboutActivityTest extends ServerTestBase {

    /**
     * Idling the main looper first lets the screen's posted setup run before the click; the result
     * is the next intent the activity queued, or null when the click started nothing.
     */
    private static Intent click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Reads one text field of a licence row by its view id, as shown to the user.
     */
    private static String text(LicenseLayout license, int id) {
        return ((TextView) license.findViewById(id)).getText().toString();
    }

    @Test
    public void aboutShowsTheVersionOpensTheTermsAndListsTheLicences() {
        signInSeedUser();
        AboutActivity about = open(AboutActivity.class, AboutActivity.newIntent(context()));

        assertEquals("Version " + BuildConfig.VERSION_NAME + " (" + BuildConfig.BUILD_TYPE + ")",
                ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());
        Intent terms = click(about, R.id.terms_and_conditions_layout);
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals(about.getString(R.string.url_terms_and_conditions), terms.getDataString());

        Intent licences = click(about, R.id.licenses_layout);
        assertEquals(LicenseActivity.class.getName(), licences.getComponent().getClassName());
        LicenseActivity licenceScreen = open(LicenseActivity.class, licences);

        assertEquals(about.getString(R.string.app_name) + " uses these open source libraries:",
                ((TextView) licenceScreen.findViewById(R.id.tv_licenses_message)).getText().toString());
        LinearLayout content = licenceScreen.findViewById(R.id.content_layout);
        List<LicenseLayout> list = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            // Only LicenseLayout children are collected, so the indexes used below are positions
            // among licence rows, not among all children of the content layout.
            if (content.getChildAt(i) instanceof LicenseLayout) {
                list.add((LicenseLayout) content.getChildAt(i));
            }
        }
        // The count and the rows sampled at 0, 8 and 10 pin the order of the list; adding,
        // removing or reordering a library shifts these indexes.
        assertEquals(19, list.size());
        assertEquals("Android Support Library", text(list.get(0), R.id.tv_license_title));
        assertEquals(about.getString(R.string.license_text_apache), text(list.get(0), R.id.tv_license_text));
        assertEquals("Glide", text(list.get(8), R.id.tv_license_title));
        assertEquals(about.getString(R.string.license_text_glide), text(list.get(8), R.id.tv_license_text));
        assertEquals("Material Dialogs", text(list.get(10), R.id.tv_license_title));
        assertEquals(about.getString(R.string.license_text_mit), text(list.get(10), R.id.tv_license_text));
    }

    @Test
    public void withoutASessionTheLicencesRestartTheApp() {
        // Unlike the first test, no seed user is signed in here; only Injector.upAccess runs
        // before the licences screen opens.
        Injector.upAccess();
        LicenseActivity licences = open(LicenseActivity.class, LicenseActivity.newIntent(context()));

        assertTrue(licences.isFinishing());
        Intent restart = shadowOf(licences).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The clear-task flag is checked through a mask, so the intent may carry other flags as
        // well.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
