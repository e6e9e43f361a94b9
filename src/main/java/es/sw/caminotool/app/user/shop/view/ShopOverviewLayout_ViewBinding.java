/*
 * Looks up ShopOverviewLayout's two text views and its image view by id and assigns them to its
 * fields. Binding throws if any view is missing or has the wrong type. unbind nulls the same three
 * fields and may run only once.
 */
package es.sw.caminotool.app.user.shop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class ShopOverviewLayout_ViewBinding implements Unbinder {
  private ShopOverviewLayout target;

  @UiThread
  public ShopOverviewLayout_ViewBinding(ShopOverviewLayout target) {
    // Searching from the layout itself works because ShopOverviewLayout inflates its content into
    // itself.
    this(target, target);
  }

  @UiThread
  public ShopOverviewLayout_ViewBinding(ShopOverviewLayout target, View source) {
    this.target = target;

    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mTvShopFamily = Utils.findRequiredViewAsType(source, R.id.tv_shop_family, "field 'mTvShopFamily'", TextView.class);
    target.mIvShopName = Utils.findRequiredViewAsType(source, R.id.iv_shop_image, "field 'mIvShopName'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOverviewLayout target = this.target;
    // A null target means unbind already ran, so repeating it throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShopName = null;
    target.mTvShopFamily = null;
    target.mIvShopName = null;
  }
}
