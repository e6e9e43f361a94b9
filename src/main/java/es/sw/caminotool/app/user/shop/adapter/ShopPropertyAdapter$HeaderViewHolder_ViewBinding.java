/*
 * Connects a ShopPropertyAdapter.HeaderViewHolder to its layout by finding the header text view by
 * id and storing it in the holder, failing if it is absent. unbind clears that field.
 */
package es.sw.caminotool.app.user.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class ShopPropertyAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private ShopPropertyAdapter.HeaderViewHolder target;

  @UiThread
  public ShopPropertyAdapter$HeaderViewHolder_ViewBinding(ShopPropertyAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_property_header, "field 'mTvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPropertyAdapter.HeaderViewHolder target = this.target;
    // Throws on a repeated unbind, since the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHeader = null;
  }
}
