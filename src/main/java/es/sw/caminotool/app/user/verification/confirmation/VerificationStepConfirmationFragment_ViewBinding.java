/*
 * Connects the fragment's view fields and certified-user icon to the inflated layout, and clears
 * them again on unbind. The constructor looks up each view by id in the given root and casts it to
 * the field's type. unbind nulls the view fields and can run only once per binding.
 */
package es.sw.caminotool.app.user.verification.confirmation;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.verification.view.TicketOverviewLayout;

public class VerificationStepConfirmationFragment_ViewBinding implements Unbinder {
  private VerificationStepConfirmationFragment target;

  @UiThread
  public VerificationStepConfirmationFragment_ViewBinding(VerificationStepConfirmationFragment target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type throws, with the quoted field name in the message, instead
    // of leaving the field null.
    target.mTicketOverview = Utils.findRequiredViewAsType(source, R.id.verification_ticket_overview, "field 'mTicketOverview'", TicketOverviewLayout.class);
    target.mPaymentLayout = Utils.findRequiredView(source, R.id.verification_payment_layout, "field 'mPaymentLayout'");
    target.mIvClientAvatar = Utils.findRequiredViewAsType(source, R.id.iv_verification_client_overview, "field 'mIvClientAvatar'", CircleImageView.class);
    target.mTvClient = Utils.findRequiredViewAsType(source, R.id.tv_verification_client_overview, "field 'mTvClient'", TextView.class);
    target.mTvBalanceUsed = Utils.findRequiredViewAsType(source, R.id.tv_verification_payment_balance_used, "field 'mTvBalanceUsed'", TextView.class);
    target.mTvPayInCash = Utils.findRequiredViewAsType(source, R.id.tv_verification_payment_pay_in_cash, "field 'mTvPayInCash'", TextView.class);
    target.mTvPinMessage = Utils.findRequiredViewAsType(source, R.id.tv_verification_confirmation_pin_message, "field 'mTvPinMessage'", TextView.class);
    target.mEtPin = Utils.findRequiredViewAsType(source, R.id.et_verification_confirmation_pin, "field 'mEtPin'", EditText.class);
    target.mIvShopImage = Utils.findRequiredViewAsType(source, R.id.iv_verification_shop_image, "field 'mIvShopImage'", ImageView.class);
    Context context = source.getContext();
    // The drawable is loaded from the root view's context when the binding is created.
    target.mUserCertifiedIcon = ContextCompat.getDrawable(context, R.drawable.usuario_certificado);
  }

  @CallSuper
  @Override
  public void unbind() {
    VerificationStepConfirmationFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // mUserCertifiedIcon is not cleared here, so the drawable stays on the fragment after unbind.
    target.mTicketOverview = null;
    target.mPaymentLayout = null;
    target.mIvClientAvatar = null;
    target.mTvClient = null;
    target.mTvBalanceUsed = null;
    target.mTvPayInCash = null;
    target.mTvPinMessage = null;
    target.mEtPin = null;
    target.mIvShopImage = null;
  }
}
