/*
 * Binds the payment step fragment's views and resources. The constructor looks up each view by its
 * layout id under the given source view and writes it straight into the fragment's fields. It then
 * resolves two text colors and four icons from that same view's context. unbind reverses only the
 * view part: it clears this holder's target and nulls the view fields. The constructor must
 * therefore run before unbind, and unbind can succeed only once per instance.
 */
package es.sw.caminotool.app.user.verification.payment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.sw.caminotool.R;

public class VerificationStepPaymentFragment_ViewBinding implements Unbinder {

	/**
	 * Fragment whose fields are filled; it becomes null once unbind has run, which is how a second
	 * unbind call is detected.
	 */
	private VerificationStepPaymentFragment target;

	/**
	 * Each required lookup throws IllegalStateException naming the field when the id is absent
	 * from source or the view is not of the requested class. A layout change that drops or retypes
	 * one of these ids therefore fails here at bind time rather than later when the fragment uses
	 * the field.
	 */
	@UiThread
	public VerificationStepPaymentFragment_ViewBinding(VerificationStepPaymentFragment target, View source) {

		this.target = target;

		target.mIvClientAvatar = Utils.findRequiredViewAsType(source, R.id.iv_verification_client_overview, "field 'mIvClientAvatar'",
				CircleImageView.class);

		target.mTvClient = Utils.findRequiredViewAsType(source, R.id.tv_verification_client_overview, "field 'mTvClient'", TextView.class);

		// Bound with findRequiredView rather than the typed variant, so the field receives a plain
		// View with no class check and any view type under this id is accepted.
		target.mClientBalanceLayout = Utils.findRequiredView(source, R.id.verification_client_overview_balance_layout, "field 'mClientBalanceLayout'");

		target.mTvClientBalance = Utils.findRequiredViewAsType(source, R.id.tv_verification_client_overview_balance, "field 'mTvClientBalance'", TextView.class);

		target.mPbBalance = Utils.findRequiredViewAsType(source, R.id.pb_verification_payment_client_balance, "field 'mPbBalance'", ProgressBar.class);

		target.mTvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_verification_payment_price, "field 'mTvTicketPrice'", TextView.class);

		target.mTvTicketPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_verification_payment_price_label, "field 'mTvTicketPriceLabel'", TextView.class);

		target.mIvBalanceUseIcon = Utils.findRequiredViewAsType(source, R.id.iv_verification_payment_balance, "field 'mIvBalanceUseIcon'", ImageView.class);

		target.mTvBalanceUsed = Utils.findRequiredViewAsType(source, R.id.tv_verification_payment_balance_used, "field 'mTvBalanceUsed'", TextView.class);

		target.mTvBalanceUsedLabel = Utils.findRequiredViewAsType(source, R.id.tv_verification_payment_balance_label, "field 'mTvBalanceUsedLabel'", TextView.class);

		target.mIvPayInCashIcon = Utils.findRequiredViewAsType(source, R.id.iv_verification_payment_pay_in_cash, "field 'mIvPayInCashIcon'", ImageView.class);

		target.mTvPayInCash = Utils.findRequiredViewAsType(source, R.id.tv_verification_payment_pay_in_cash, "field 'mTvPayInCash'", TextView.class);

		target.mTvPayInCashLabel = Utils.findRequiredViewAsType(source, R.id.tv_verification_payment_pay_in_cash_label, "field 'mTvPayInCashLabel'", TextView.class);

		target.mTvBalanceExcess = Utils.findRequiredViewAsType(source, R.id.tv_verification_payment_balance_excess, "field 'mTvBalanceExcess'", TextView.class);

		target.mTvBalanceExcessLabel = Utils.findRequiredViewAsType(source, R.id.tv_verification_payment_balance_excess_label, "field 'mTvBalanceExcessLabel'", TextView.class);

		target.mRbPayWithCt = Utils.findRequiredViewAsType(source, R.id.rb_verification_payment_pay_with_ct, "field 'mRbPayWithCt'", RadioButton.class);

		target.mRbPayNone = Utils.findRequiredViewAsType(source, R.id.rb_verification_payment_pay_none, "field 'mRbPayNone'", RadioButton.class);

		// Colors ...................
		Context context = source.getContext();
		// Colors and drawables are resolved once from the source view's context at bind time and
		// are not read again later.
		target.mColorEnable = ContextCompat.getColor(context, R.color.black_87);
		target.mColorDisable = ContextCompat.getColor(context, R.color.black_30);

		// Drawables ................
		target.mBusinessIcon = ContextCompat.getDrawable(context, R.drawable.comercios);
		target.mBusinessOffIcon = ContextCompat.getDrawable(context, R.drawable.comercios_off);
		target.mPriceDiscountIcon = ContextCompat.getDrawable(context, R.drawable.price_discount);
		target.mPriceDiscountOffIcon = ContextCompat.getDrawable(context, R.drawable.price_discount_off);

	}

	@CallSuper
	@Override
	public void unbind() {
		VerificationStepPaymentFragment target = this.target;
		// A null target means unbind already ran; a second call throws instead of silently doing
		// nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// The holder's reference is dropped before the fields are cleared, through the local copy
		// taken above.
		this.target = null;

		// Only view fields are set to null here; the color and drawable fields assigned in the
		// constructor keep their values.
		target.mIvClientAvatar = null;
		target.mTvClient = null;

		target.mClientBalanceLayout = null;
		target.mTvClientBalance = null;
		target.mPbBalance = null;

		target.mTvTicketPrice = null;
		target.mTvTicketPriceLabel = null;

		target.mIvBalanceUseIcon = null;
		target.mTvBalanceUsed = null;
		target.mTvBalanceUsedLabel = null;

		target.mIvPayInCashIcon = null;
		target.mTvPayInCash = null;
		target.mTvPayInCashLabel = null;

		target.mTvBalanceExcess = null;
		target.mTvBalanceExcessLabel = null;

		target.mRbPayWithCt = null;
		target.mRbPayNone = null;
	}
}
