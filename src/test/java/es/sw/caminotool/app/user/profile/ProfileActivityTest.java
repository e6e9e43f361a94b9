/*
 * These tests open the profile screen under Robolectric with the seed user signed in, and check
 * what it shows and starts. Each test first changes the server's data through data() and
 * seedUser(), or local storage through storage(). It then opens the screen with open() and checks
 * views, toasts, dialogs and started intents. A pending verification is written straight into
 * storage with OperationDAOImpl and sent through ProfilePendingVerificationActivity. Its result is
 * handed back to the profile with receiveResult. Connectivity is switched on the shadow
 * ConnectivityManager, and the main looper is idled or polled with waitFor where a step runs its
 * work later.
 */
package es.sw.caminotool.app.user.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;

import es.sw.caminotool.R;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.dao.OperationDAOImpl;
import es.sw.caminotool.data.model.Payment;
import es.sw.caminotool.data.model.PendingVerifications;
import es.sw.caminotool.data.model.Pin;
import es.sw.caminotool.data.model.Ticket;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.stubserver.StubData;
import es.sw.caminotool.utils.Utils;

import java.time.Duration;
import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile screen as the drawer header opens it, with a signed-in user, on the replacement server. */
public class ProfileActivityTest extends ServerTestBase {

    /**
     * Runs before each test, so every screen these tests open finds the seed user signed in.
     */
    @Before
    public void signIn() {
        signInSeedUser();
    }

