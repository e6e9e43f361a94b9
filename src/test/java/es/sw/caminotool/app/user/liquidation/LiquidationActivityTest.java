/*
 * Tests the PayPal and HalCash cash-out forms against the stub server, signed in as the seed user.
 * `openForm` builds a form and waits for its content, and `tap` clicks a view and then idles the
 * main looper. `send` taps the send button, builds the settlement screen from the intent the form
 * started for a result, and waits until that screen has either finished or sent its request.
 * Robolectric does not deliver that screen's result to the form, so tests pass it on with
 * `receiveResult` before checking that the form closes.
 */
package es.sw.caminotool.app.user.liquidation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.liquidation.liquidationsuccess.LiquidationSuccessfulActivity;
import es.sw.caminotool.app.user.profile.ProfileActivity;
import es.sw.caminotool.data.ServerTestBase;
import es.sw.caminotool.stubserver.StubData;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The PayPal and HalCash cash-out screens as the drawer header opens them, on the replacement server (balance 25.50). */
public class LiquidationActivityTest extends ServerTestBase {

    @Before
    public void signIn() {
        signInSeedUser();
    }

    private <A extends LiquidationActivity> A openForm(Class<A> type, Intent intent) {
        A activity = open(type, intent);
        // The content layout becomes visible once the user's data has loaded, so the balance and
        // the prefilled fields can be read right after this returns.
        waitFor(() -> activity.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static TextInputLayout field(Activity activity, int id) {
        return activity.findViewById(id);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap, then the main looper runs: the views' click debouncer takes the next tap only after that. */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the form's send button; the settlement screen it starts runs until it has sent its request. */
    private static LiquidationSuccessfulActivity send(LiquidationActivity form) {
        tap(form, R.id.fab);
        // The form starts the settlement screen for a result; this is null, and the test fails, if
        // the tap started nothing.
        Intent intent = shadowOf(form).getNextStartedActivityForResult().intent;
        assertEquals(LiquidationSuccessfulActivity.class.getName(), intent.getComponent().getClassName());
        LiquidationSuccessfulActivity sending = Robolectric.buildActivity(LiquidationSuccessfulActivity.class, intent).setup().get();
        // A refused cash-out finishes the screen at once, while an accepted one hides its progress
        // view, so either ends the wait.
        waitFor(() -> sending.isFinishing() || sending.findViewById(R.id.view_progress).getVisibility() == View.GONE);
        return sending;
    }

    @Test
    public void payPalCashOutRefusesAWrongFormAndThenSendsTheSettlement() {
        LiquidationPayPalActivity form = openForm(LiquidationPayPalActivity.class, LiquidationPayPalActivity.newIntent(context()));
        // The seed balance of 25.50 also prefills the amount, and the account's e-mail prefills
        // the PayPal field.
        assertEquals("25.50 €", text(form, R.id.tv_liquidation_user_balance));
        assertEquals("25.50", field(form, R.id.til_liquidation_amount).getEditText().getText().toString());
        assertEquals("maria@mail.example", field(form, R.id.til_liquidation_paypal_email).getEditText().getText().toString());

        // Above the balance and a bad e-mail: both said, nothing started or sent
        field(form, R.id.til_liquidation_amount).getEditText().setText("30");
        field(form, R.id.til_liquidation_paypal_email).getEditText().setText("maria@");
        tap(form, R.id.fab);
        assertEquals("The amount can't be more than your balance.", field(form, R.id.til_liquidation_amount).getError().toString());
        assertEquals("Enter a valid e-mail address.", field(form, R.id.til_liquidation_paypal_email).getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertTrue(seedUser().settlements.isEmpty());

        field(form, R.id.til_liquidation_amount).getEditText().setText("10");
        field(form, R.id.til_liquidation_paypal_email).getEditText().setText("maria.pay@mail.example");
        LiquidationSuccessfulActivity done = send(form);

        assertEquals("+10 €", text(done, R.id.tv_liquidation_cash));
        // 25.50 minus the 10 sent leaves 15.50, which the stub server also keeps as the user's
        // balance.
        assertEquals("15.50 €", text(done, R.id.tv_liquidation_success_balance));
        StubData.Settlement settlement = seedUser().pendingSettlement;
        assertEquals("paypal", settlement.type);
        assertEquals(10f, settlement.amount, 0.001f);
        assertEquals("maria.pay@mail.example", settlement.email);
        assertEquals(15.5f, seedUser().balance, 0.001f);

        // Accepting closes both screens
        tap(done, R.id.bt_liquidation_success);
        // Accepting sets RESULT_OK on the settlement screen; passing that result to the form is
        // what makes the form finish.
        assertEquals(Activity.RESULT_OK, shadowOf(done).getResultCode());
        shadowOf(form).receiveResult(done.getIntent(), Activity.RESULT_OK, null);
        assertTrue(form.isFinishing());
    }

    @Test
    public void halCashCashOutStepsBy20AndNeedsAPhone() {
        seedUser().balance = 65f;
        LiquidationHalCashActivity form = openForm(LiquidationHalCashActivity.class, LiquidationHalCashActivity.newIntent(context()));
        TextView amount = field(form, R.id.til_liquidation_amount).getEditText();
        // With a balance of 65 the amount starts at 60.0, and one tap on minus takes it to 40.
        assertEquals("60.0", amount.getText().toString());
        tap(form, R.id.tv_liquidation_amount_minus);
        assertEquals("40", amount.getText().toString());
        // An emptied field is not stepped
        amount.setText("");
        tap(form, R.id.tv_liquidation_amount_minus);
        tap(form, R.id.tv_liquidation_amount_plus);
        assertEquals("", amount.getText().toString());
        amount.setText("40");

        tap(form, R.id.fab);
        assertEquals("This field is required.", field(form, R.id.til_liquidation_halcash_phone).getError().toString());
        assertNull(shadowOf(form).getNextStartedActivity());

        field(form, R.id.til_liquidation_halcash_phone).getEditText().setText("600123456");
        LiquidationSuccessfulActivity done = send(form);

        assertEquals("+40 €", text(done, R.id.tv_liquidation_cash));
        // 65 minus the 40 sent leaves 25.
        assertEquals("25 €", text(done, R.id.tv_liquidation_success_balance));
        assertEquals("halcash", seedUser().pendingSettlement.type);
        assertEquals("600123456", seedUser().pendingSettlement.phone);
        // The stub server's newest movement must be the HalCash settlement.
        assertEquals("halcash_settlement", seedUser().movements.get(seedUser().movements.size() - 1).movementType);
    }

    @Test
    public void aCashOutWhileOneIsPendingClosesTheFormAndTheProfileSaysSo() {
        // A settlement already pending on the server makes the next cash-out be refused.
        StubData.Settlement pending = new StubData.Settlement();
        pending.type = "halcash";
        pending.amount = 20f;
        pending.date = "12/05/2024 09:30:00";
        seedUser().pendingSettlement = pending;
        ActivityController<ProfileActivity> profile = Robolectric.buildActivity(ProfileActivity.class, ProfileActivity.newIntent(context())).setup();
        // The profile is paused before the form opens, so resuming it afterwards reloads the data
        // and shows the pending cash-out's message.
        profile.pause();

        LiquidationPayPalActivity form = openForm(LiquidationPayPalActivity.class, LiquidationPayPalActivity.newIntent(context()));
        LiquidationSuccessfulActivity refused = send(form);

        assertTrue(refused.isFinishing());
        // A refusal finishes the settlement screen with result code 106 and charges nothing.
        assertEquals(106, shadowOf(refused).getResultCode());
        assertEquals(25.5f, seedUser().balance, 0.001f);
        assertTrue(seedUser().settlements.isEmpty());
        // The form also closes on that result code, not only on RESULT_OK.
        shadowOf(form).receiveResult(refused.getIntent(), 106, null);
        assertTrue(form.isFinishing());

        profile.resume();
        assertEquals("You already have a cash-out pending.", ShadowToast.getTextOfLatestToast());
    }
}
