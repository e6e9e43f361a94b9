/*
 * Assigns ShopRatedElementLayout's rating text, rating bar and rating-name text fields from the
 * views with matching ids. Each lookup requires the view to exist and to be of the stated class,
 * and otherwise throws with a message naming the field. unbind nulls all three fields again.
 */
package es.sw.caminotool.app.user.shop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class ShopRatedElementLayout_ViewBinding implements Unbinder {
  private ShopRatedElementLayout target;

  @UiThread
  public ShopRatedElementLayout_ViewBinding(ShopRatedElementLayout target) {
    // The layout serves as both target and search root, since its content is inflated into itself.
    this(target, target);
  }

  @UiThread
  public ShopRatedElementLayout_ViewBinding(ShopRatedElementLayout target, View source) {
    this.target = target;

    target.mTvRating = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_rating, "field 'mTvRating'", TextView.class);
    target.mRbRating = Utils.findRequiredViewAsType(source, R.id.rb_item_shop_details_rating, "field 'mRbRating'", RatingBar.class);
    target.mTvRatingName = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_rating_name, "field 'mTvRatingName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRatedElementLayout target = this.target;
    // The first unbind clears the target, so any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRating = null;
    target.mRbRating = null;
    target.mTvRatingName = null;
  }
}