    /**
     * setup() takes the activity through create, start and resume. The wait then holds until the
     * content layout is visible, so callers read loaded views rather than the loading state.
     */
    private static ProfileActivity open() {
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.newIntent(context())).setup().get();
        waitFor(() -> activity.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Works on any view, including a list row, so the same lookup serves the window and single
     * rows; the cast fails if the id is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches the whole window from the decor view, so ids anywhere on the screen are found.
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Appends a ticket-validation movement to the seed user's list on the server; its shop name
     * "Shop <id>" is what the row later shows as "Ticket validated at Shop <id>".
     */
    private static void addMovement(int id, String date) {
        StubData.Movement movement = new StubData.Movement();
        movement.id = id;
        movement.date = date;
        movement.movementType = "ticket_validation";
        movement.shopName = "Shop " + id;
        seedUser().movements.add(movement);
    }

    @Test
    public void balanceLatestMovementsMorePagesAndPendingCashOut() {
        // Adds ids 901 to 906 dated 01/04 to 06/04; the "0" prefix only yields a valid day for
        // single digits. With the seed's own movements this makes the eight the later comment
        // counts.
        for (int day = 1; day <= 6; day++) {
            addMovement(900 + day, "0" + day + "/04/2024 10:00:00");
        }
        // At three per page the eight movements come in pages of 3, 3 and 2, so the paged list
        // needs three requests to reach its eighth row.
        data().perPage = 3;
        StubData.Settlement pending = new StubData.Settlement();
        pending.type = "paypal";
        pending.amount = 10f;
        pending.date = "12/05/2024 09:30:00";
        // This pending settlement on the server is what the pending cash-out sentence below is
        // built from.
        seedUser().pendingSettlement = pending;

        ProfileActivity activity = open();

        assertEquals("María García", text(activity, R.id.tv_profile_name));
        assertEquals("25.50 €", text(activity, R.id.tv_profile_balance));
        assertEquals("Cash-out of 10 € by PayPal requested on 12/05/2024 is pending.", text(activity, R.id.tv_pending_movement));
        assertEquals(View.GONE, activity.findViewById(R.id.fab_donation).getVisibility());
        // The latest five of eight movements, newest first, and the button for the rest
        ViewGroup latest = activity.findViewById(R.id.profile_movements);
        assertEquals(5, latest.getChildCount());
        assertEquals("Rating at Albergue Los Peregrinos", text(latest.getChildAt(0), R.id.tv_operation_name));
        assertEquals("5.50 €", text(latest.getChildAt(0), R.id.tv_operation_amount));
        // Rows 0 and 1 hold movements newer than the six added ones, so Shop 906, dated 06/04 and
        // the newest of them, comes third.
        assertEquals("Ticket validated at Shop 906", text(latest.getChildAt(2), R.id.tv_operation_name));
        View more = activity.findViewById(R.id.bt_profile_more_movements);
        assertEquals(View.VISIBLE, more.getVisibility());

        // Refused while the session is unknown to the server: the button comes back, and the page is asked for again
        String apiKey = seedUser().apiKey;
        // The app still sends its old key, which no longer matches the server's record, so the
        // next page request is refused.
        seedUser().apiKey = "expired";
        more.performClick();
        // The request runs asynchronously: the button is hidden while it loads and comes back only
        // after the failure, with the spinner hidden and the default error toast.
        waitFor(() -> more.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.pb_profile_more_movements).getVisibility());
        assertEquals(activity.getString(R.string.error_default), ShadowToast.getTextOfLatestToast());
        seedUser().apiKey = apiKey;
        // With the key restored, idling the main looper runs any work the failure posted before
        // the second click.
        shadowOf(Looper.getMainLooper()).idle();

        // "More" shows the paged list; its scroll listener asks for the next pages (3 by 3) as they are laid out
        more.performClick();
        RecyclerView list = activity.findViewById(R.id.list);
        // A count of 8 means all three pages arrived, each requested by the scroll listener as the
        // end of the list is laid out.
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        assertEquals(View.GONE, activity.findViewById(R.id.profile_last_movements_layout).getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
        // Position 7 is the last and oldest row, Shop 901 dated 01/04; its view holder exists only
        // once layout has reached it.
        waitFor(() -> list.findViewHolderForAdapterPosition(7) != null);
        assertEquals("Ticket validated at Shop 901", text(list.findViewHolderForAdapterPosition(7).itemView, R.id.tv_operation_name));
    }

    /** As the offline save leaves it: the verification of the stepper added to the pending list. */
    private static void savePendingVerification(int shopId) throws DefaultException {
        Ticket ticket = new Ticket("01/06/2024", "10:00", Calendar.getInstance(), "T-9", 2, 20f, 1.6f);
        Verification verification = new Verification(shopId, "Restaurante O Camiño", 86400000L, ticket,
                new Payment(20f, 25.5f, 0f, 20f, 0f), new Pin("654321", Utils.getFormattedDateAndHour()), 0.08f, 0.03f);
        verification.setCreatedAt(Calendar.getInstance().getTimeInMillis());
        new OperationDAOImpl(storage()).create(verification);
    }

    /** Taps the send button of the only pending verification: the intent of the sending screen. */
    private static Intent sendPendingVerification(ProfileActivity profile) {
        waitFor(() -> profile.findViewById(R.id.pending_verification_outer_layout).getVisibility() == View.VISIBLE);
        ViewGroup rows = profile.findViewById(R.id.pending_verification_layout);
        assertEquals(1, rows.getChildCount());
        assertTrue(text(rows.getChildAt(0), R.id.tv_pending_verification).startsWith("Restaurante O Camiño: send it before "));

        rows.getChildAt(0).findViewById(R.id.bt_pending_verification).performClick();
        return shadowOf(profile).getNextStartedActivityForResult().intent;
    }

    @Test
    public void aVerificationSavedOfflineIsSentFromTheProfile() throws DefaultException {
        savePendingVerification(2);
        // Counting first makes the index of the operation the send adds equal to this count.
        int operations = seedUser().operations.size();

        ProfileActivity profile = open();
        Intent sending = sendPendingVerification(profile);
        assertEquals(ProfilePendingVerificationActivity.class.getName(), sending.getComponent().getClassName());
        // The recorded intent is built into an activity here, since Robolectric does not launch
        // it.
        ProfilePendingVerificationActivity sender = Robolectric.buildActivity(ProfilePendingVerificationActivity.class, sending).setup().get();
        assertEquals("Sending your verification at Restaurante O Camiño…", text(sender, R.id.tv_profile_sending_verification));
        // The progress view hides once the send has finished, so the success text below is final.
        waitFor(() -> sender.findViewById(R.id.view_progress).getVisibility() == View.GONE);

        // 20 × 0.08 = 1.60, formatted with two decimals.
        assertEquals("You have earned 1.60 € in your " + sender.getString(R.string.app_name) + " balance.",
                text(sender, R.id.tv_verification_success_message));
        assertEquals(operations + 1, seedUser().operations.size());
        StubData.Operation sent = seedUser().operations.get(operations);
        assertEquals("validated", sent.state);
        assertEquals(20f, sent.price, 0.001f);
        assertEquals(2, sent.shopId);
        PendingVerifications left = new PendingVerifications();
        // pull fills the object from storage; an empty list shows the sent verification was
        // removed locally.
        storage().pull(left);
        assertTrue(left.getVerifications().isEmpty());

        // "Continue" returns to the profile, which reloads without the sent verification
        sender.findViewById(R.id.bt_verification_success_rating).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(sender).getResultCode());
        // Robolectric does not deliver results by itself, so the profile gets RESULT_OK by hand,
        // which makes it reload its pending list.
        shadowOf(profile).receiveResult(sending, Activity.RESULT_OK, null);
        waitFor(() -> profile.findViewById(R.id.pending_verification_outer_layout).getVisibility() == View.GONE);
    }

