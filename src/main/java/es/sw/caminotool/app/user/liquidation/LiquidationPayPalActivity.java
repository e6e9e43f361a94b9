/*
 * PayPal variant of the liquidation screen. initLayout pre-fills the amount with the client
 * balance and the email with the session email, and limits the amount field to digits plus the
 * locale's decimal separator. getSettlement validates both fields and shows an error on each
 * invalid one. It returns null if either field fails, otherwise a Settlement tagged "paypal". The
 * layout, title and analytics name are supplied to the LiquidationActivity base, from which
 * mUserSession and mClientBalance are inherited.
 */
package es.sw.caminotool.app.user.liquidation;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.text.method.DigitsKeyListener;

import butterknife.BindView;

import es.sw.caminotool.R;
import es.sw.caminotool.data.model.Settlement;
import es.sw.caminotool.utils.Utils;

import java.text.DecimalFormatSymbols;

public class LiquidationPayPalActivity extends LiquidationActivity {

    @BindView(R.id.til_liquidation_amount)
    TextInputLayout mTilAmount;
    @BindView(R.id.til_liquidation_paypal_email)
    TextInputLayout mTilEmail;

    public static Intent newIntent(Context context) {
        return new Intent(context, LiquidationPayPalActivity.class);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_liquidation_paypal;
    }

    @Override
    protected int getActivityTitle() {
        return R.string.movement_operation_pay_pal;
    }

    @Override
    protected String getAnalyticsName() {
        return "Liquidation: PayPal";
    }

    @Override
    protected void initLayout() {
        // The separator comes from the default locale. For example, where it is ',', the field
        // accepts "0123456789," and rejects '.'.
        char separator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        mTilAmount.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"+separator));
        mTilEmail.getEditText().setText(mUserSession.getEmail());
        mTilAmount.getEditText().setText(Utils.formatFloat(mClientBalance));
    }

    @Override
    protected Settlement getSettlement() {

        String strAmount = mTilAmount.getEditText().getText().toString();
        String strEmail = mTilEmail.getEditText().getText().toString();

        boolean isError = false;

        // Checks run in order and stop at the first failure: empty, bad format, above the balance,
        // then zero or negative. With a balance of 20, "25" shows the max error and "0" shows the
        // min error.
        if (Utils.isEmpty(strAmount)) {
            mTilAmount.setError(getString(R.string.liquidation_error_empty_field));
            isError = true;
        } else if (!Utils.validateFloat(strAmount)) {
            mTilAmount.setError(getString(R.string.liquidation_error_amount_format));
            isError = true;
        } else if (Utils.parseFloat(strAmount) > mClientBalance) {
            mTilAmount.setError(getString(R.string.liquidation_error_amount_max));
            isError = true;
        } else if (Utils.parseFloat(strAmount) <= 0) {
            mTilAmount.setError(getString(R.string.liquidation_error_amount_min));
            isError = true;
        } else {
            mTilAmount.setError(null);
        }

        // The email is checked even when the amount already failed, so both fields can show their
        // errors at once. isError only collects the combined outcome.
        if (Utils.isEmpty(strEmail)) {
            mTilEmail.setError(getString(R.string.liquidation_error_empty_field));
            isError = true;
        } else if (!Utils.validateEmail(strEmail)) {
            mTilEmail.setError(getString(R.string.liquidation_error_email_format));
            isError = true;
        } else {
            mTilEmail.setError(null);

        }

        if (isError) {
            return null;
        } else {
            // The balance at validation time is sent along with the parsed amount and email.
            return new Settlement(Utils.parseFloat(strAmount), strEmail, "paypal", mClientBalance);
        }

    }

}
