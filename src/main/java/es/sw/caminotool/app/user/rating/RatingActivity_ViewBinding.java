/*
 * Finds the views RatingActivity needs under a root view, assigns them to its fields and wires the
 * fab to onFabClick; unbind undoes all of this. The binding keeps the target and the fab view so
 * that unbind can null the fields and detach the listener, and unbind may run only once.
 */
package es.sw.caminotool.app.user.rating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.shop.view.ShopOverviewLayout;

public class RatingActivity_ViewBinding implements Unbinder {
  private RatingActivity target;

  private View view2131296396;

  @UiThread
  public RatingActivity_ViewBinding(RatingActivity target) {
    // With no root given, lookups search the whole window through the decor view, so this has to
    // run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingActivity_ViewBinding(final RatingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the layout has no view with that id or the view has another
    // type, naming the field in the message.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'mContent'", LinearLayout.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mPb'", ProgressBar.class);
    target.mShopOverview = Utils.findRequiredViewAsType(source, R.id.rating_shop_overview, "field 'mShopOverview'", ShopOverviewLayout.class);
    view = Utils.findRequiredView(source, R.id.fab, "method 'onFabClick'");
    view2131296396 = view;
    // The debouncing listener drops repeated clicks that come before it re-enables itself, so a
    // quick double tap does not call onFabClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFabClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mPb = null;
    target.mShopOverview = null;

    // Removing the listener stops the fab from calling back into a target that has been released.
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
  }
}
