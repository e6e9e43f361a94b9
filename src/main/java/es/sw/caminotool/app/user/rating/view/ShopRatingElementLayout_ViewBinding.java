/*
 * ButterKnife binder for ShopRatingElementLayout. The constructor finds the name TextView and the
 * RatingBar by id in a source view and writes them into the layout's fields, and unbind clears
 * them again.
 */
package es.sw.caminotool.app.user.rating.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class ShopRatingElementLayout_ViewBinding implements Unbinder {
  private ShopRatingElementLayout target;

  @UiThread
  public ShopRatingElementLayout_ViewBinding(ShopRatingElementLayout target) {
    // Uses the layout itself as the view to search.
    this(target, target);
  }

  @UiThread
  public ShopRatingElementLayout_ViewBinding(ShopRatingElementLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, and names
    // the field in its message.
    target.mTvRatingName = Utils.findRequiredViewAsType(source, R.id.tv_rating_name, "field 'mTvRatingName'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rb_rating, "field 'mRatingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopRatingElementLayout target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRatingName = null;
    target.mRatingBar = null;
  }
}
