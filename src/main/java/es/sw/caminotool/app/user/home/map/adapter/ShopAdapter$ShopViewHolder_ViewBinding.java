/*
 * Binds each annotated view field of ShopAdapter.ShopViewHolder to the matching child of an
 * inflated item layout, and later clears those fields again. The constructor looks up every id in
 * the source view and assigns the result to the holder, and unbind sets the same fields back to
 * null. Both methods share the target reference, which stays non-null from construction until the
 * first unbind, so unbind can succeed only once per binding.
 */
package es.sw.caminotool.app.user.home.map.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class ShopAdapter$ShopViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. Unbind sets it to null, and that null is how a later call
   * knows the bindings were already cleared.
   */
  private ShopAdapter.ShopViewHolder target;

  /**
   * Must run on the UI thread. Each lookup goes through ButterKnife's required-view helpers, which
   * fail with the quoted field description if the id is absent from source. The AsType variants
   * also fail if the view has the wrong class, so a layout that drops or retypes one of these ids
   * breaks construction instead of leaving a null field.
   */
  @UiThread
  public ShopAdapter$ShopViewHolder_ViewBinding(ShopAdapter.ShopViewHolder target, View source) {
    this.target = target;

    target.mView = Utils.findRequiredView(source, R.id.content_layout, "field 'mView'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_name, "field 'mTvName'", TextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_location, "field 'mTvLocation'", TextView.class);
    target.mDiscountLayout = Utils.findRequiredView(source, R.id.item_shop_list_discount_layout, "field 'mDiscountLayout'");
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_category, "field 'mTvCategory'", TextView.class);
    target.mPriceLayout = Utils.findRequiredView(source, R.id.item_shop_price_layout, "field 'mPriceLayout'");
    target.mTvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_min_price, "field 'mTvMinPrice'", TextView.class);
    target.mTvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_avg_price, "field 'mTvAvgPrice'", TextView.class);
    target.mTvHoursAndDistances = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_hours_and_distance, "field 'mTvHoursAndDistances'", TextView.class);
    target.mTvClosingDates = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_closing_dates, "field 'mTvClosingDates'", TextView.class);
    target.mTvClosingDatesShopNotClosing = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_closing_dates_not_closing, "field 'mTvClosingDatesShopNotClosing'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_item_shop_list_image, "field 'mIvImage'", ImageView.class);
    target.mIvFavorite = Utils.findRequiredViewAsType(source, R.id.iv_item_shop_favorite, "field 'mIvFavorite'", ImageView.class);
    target.mRbRating = Utils.findRequiredViewAsType(source, R.id.rb_item_shop_list_rating, "field 'mRbRating'", RatingBar.class);
    target.mTvRating = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_rating, "field 'mTvRating'", TextView.class);
    target.mTvNumberOfRating = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_number_of_ratings, "field 'mTvNumberOfRating'", TextView.class);
    target.mRatingLayout = Utils.findRequiredView(source, R.id.item_shop_list_rating_layout, "field 'mRatingLayout'");
    target.mTvStartEndDates = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_start_end_dates, "field 'mTvStartEndDates'", TextView.class);
  }

  /**
   * Subclasses that override this must call through, as CallSuper requires. A second call finds
   * target already null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ShopAdapter.ShopViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops referring to the holder while the views are
    // released.
    this.target = null;

    // Drops the holder's references to the row's views, so any use of these fields after unbind
    // sees null.
    target.mView = null;
    target.mTvName = null;
    target.mTvLocation = null;
    target.mDiscountLayout = null;
    target.mTvDiscount = null;
    target.mTvCategory = null;
    target.mPriceLayout = null;
    target.mTvMinPrice = null;
    target.mTvAvgPrice = null;
    target.mTvHoursAndDistances = null;
    target.mTvClosingDates = null;
    target.mTvClosingDatesShopNotClosing = null;
    target.mIvImage = null;
    target.mIvFavorite = null;
    target.mRbRating = null;
    target.mTvRating = null;
    target.mTvNumberOfRating = null;
    target.mRatingLayout = null;
    target.mTvStartEndDates = null;
  }
}
