/*
 * Binds the activity's view fields to views found in a root view and wires the accept button to
 * onAcceptClick; unbind reverses both. The one-argument constructor uses the window's decor view
 * as root, so the content view must already be set. Each lookup throws if its view is missing, or
 * for the typed lookups if it is of the wrong class, naming the field or method in the message.
 * unbind may run once; a second call throws because target has been cleared.
 */
package es.sw.caminotool.app.user.liquidation.liquidationsuccess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class LiquidationSuccessfulActivity_ViewBinding implements Unbinder {
  private LiquidationSuccessfulActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View view2131296305;

  @UiThread
  public LiquidationSuccessfulActivity_ViewBinding(LiquidationSuccessfulActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiquidationSuccessfulActivity_ViewBinding(final LiquidationSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewInfo = Utils.findRequiredView(source, R.id.view_info, "field 'mViewInfo'");
    target.mViewProgess = Utils.findRequiredView(source, R.id.view_progress, "field 'mViewProgess'");
    target.mPb = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mPb'", ProgressBar.class);
    target.mIconLiquidationIV = Utils.findRequiredViewAsType(source, R.id.iv_liquidation_icon, "field 'mIconLiquidationIV'", ImageView.class);
    target.mLiquidationCashTV = Utils.findRequiredViewAsType(source, R.id.tv_liquidation_cash, "field 'mLiquidationCashTV'", TextView.class);
    target.mLiquidationBalanceTV = Utils.findRequiredViewAsType(source, R.id.tv_liquidation_success_balance, "field 'mLiquidationBalanceTV'", TextView.class);
    target.mMesaggeSendingTV = Utils.findRequiredViewAsType(source, R.id.tv_liquidation_sending_message, "field 'mMesaggeSendingTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_liquidation_success, "method 'onAcceptClick'");
    view2131296305 = view;
    // Butter Knife's debouncing listener ignores a second click that arrives before the first is
    // handled, so a quick double tap calls onAcceptClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAcceptClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiquidationSuccessfulActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.mViewInfo = null;
    target.mViewProgess = null;
    target.mPb = null;
    target.mIconLiquidationIV = null;
    target.mLiquidationCashTV = null;
    target.mLiquidationBalanceTV = null;
    target.mMesaggeSendingTV = null;

    // Removing the listener drops its captured reference to the activity.
    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
