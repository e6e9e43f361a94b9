/*
 * Looks up the activity's list and progress bar by id and stores them in its mList and mPb fields;
 * unbind later clears both fields and the stored target.
 */
package es.sw.caminotool.app.user.shop.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class ShopImagesGridActivity_ViewBinding implements Unbinder {
  private ShopImagesGridActivity target;

  @UiThread
  public ShopImagesGridActivity_ViewBinding(ShopImagesGridActivity target) {
    // With no root given, views are searched from the window's decor view, so the activity's
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopImagesGridActivity_ViewBinding(ShopImagesGridActivity target, View source) {
    this.target = target;

    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mPb'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopImagesGridActivity target = this.target;
    // The target is nulled below, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mList = null;
    target.mPb = null;
  }
}