    @Test
    public void aVerificationThatFindsNoConnectivityStaysButOneTheServerRefusesIsDropped() throws DefaultException {
        savePendingVerification(999);
        ProfileActivity profile = open();
        ConnectivityManager connectivity = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so that it can be restored after the offline attempt.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The connection drops after the tap, before the send starts
        ProfilePendingVerificationActivity offline = Robolectric.buildActivity(ProfilePendingVerificationActivity.class,
                sendPendingVerification(profile)).setup().get();
        // The network is removed after setup but before the send runs. The screen then finishes
        // without sending, and the verification stays in storage, as the count of 1 checks.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        waitFor(offline::isFinishing);
        PendingVerifications left = new PendingVerifications();
        storage().pull(left);
        assertEquals(1, left.getVerifications().size());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Back online, the same row is sent again. This time the server refuses shop 999 and the
        // sender finishes by itself.
        Intent sending = sendPendingVerification(profile);
        ProfilePendingVerificationActivity sender = Robolectric.buildActivity(ProfilePendingVerificationActivity.class, sending).setup().get();
        waitFor(sender::isFinishing);

        // The sender's own result code and data are forwarded. They make the profile show the
        // sent-error dialog and drop the verification, which hides the pending section.
        shadowOf(profile).receiveResult(sending, shadowOf(sender).getResultCode(), shadowOf(sender).getResultIntent());
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(profile.getString(R.string.profile_pending_verification_sent_error_title), dialog.getTitleView().getText().toString());
        waitFor(() -> profile.findViewById(R.id.pending_verification_outer_layout).getVisibility() == View.GONE);
    }

    @Test
    public void donationNeedsABalanceAndOpensTheDonationsPage() {
        // With a zero balance the tap only shows the donation dialog, and no activity is started.
        seedUser().balance = 0f;
        ProfileActivity poor = open();
        poor.findViewById(R.id.fab_donation).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(poor.getString(R.string.donation_message), dialog.getContentView().getText().toString());
        assertNull(shadowOf(poor).getNextStartedActivity());

        // A second screen is opened after the balance change, since the first one already loaded
        // the zero balance.
        seedUser().balance = 12f;
        ProfileActivity activity = open();
        activity.findViewById(R.id.fab_donation).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The donations page lives beside the API, at the server URL with "api/v1/" removed.
        assertEquals(SERVER.url().replace("api/v1/", "") + "pages/donations", browser.getDataString());

        // The server says the visit is over: the profile comes back to the front
        seedUser().mustCloseBrowser = true;
        // Advancing the main looper's clock by 12 seconds lets delayed work the profile posted run
        // and see the server's close flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(12));
        Intent[] back = {null};
        // getNextStartedActivity removes the intent it returns, so the first non-null one is kept
        // in the array across polls instead of being lost between the check and the assertions.
        waitFor(() -> (back[0] = back[0] != null ? back[0] : shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(ProfileActivity.class.getName(), back[0].getComponent().getClassName());
        // Equality means CLEAR_TOP is the only flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back[0].getFlags());
    }
}
