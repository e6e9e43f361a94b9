/*
 * Wires a ShopDetailsActivity to its layout through ButterKnife. The constructor looks up each
 * required view by resource id, casts it to the field's type and stores it on the activity. For
 * fifteen of those views it also attaches a debounced click listener that forwards to a
 * no-argument handler on the activity. References to the clickable views are kept in this object
 * so that unbind can later remove their listeners. unbind clears every field it set on the
 * activity, then detaches the listeners, and may run only once.
 */
package es.sw.caminotool.app.user.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.viewpagerindicator.CirclePageIndicator;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.shop.view.CallToActionLayout;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * Holds the activity being bound plus one raw View reference per clickable view, and releases all
 * of them together in unbind.
 */
public class ShopDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value means the bindings have already been
   * cleared.
   */
  private ShopDetailsActivity target;

  /**
   * Each of these view fields keeps a clickable view only so that unbind can reach it and remove
   * its listener.
   */
  private View view2131296312;

  private View view2131296679;

  private View view2131296671;

  private View view2131296510;

  private View view2131296509;

  private View view2131296505;

  private View view2131296503;

  private View view2131296501;

  private View view2131296508;

  private View view2131296502;

  private View view2131296396;

  private View view2131296507;

  private View view2131296299;

  private View view2131296311;

  private View view2131296313;

  /**
   * Binds against the window's decor view, so every id is searched for in the whole window; the
   * content layout must already be set, or the first required lookup throws.
   */
  @UiThread
  public ShopDetailsActivity_ViewBinding(ShopDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException if its id is absent from source or the view has
   * another type, so source must contain all these ids; fields assigned before a failing lookup
   * stay assigned. Must run on the UI thread.
   */
  @UiThread
  public ShopDetailsActivity_ViewBinding(final ShopDetailsActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each view that also gets a click listener, so the same object
    // can be stored both on the activity and in this class.
    View view;
    // The quoted text only appears in the exception message when the view is missing or has the
    // wrong type, naming the field that failed.
    target.mLoadingContent = Utils.findRequiredViewAsType(source, R.id.shop_details_loading_content, "field 'mLoadingContent'", LinearLayout.class);
    // Plain lookup with no cast, so the field receives any View found at this id.
    target.mContent = Utils.findRequiredView(source, R.id.shop_details_content, "field 'mContent'");
    target.mCollapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'mCollapsingToolbar'", CollapsingToolbarLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CirclePageIndicator.class);
    // Clickable views are found untyped first and then cast with castView, because the same object
    // is needed both as a typed field and as the raw View whose listener unbind removes.
    view = Utils.findRequiredView(source, R.id.bt_shop_details_number_of_images, "field 'mTvNumberOfImages' and method 'clickNumberOfImages'");
    target.mTvNumberOfImages = Utils.castView(view, R.id.bt_shop_details_number_of_images, "field 'mTvNumberOfImages'", Button.class);
    // Kept only so that unbind can call setOnClickListener(null) on this view; the activity's
    // field is cleared separately.
    view2131296312 = view;
    // DebouncingOnClickListener drops any debounced click, on this or another view, that arrives
    // before the main thread has run the re-enable posted by the previous one, so a quick double
    // tap calls clickNumberOfImages once; the View argument is not forwarded.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickNumberOfImages();
      }
    });
    // Same find-and-listen pattern as above but without castView, so mMainRatingsLayout gets
    // whatever View sits at this id.
    view = Utils.findRequiredView(source, R.id.shop_details_main_rating_layout, "field 'mMainRatingsLayout' and method 'onMainRatingLayoutClick'");
    target.mMainRatingsLayout = view;
    view2131296679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMainRatingLayoutClick();
      }
    });
    // The views from here through mTvAvgPrice are display-only: they are stored on the activity
    // with no listener and no field in this class, so unbind only nulls them.
    target.mHoursLayout = Utils.findRequiredView(source, R.id.shop_details_hours_layout, "field 'mHoursLayout'");
    target.mTvOpenHours = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_open_hours, "field 'mTvOpenHours'", TextView.class);
    target.mTvKitchenOpenHours = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_kitchen_open_hours, "field 'mTvKitchenOpenHours'", TextView.class);
    target.mTvBarOpenHours = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_bar_open_hours, "field 'mTvBarOpenHours'", TextView.class);
    target.mTvBarClosingDates = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_bar_closing_dates, "field 'mTvBarClosingDates'", TextView.class);
    target.mClosingDatesLayout = Utils.findRequiredView(source, R.id.shop_details_closing_dates_layout, "field 'mClosingDatesLayout'");
    target.mTvClosingDates = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_closing_dates, "field 'mTvClosingDates'", TextView.class);
    target.mPriceLayout = Utils.findRequiredView(source, R.id.shop_details_price_layout, "field 'mPriceLayout'");
    target.mTvMinPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_min_price, "field 'mTvMinPrice'", TextView.class);
    target.mTvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_avg_price, "field 'mTvAvgPrice'", TextView.class);
    // The whole booking row is the click target; the mTvBooking label found next gets no listener
    // of its own.
    view = Utils.findRequiredView(source, R.id.shop_details_booking_layout, "field 'mBookingLayout' and method 'onBookingClick'");
    target.mBookingLayout = view;
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBookingClick();
      }
    });
    target.mTvBooking = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_booking, "field 'mTvBooking'", TextView.class);
    // The type check is against CallToActionLayout, so the view at this id must be that class or a
    // subclass of it.
    target.mCtaLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_cta_layout, "field 'mCtaLayout'", CallToActionLayout.class);
    target.mAddressLayout = Utils.findRequiredView(source, R.id.shop_details_address_layout, "field 'mAddressLayout'");
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_distance, "field 'mTvDistance'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_address, "field 'mTvAddress'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_name, "field 'mTvName'", TextView.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_description, "field 'mTvDescription'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvFamily = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_family, "field 'mTvFamily'", TextView.class);
    target.mRatingsLayout = Utils.findRequiredViewAsType(source, R.id.shop_details_ratings_layout, "field 'mRatingsLayout'", LinearLayout.class);
    target.mIvExpand = Utils.findRequiredViewAsType(source, R.id.iv_shop_details_expand, "field 'mIvExpand'", ImageView.class);
    // Each contact and social icon below follows the same three steps: a typed field, a kept raw
    // reference and a debounced listener that calls its own handler on the activity.
    view = Utils.findRequiredView(source, R.id.iv_shop_details_whatsapp, "field 'mIvIconWhatsapp' and method 'onWhatsAppClick'");
    target.mIvIconWhatsapp = Utils.castView(view, R.id.iv_shop_details_whatsapp, "field 'mIvIconWhatsapp'", ImageView.class);
    view2131296510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWhatsAppClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_details_web, "field 'mIvIconWeb' and method 'onWebClick'");
    target.mIvIconWeb = Utils.castView(view, R.id.iv_shop_details_web, "field 'mIvIconWeb'", ImageView.class);
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWebClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_details_phone, "field 'mIvIconPhone' and method 'onPhoneClick'");
    target.mIvIconPhone = Utils.castView(view, R.id.iv_shop_details_phone, "field 'mIvIconPhone'", ImageView.class);
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPhoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_details_mail, "field 'mIvIconMail' and method 'onEmailClick'");
    target.mIvIconMail = Utils.castView(view, R.id.iv_shop_details_mail, "field 'mIvIconMail'", ImageView.class);
    view2131296503 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_details_facebook, "field 'mIvIconFacebook' and method 'onFacebookClick'");
    target.mIvIconFacebook = Utils.castView(view, R.id.iv_shop_details_facebook, "field 'mIvIconFacebook'", ImageView.class);
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFacebookClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_details_twitter, "field 'mIvIconTwitter' and method 'onTwitterClick'");
    target.mIvIconTwitter = Utils.castView(view, R.id.iv_shop_details_twitter, "field 'mIvIconTwitter'", ImageView.class);
    view2131296508 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTwitterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_details_instagram, "field 'mIvIconInstagram' and method 'onInstagramClick'");
    target.mIvIconInstagram = Utils.castView(view, R.id.iv_shop_details_instagram, "field 'mIvIconInstagram'", ImageView.class);
    view2131296502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInstagramClick();
      }
    });
    // Unlike mMainRatingsLayout above, this rating layout and its text, bar and count views get no
    // click listener.
    target.mRatingLayout = Utils.findRequiredView(source, R.id.shop_details_rating_layout, "field 'mRatingLayout'");
    target.mTvRating = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_rating, "field 'mTvRating'", TextView.class);
    target.mRbRating = Utils.findRequiredViewAsType(source, R.id.rb_item_shop_details_rating, "field 'mRbRating'", RatingBar.class);
    target.mTvNumberOfRatings = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_number_of_ratings, "field 'mTvNumberOfRatings'", TextView.class);
    // The floating action button is bound the same way, and onFabClick receives no reference to
    // the clicked view.
    view = Utils.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClick'");
    target.mFab = Utils.castView(view, R.id.fab, "field 'mFab'", FloatingActionButton.class);
    view2131296396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFabClick();
      }
    });
    // The list is only stored here; no adapter or listener is attached in this class.
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    // The street-view container is stored as a RelativeLayout, while the image inside it and the
    // default button below each get a separate click handler.
    target.mViewPreviusStreetView = Utils.findRequiredViewAsType(source, R.id.content_shop_details_streetview, "field 'mViewPreviusStreetView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_shop_details_streetview, "field 'mIvBtnPreviousStreetView' and method 'onStreetViewClick'");
    target.mIvBtnPreviousStreetView = Utils.castView(view, R.id.iv_shop_details_streetview, "field 'mIvBtnPreviousStreetView'", ImageView.class);
    view2131296507 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStreetViewClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_default_streetview, "field 'mBtnDefaultStreetView' and method 'onStreetViewDefaultClick'");
    target.mBtnDefaultStreetView = Utils.castView(view, R.id.bt_default_streetview, "field 'mBtnDefaultStreetView'", Button.class);
    view2131296299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStreetViewDefaultClick();
      }
    });
    // The directions and see-on-map buttons are the last two clickable views, bringing the total
    // to fifteen listeners that unbind must detach.
    view = Utils.findRequiredView(source, R.id.bt_shop_details_directions, "field 'mBtnDirections' and method 'onDirectionsClick'");
    target.mBtnDirections = Utils.castView(view, R.id.bt_shop_details_directions, "field 'mBtnDirections'", Button.class);
    view2131296311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDirectionsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_shop_details_see_map, "field 'mBtnSeeOnMap' and method 'onSeeOnMapClick'");
    target.mBtnSeeOnMap = Utils.castView(view, R.id.bt_shop_details_see_map, "field 'mBtnSeeOnMap'", Button.class);
    view2131296313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeeOnMapClick();
      }
    });
    // The last three lookups are display-only, so no further listeners are added.
    target.mIvDistance = Utils.findRequiredViewAsType(source, R.id.iv_shop_details_distance, "field 'mIvDistance'", ImageView.class);
    target.mTvDateStartEnd = Utils.findRequiredViewAsType(source, R.id.tv_shop_details_date_start_end, "field 'mTvDateStartEnd'", TextView.class);
    target.mViewDateStartEnd = Utils.findRequiredViewAsType(source, R.id.shop_details_date_start_end_layout, "field 'mViewDateStartEnd'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any clearing, so a second call throws
    // IllegalStateException instead of clearing twice.
    ShopDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views; code that reads these
    // fields after unbind sees null.
    target.mLoadingContent = null;
    target.mContent = null;
    target.mCollapsingToolbar = null;
    target.mToolbar = null;
    target.mViewPager = null;
    target.mIndicator = null;
    target.mTvNumberOfImages = null;
    target.mMainRatingsLayout = null;
    target.mHoursLayout = null;
    target.mTvOpenHours = null;
    target.mTvKitchenOpenHours = null;
    target.mTvBarOpenHours = null;
    target.mTvBarClosingDates = null;
    target.mClosingDatesLayout = null;
    target.mTvClosingDates = null;
    target.mPriceLayout = null;
    target.mTvMinPrice = null;
    target.mTvAvgPrice = null;
    target.mBookingLayout = null;
    target.mTvBooking = null;
    target.mCtaLayout = null;
    target.mAddressLayout = null;
    target.mTvDistance = null;
    target.mTvAddress = null;
    target.mTvName = null;
    target.mTvDescription = null;
    target.mTvDiscount = null;
    target.mTvFamily = null;
    target.mRatingsLayout = null;
    target.mIvExpand = null;
    target.mIvIconWhatsapp = null;
    target.mIvIconWeb = null;
    target.mIvIconPhone = null;
    target.mIvIconMail = null;
    target.mIvIconFacebook = null;
    target.mIvIconTwitter = null;
    target.mIvIconInstagram = null;
    target.mRatingLayout = null;
    target.mTvRating = null;
    target.mRbRating = null;
    target.mTvNumberOfRatings = null;
    target.mFab = null;
    target.mList = null;
    target.mViewPreviusStreetView = null;
    target.mIvBtnPreviousStreetView = null;
    target.mBtnDefaultStreetView = null;
    target.mBtnDirections = null;
    target.mBtnSeeOnMap = null;
    target.mIvDistance = null;
    target.mTvDateStartEnd = null;
    target.mViewDateStartEnd = null;

    // The anonymous listeners capture the final target parameter, so each view would keep the
    // activity reachable until its listener is replaced with null here.
    view2131296312.setOnClickListener(null);
    // The raw reference is dropped right after its listener is removed, so this object holds no
    // views once unbind returns.
    view2131296312 = null;
    view2131296679.setOnClickListener(null);
    view2131296679 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131296510.setOnClickListener(null);
    view2131296510 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296503.setOnClickListener(null);
    view2131296503 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
    view2131296508.setOnClickListener(null);
    view2131296508 = null;
    view2131296502.setOnClickListener(null);
    view2131296502 = null;
    view2131296396.setOnClickListener(null);
    view2131296396 = null;
    view2131296507.setOnClickListener(null);
    view2131296507 = null;
    view2131296299.setOnClickListener(null);
    view2131296299 = null;
    view2131296311.setOnClickListener(null);
    view2131296311 = null;
    view2131296313.setOnClickListener(null);
    view2131296313 = null;
  }
}
