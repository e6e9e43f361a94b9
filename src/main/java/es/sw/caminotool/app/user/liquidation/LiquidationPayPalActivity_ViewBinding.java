/*
 * ButterKnife binding for the PayPal liquidation screen. The constructor first binds the base
 * class's views through super, then looks up the amount and email TextInputLayouts by id, failing
 * if either is missing or of the wrong type. unbind clears these two fields before delegating to
 * the base class's unbind.
 */
package es.sw.caminotool.app.user.liquidation;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class LiquidationPayPalActivity_ViewBinding extends LiquidationActivity_ViewBinding {
  private LiquidationPayPalActivity target;

  @UiThread
  public LiquidationPayPalActivity_ViewBinding(LiquidationPayPalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiquidationPayPalActivity_ViewBinding(LiquidationPayPalActivity target, View source) {
    super(target, source);

    this.target = target;

    target.mTilAmount = Utils.findRequiredViewAsType(source, R.id.til_liquidation_amount, "field 'mTilAmount'", TextInputLayout.class);
    target.mTilEmail = Utils.findRequiredViewAsType(source, R.id.til_liquidation_paypal_email, "field 'mTilEmail'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    LiquidationPayPalActivity target = this.target;
    // The first unbind nulls target, so a second call throws here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTilAmount = null;
    target.mTilEmail = null;

    super.unbind();
  }
}
