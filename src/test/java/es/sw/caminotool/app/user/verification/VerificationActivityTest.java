/*
 * Drives the verification screen under Robolectric against the stub server. Each test opens it
 * with shop 2, fetched through the signed client, types a ticket and walks the stepper. It then
 * checks the screens and what the server or local storage holds afterwards. Screens the
 * verification starts are built by hand from its next started intent, and their results go back
 * through deliver, as Android would hand them over. Every wait runs the main looper through
 * waitFor, because steps, figures and storage only change as it runs.
 */
package es.sw.caminotool.app.user.verification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.profile.ProfileActivity;
import es.sw.caminotool.app.user.rating.RatingActivity;
import es.sw.caminotool.app.user.verification.confirmation.VerificationStepConfirmationFragment;
import es.sw.caminotool.app.user.verification.payment.VerificationStepPaymentFragment;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.data.api.rest.ShopApiRest;
import es.sw.caminotool.data.client.ShopClientImpl;
import es.sw.caminotool.data.model.PendingVerifications;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.domain.model.Shop;
import es.sw.caminotool.infraesctructure.android.session.EmptyStorageException;
import es.sw.caminotool.stubserver.StubData;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The ticket verification of shop 2 (PIN 654321, user fee 8%), opened as the shop's fab opens it;
 * the seed's user has a balance of 25.5.
 */
public class VerificationActivityTest extends ServerTestBase {

    @Before
    public void signIn() {
        // Each test needs a stored session and the session component up before the activity is
        // built, because open fetches the shop through the signed client.
        signInSeedUser();
    }

