/*
 * Connects a ShopPropertyAdapter.ShopPropertyViewHolder to its row layout. The constructor looks
 * up the tick image and the name text view by id and assigns them to the holder, failing if either
 * is missing. unbind sets both back to null.
 */
package es.sw.caminotool.app.user.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class ShopPropertyAdapter$ShopPropertyViewHolder_ViewBinding implements Unbinder {
  private ShopPropertyAdapter.ShopPropertyViewHolder target;

  @UiThread
  public ShopPropertyAdapter$ShopPropertyViewHolder_ViewBinding(ShopPropertyAdapter.ShopPropertyViewHolder target,
      View source) {
    this.target = target;

    target.mIvTick = Utils.findRequiredViewAsType(source, R.id.iv_item_shop_property_list, "field 'mIvTick'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_property_list, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPropertyAdapter.ShopPropertyViewHolder target = this.target;
    // Calling unbind again throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvTick = null;
    target.mTvName = null;
  }
}
