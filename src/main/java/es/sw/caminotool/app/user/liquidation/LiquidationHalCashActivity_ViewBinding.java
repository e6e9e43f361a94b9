/*
 * Adds the HalCash form's views to the base payout binding. The minus and plus controls are bound
 * both as fields and as click handlers, and the amount and phone input layouts are bound as
 * fields. The parent constructor runs first, so the base views and the floating button are bound
 * before these. unbind clears this class's fields and listeners and then calls the parent's
 * unbind.
 */
package es.sw.caminotool.app.user.liquidation;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class LiquidationHalCashActivity_ViewBinding
    extends LiquidationActivity_ViewBinding
{
  /**
   * Kept apart from the parent's target and cleared by this unbind; the parent clears its own.
   */
  private LiquidationHalCashActivity target;

  private View minusView;

  private View plusView;

  @UiThread
  public LiquidationHalCashActivity_ViewBinding(LiquidationHalCashActivity target)
  {
    this(target,
        target.getWindow().getDecorView());
  }

  @UiThread
  public LiquidationHalCashActivity_ViewBinding(final LiquidationHalCashActivity target,
      View source)
  {
    super(target,
        source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source,
        R.id.tv_liquidation_amount_minus,
        "field 'mTvMinus' and method 'onAmountMinusClick'");
    // The view found once is cast and stored as a field and is also given the click listener, so
    // one lookup serves both.
    target.mTvMinus = Utils.castView(view,
        R.id.tv_liquidation_amount_minus,
        "field 'mTvMinus'",
        TextView.class);
    minusView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onAmountMinusClick();
      }
    });
    view = Utils.findRequiredView(source,
        R.id.tv_liquidation_amount_plus,
        "field 'mTvPlus' and method 'onAmountPlusClick'");
    target.mTvPlus = Utils.castView(view,
        R.id.tv_liquidation_amount_plus,
        "field 'mTvPlus'",
        TextView.class);
    plusView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onAmountPlusClick();
      }
    });
    target.mTilAmount = Utils.findRequiredViewAsType(source,
        R.id.til_liquidation_amount,
        "field 'mTilAmount'",
        TextInputLayout.class);
    target.mTilPhone = Utils.findRequiredViewAsType(source,
        R.id.til_liquidation_halcash_phone,
        "field 'mTilPhone'",
        TextInputLayout.class);
  }

  @Override
  public void unbind()
  {
    LiquidationHalCashActivity target = this.target;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing here makes a second unbind throw before the parent's unbind is reached.
    this.target = null;

    target.mTvMinus = null;
    target.mTvPlus = null;
    target.mTilAmount = null;
    target.mTilPhone = null;

    // Removing the listeners drops the references to target held by the anonymous classes.
    minusView.setOnClickListener(null);
    minusView = null;
    plusView.setOnClickListener(null);
    plusView = null;

    // Called last, so the parent's fields and floating-button listener are cleared after this
    // class's own.
    super.unbind();
  }
}