    @Test
    public void threeStepsAndSubmitValidateTheTicketAndRateNowOpensTheRating() throws Exception {
        VerificationActivity activity = open();
        TextInputLayout price = (TextInputLayout) activity.findViewById(R.id.til_verification_overview_price);
        TextInputLayout persons = (TextInputLayout) activity.findViewById(R.id.til_verification_overview_persons);
        // With people typed, a lone separator is no price yet
        persons.getEditText().setText("0");
        // Typing "." and then "20" leaves a price of 20. The only error expected on Next is the
        // persons one, since 0 people is refused.
        price.getEditText().setText(".");
        price.getEditText().setText("20");
        button(activity, "Next").performClick();
        assertEquals(activity.getString(R.string.verification_error_persons_positive), persons.getError().toString());

        // Clearing persons removes its error on the next Next. A price of 0 is refused with the
        // price message, and the stepper stays at position 0.
        persons.getEditText().setText("");
        price.getEditText().setText("0");
        button(activity, "Next").performClick();
        assertNull(persons.getError());
        assertEquals(activity.getString(R.string.verification_error_price_negative), price.getError().toString());
        assertEquals(0, stepper(activity));

        // The comma is read as the decimal separator: later screens show 58.60. The discount is
        // the 8% user fee: 58.60 × 0.08 = 4.688, shown rounded as 4.69.
        price.getEditText().setText("58,60");
        TextInputLayout discount = (TextInputLayout) activity.findViewById(R.id.til_verification_overview_discount);
        assertEquals("4.69", discount.getEditText().getText().toString());
        button(activity, "Next").performClick();
        waitFor(() -> stepper(activity) == 1);
        View payment = step(activity, VerificationStepPaymentFragment.class).getView();
        // The whole 25.50 balance covers part of the price, so 58.60 − 25.50 = 33.10 is left to
        // pay in cash and no balance is left over.
        waitFor(() -> "58.60 €".equals(text(payment, R.id.tv_verification_payment_price)));
        assertEquals("25.50 €", text(payment, R.id.tv_verification_client_overview_balance));
        assertEquals("25.50 €", text(payment, R.id.tv_verification_payment_balance_used));
        assertEquals("33.10 €", text(payment, R.id.tv_verification_payment_pay_in_cash));
        assertEquals("0 €", text(payment, R.id.tv_verification_payment_balance_excess));

        button(activity, "Next").performClick();
        waitFor(() -> stepper(activity) == 2);
        // Reaching the confirmation step opens the hand-over dialog at once. The latest dialog is
        // read before the PIN is typed.
        MaterialDialog handOver = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.verification_confirmation_dialog_title), handOver.getTitleView().getText().toString());
        View confirmation = step(activity, VerificationStepConfirmationFragment.class).getView();
        waitFor(() -> "33.10 €".equals(text(confirmation, R.id.tv_verification_payment_pay_in_cash)));
        assertEquals("25.50 €", text(confirmation, R.id.tv_verification_payment_balance_used));

        Activity success = submit(activity, "654321");
        waitFor(() -> success.findViewById(R.id.view_info).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.verification_success_subtitle_pay_wiht_camino_tool), text(success, R.id.tv_verification_success_title));
        assertEquals("Pay 33.10 € in cash at the shop.", text(success, R.id.tv_verification_success_cash));
        // The stub server records the validated operation with the full price and the balance
        // paid. This empties the seed user's balance: 25.5 − 25.5 = 0.
        StubData.Operation operation = lastOperation();
        assertEquals("validated", operation.state);
        assertEquals(58.6f, operation.price, 0.001f);
        assertEquals(25.5f, operation.paidAmount, 0.001f);
        assertEquals(0f, seedUser().balance, 0.001f);

        // Rate now makes the verification open the rating screen for the operation just recorded,
        // and finish itself.
        Intent rating = answer(activity, success, R.id.bt_verification_success_rating);
        assertEquals(RatingActivity.class.getName(), rating.getComponent().getClassName());
        assertEquals(operation.id, rating.getIntExtra("operation_id", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aWrongPinShowsTheServersReasonThenTheRightOneSucceedsAndRateLaterOpensTheProfile() throws Exception {
        VerificationActivity activity = toPinStep("20");

        // The sending screen finishes after the refusal and asks the verification to open nothing,
        // so deliver returns null. The server's own message is shown as a toast, and the attempt
        // is stored as a failed operation.
        Activity refused = submit(activity, "000000");
        waitFor(refused::isFinishing);
        assertNull(deliver(activity, refused));
        assertEquals("The PIN code is not correct", ShadowToast.getTextOfLatestToast());
        assertEquals("failed", lastOperation().state);

        // The same activity still holds the ticket and can send again. With 20 under the 25.5
        // balance nothing is paid in cash, so the cash row is gone and the balance drops to 25.5 −
        // 20 = 5.5.
        Activity success = submit(activity, "654321");
        waitFor(() -> success.findViewById(R.id.view_info).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, success.findViewById(R.id.container_sucess_cash).getVisibility());
        assertEquals("validated", lastOperation().state);
        assertEquals(5.5f, seedUser().balance, 0.001f);

        Intent profile = answer(activity, success, R.id.bt_verification_success_rating_later);
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
    }

    @Test
    public void withoutNetworkTheTicketIsSavedToThePendingListAndTheSavedTicketScreenShows() throws Exception {
        int operations = seedUser().operations.size();
        // With no active network, paying with balance is disabled in the payment step, and the
        // whole 20 goes to cash.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        VerificationActivity activity = toPinStep("20");
        View payment = step(activity, VerificationStepPaymentFragment.class).getView();
        assertFalse(payment.findViewById(R.id.rb_verification_payment_pay_with_ct).isEnabled());
        assertEquals("20 €", text(payment, R.id.tv_verification_payment_pay_in_cash));

        // Complete with no PIN typed starts no sending screen.
        button(activity, "Complete").performClick();
        assertNull("sent with an empty PIN", shadowOf(activity).getNextStartedActivity());

        Activity offline = submit(activity, "654321");
        waitFor(offline::isFinishing);
        // Offline, the sending screen's result makes the verification open the offline save
        // screen. That screen is built from the delivered intent, and its confirm leads to the
        // saved ticket screen.
        Activity save = Robolectric.buildActivity(VerificationOfflineSaveActivity.class, deliver(activity, offline)).setup().get();
        save.findViewById(R.id.bt_verification_offline_success_confirm).performClick();
        Intent saved = deliver(activity, save);
        assertEquals(VerificationOfflineSavedTicketActivity.class.getName(), saved.getComponent().getClassName());

        // The ticket is kept in local storage as the only pending verification, with its price and
        // PIN. The server's operation count is unchanged, since nothing was sent.
        PendingVerifications pending = new PendingVerifications();
        storage().pull(pending);
        List<Verification> verifications = pending.getVerifications();
        assertEquals(1, verifications.size());
        assertEquals(20f, verifications.get(0).getTicket().getPrice(), 0.001f);
        assertEquals("654321", verifications.get(0).getPin().getNumber());
        assertEquals(operations, seedUser().operations.size());

        Activity savedScreen = Robolectric.buildActivity(VerificationOfflineSavedTicketActivity.class, saved).setup().get();
        savedScreen.findViewById(R.id.bt_verification_error_go_profile).performClick();
        assertEquals(ProfileActivity.class.getName(), shadowOf(savedScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closeOnALaterStepAsksFirstAndLeavingDropsTheTicket() throws Exception {
        VerificationActivity activity = open();
        ((TextInputLayout) activity.findViewById(R.id.til_verification_overview_price)).getEditText().setText("20");
        button(activity, "Next").performClick();
        waitFor(() -> stepper(activity) == 1);
        // Throws, and so fails the test, unless the ticket was stored when the stepper moved on.
        storage().pull(new Verification());

        // The home button on a later step asks before leaving. The negative answer keeps the
        // screen open.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        MaterialDialog popup = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.verification_cancel_popup_title), popup.getTitleView().getText().toString());
        popup.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(activity.isFinishing());

        shadowOf(activity).clickMenuItem(android.R.id.home);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Leaving through the positive answer removes the stored ticket, so pulling it now throws
        // EmptyStorageException.
        assertTrue(activity.isFinishing());
        try {
            storage().pull(new Verification());
            fail("the ticket is still stored");
        } catch (EmptyStorageException expected) {
        }
    }

    /**
     * Builds the intent from the shop as served by the stub server, so fees, families and ratable
     * elements match the server's data. It returns only once the payment step fragment exists and
     * shows the user's balance.
     */
    private static VerificationActivity open() throws Exception {
        Shop shop = new ShopClientImpl(responseInterceptor(), signedRetrofit().create(ShopApiRest.class)).show(2);
        VerificationActivity activity = Robolectric.buildActivity(VerificationActivity.class, VerificationActivity.newIntent(context(),
                shop.getId(), shop.getName(), shop.getAllFamilies(), shop.getFirstPictureUrl(), shop.getUserFee(),
                shop.getAppFee(), shop.getOperationExpiration(), shop.getRatableElements())).setup().get();
        // The payment step, made ahead, has the user's balance while the ticket is typed
        waitFor(() -> step(activity, VerificationStepPaymentFragment.class) != null
                && step(activity, VerificationStepPaymentFragment.class).getView().findViewById(R.id.verification_client_overview_balance_layout).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** The ticket step with this price, then the payment step as it comes, to the PIN step. */
    private static VerificationActivity toPinStep(String price) throws Exception {
        // The price must be typed as the payment step prints it, because the wait compares against
        // price + " €". For example, "20" shows as "20 €". The method returns once the
        // confirmation step shows its payment summary.
        VerificationActivity activity = open();
        ((TextInputLayout) activity.findViewById(R.id.til_verification_overview_price)).getEditText().setText(price);
        button(activity, "Next").performClick();
        waitFor(() -> stepper(activity) == 1);
        View payment = step(activity, VerificationStepPaymentFragment.class).getView();
        waitFor(() -> (price + " €").equals(text(payment, R.id.tv_verification_payment_price)));
        button(activity, "Next").performClick();
        waitFor(() -> stepper(activity) == 2);
        View confirmation = step(activity, VerificationStepConfirmationFragment.class).getView();
        waitFor(() -> confirmation.findViewById(R.id.verification_payment_layout).getVisibility() == View.VISIBLE);
        return activity;
    }

    /** Types the PIN (saved once it has six digits) and completes: the sending screen. */
    private static Activity submit(VerificationActivity activity, String pin) {
        // Sets the PIN on the confirmation step's field. Complete is pressed only after the stored
        // verification carries this PIN. Until anything is stored, the pull throws and the poll
        // keeps waiting.
        View confirmation = step(activity, VerificationStepConfirmationFragment.class).getView();
        ((EditText) confirmation.findViewById(R.id.et_verification_confirmation_pin)).setText(pin);
        waitFor(() -> {
            Verification stored = new Verification();
            try {
                storage().pull(stored);
            } catch (EmptyStorageException e) {
                return false;
            }
            return stored.getPin() != null && pin.equals(stored.getPin().getNumber());
        });
        button(activity, "Complete").performClick();
        // Complete must start the sending screen. Setting it up with that intent runs its send,
        // and the caller waits for its outcome.
        Intent sending = shadowOf(activity).getNextStartedActivity();
        assertEquals(VerificationSuccessfulActivity.class.getName(), sending.getComponent().getClassName());
        return Robolectric.buildActivity(VerificationSuccessfulActivity.class, sending).setup().get();
    }

    /** Once the success popup shows, taps the button; returns the screen the verification opens next. */
    private static Intent answer(VerificationActivity activity, Activity success, int buttonId) {
        // Waits until the latest dialog is a MaterialDialog with the success message before
        // tapping. This confirms the server answered before the button is used.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog && success.getString(R.string.verification_success_dialog_message)
                .equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
        success.findViewById(buttonId).performClick();
        return deliver(activity, success);
    }

    /** Hands the finished screen's result to the verification, as Android does; what it opens next. */
    private static Intent deliver(VerificationActivity activity, Activity finished) {
        // Feeds the finished screen's request intent, result code and result data into the
        // verification's result handling. It returns the intent the verification starts next, or
        // null if it starts none.
        assertTrue(finished.isFinishing());
        shadowOf(activity).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The seed user's most recent operation on the stub server. It throws if the user has no
     * operations.
     */
    private static StubData.Operation lastOperation() {
        List<StubData.Operation> operations = seedUser().operations;
        return operations.get(operations.size() - 1);
    }

    /**
     * Zero-based step position: 0 is the ticket, 1 the payment, 2 the confirmation.
     */
    private static int stepper(VerificationActivity activity) {
        return activity.mStepperLayout.getCurrentStepPosition();
    }

    /**
     * Returns the first attached fragment of the given type, or null while none is attached, which
     * lets waitFor poll for it.
     */
    private static <T extends Fragment> T step(VerificationActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /** The stepper's visible button with this text. */
    private static Button button(VerificationActivity activity, String label) {
        return find(activity.mStepperLayout, label);
    }

    /**
     * Depth-first search returning the first Button that is itself visible and whose text equals
     * the label exactly. It returns null when none matches, so a click on the result then fails.
     */
    private static Button find(View view, String label) {
        if (view instanceof Button && view.getVisibility() == View.VISIBLE && label.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches the whole window, so text inside any of the activity's views is found.
     */
    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }
}
