/*
 * Binds the payout screen's progress bar, content area and user header to their fields, and routes
 * taps on the floating button to onFabClick. The one-argument form searches the window's whole
 * decor view. unbind clears the fields and removes the click listener, and a second call throws. A
 * subclass binding calls this constructor before binding its own views and calls this unbind after
 * clearing them.
 */
package es.sw.caminotool.app.user.liquidation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import es.sw.caminotool.R;

public class LiquidationActivity_ViewBinding
    implements Unbinder
{
  private LiquidationActivity target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View fabView;

  @UiThread
  public LiquidationActivity_ViewBinding(LiquidationActivity target)
  {
    this(target,
        target.getWindow().getDecorView());
  }

  @UiThread
  public LiquidationActivity_ViewBinding(final LiquidationActivity target,
      View source)
  {
    this.target = target;

    target.mPb = Utils.findRequiredViewAsType(source,
        R.id.progress_bar,
        "field 'mPb'",
        ProgressBar.class);
    target.mContent = Utils.findRequiredView(source,
        R.id.content_layout,
        "field 'mContent'");
    target.mIvAvatar = Utils.findRequiredViewAsType(source,
        R.id.iv_liquidation_user_avatar,
        "field 'mIvAvatar'",
        CircleImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source,
        R.id.iv_liquidation_user_name,
        "field 'mTvName'",
        TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source,
        R.id.tv_liquidation_user_balance,
        "field 'mTvBalance'",
        TextView.class);
    View view;
    view = Utils.findRequiredView(source,
        R.id.fab,
        "method 'onFabClick'");
    fabView = view;
    // The debouncing listener ignores a second tap that arrives before the first one has been
    // handled, so a double tap does not open two result screens.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View p0)
      {
        target.onFabClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind()
  {
    LiquidationActivity target = this.target;
    if (target == null)
    {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mPb = null;
    target.mContent = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvBalance = null;

    // Removing the listener drops the reference to target held by the anonymous class.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
