/*
 * Binds MapFragment's view fields to views found under a root view and wires click handlers for
 * six of those views. The constructor looks up each required view by id and casts it to the
 * field's type. For each clickable view it also stores the view in a private field and attaches a
 * debouncing listener that calls a method on the fragment. unbind clears the target first, so a
 * second call throws, and then nulls every bound field and removes each stored listener.
 */
package es.sw.caminotool.app.user.home.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.user.home.map.view.ActiveFiltersLayout;
import es.sw.caminotool.app.user.home.map.view.BottomSheetShopListLayout;

public class MapFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here marks the bindings as already
   * released.
   */
  private MapFragment target;

  /**
   * Each of these six fields keeps a clickable view only so that unbind can detach its listener;
   * none of them is exposed to the fragment.
   */
  private View view2131296448;

  private View view2131296402;

  private View view2131296451;

  private View view2131296361;

  private View view2131296362;

  private View view2131296310;

  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a click listener.
    View view;
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mViewContentMap = Utils.findRequiredViewAsType(source, R.id.view_content_map, "field 'mViewContentMap'", RelativeLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    // For clickable views the untyped lookup comes first, so the same view can be cast into the
    // field and also kept for its listener. The description string names the field and the method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.fragment_map_bottom_sheet_shop_list_layout, "field 'mBottomSheetShopList' and method 'onBottomSheetListClick'");
    target.mBottomSheetShopList = Utils.castView(view, R.id.fragment_map_bottom_sheet_shop_list_layout, "field 'mBottomSheetShopList'", BottomSheetShopListLayout.class);
    view2131296448 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a quick double tap calls onBottomSheetListClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBottomSheetListClick();
      }
    });
    target.mFiltersLayout = Utils.findRequiredViewAsType(source, R.id.fragment_map_filters_layout, "field 'mFiltersLayout'", ActiveFiltersLayout.class);
    target.mFiltersLayoutHeaderShopList = Utils.findRequiredViewAsType(source, R.id.view_filters_shop_list_header, "field 'mFiltersLayoutHeaderShopList'", ActiveFiltersLayout.class);
    target.mBtRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_map_refresh, "field 'mBtRefresh'", Button.class);
    view = Utils.findRequiredView(source, R.id.fab_my_location, "field 'mFabMyLocation' and method 'onMyLocationClick'");
    target.mFabMyLocation = Utils.castView(view, R.id.fab_my_location, "field 'mFabMyLocation'", FloatingActionButton.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyLocationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_map_toggle_base_layer, "field 'mFabToggleBaseLayer' and method 'onToggleBaseLayerClick'");
    target.mFabToggleBaseLayer = Utils.castView(view, R.id.fragment_map_toggle_base_layer, "field 'mFabToggleBaseLayer'", FloatingActionButton.class);
    view2131296451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onToggleBaseLayerClick();
      }
    });
    target.mTvMoreResults = Utils.findRequiredViewAsType(source, R.id.tv_fragment_map_more_results, "field 'mTvMoreResults'", TextView.class);
    target.mTvLocalData = Utils.findRequiredViewAsType(source, R.id.tv_fragment_map_local_data, "field 'mTvLocalData'", TextView.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.mBottomCoachView = Utils.findRequiredView(source, R.id.view_coach_bottom_list, "field 'mBottomCoachView'");
    // The message container, not the text view inside it, receives the close click.
    view = Utils.findRequiredView(source, R.id.content_tv_fragment_map_local_data, "field 'mContentMessageLocalData' and method 'onCloseMessageLocalDataClick'");
    target.mContentMessageLocalData = Utils.castView(view, R.id.content_tv_fragment_map_local_data, "field 'mContentMessageLocalData'", RelativeLayout.class);
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseMessageLocalDataClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.content_tv_fragment_map_more_results, "field 'mContentMessageMoreResults' and method 'onCloseMessageMoreDataClick'");
    target.mContentMessageMoreResults = Utils.castView(view, R.id.content_tv_fragment_map_more_results, "field 'mContentMessageMoreResults'", RelativeLayout.class);
    view2131296362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloseMessageMoreDataClick();
      }
    });
    // The three right and three left quick-search buttons are containers, and each is paired with
    // an ImageView bound separately below.
    target.mRightFabQuickSearch1 = Utils.findRequiredViewAsType(source, R.id.right_quick_search_btn_1, "field 'mRightFabQuickSearch1'", RelativeLayout.class);
    target.mRightFabQuickSearch2 = Utils.findRequiredViewAsType(source, R.id.right_quick_search_btn_2, "field 'mRightFabQuickSearch2'", RelativeLayout.class);
    target.mRightFabQuickSearch3 = Utils.findRequiredViewAsType(source, R.id.right_quick_search_btn_3, "field 'mRightFabQuickSearch3'", RelativeLayout.class);
    target.mIvRightFabQuickSearch1 = Utils.findRequiredViewAsType(source, R.id.iv_right_quick_search_btn_1, "field 'mIvRightFabQuickSearch1'", ImageView.class);
    target.mIvRightFabQuickSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_right_quick_search_btn_2, "field 'mIvRightFabQuickSearch2'", ImageView.class);
    target.mIvRightFabQuickSearch3 = Utils.findRequiredViewAsType(source, R.id.iv_right_quick_search_btn_3, "field 'mIvRightFabQuickSearch3'", ImageView.class);
    target.mLeftFabQuickSearch1 = Utils.findRequiredViewAsType(source, R.id.left_quick_search_btn_1, "field 'mLeftFabQuickSearch1'", RelativeLayout.class);
    target.mLeftFabQuickSearch2 = Utils.findRequiredViewAsType(source, R.id.left_quick_search_btn_2, "field 'mLeftFabQuickSearch2'", RelativeLayout.class);
    target.mLeftFabQuickSearch3 = Utils.findRequiredViewAsType(source, R.id.left_quick_search_btn_3, "field 'mLeftFabQuickSearch3'", RelativeLayout.class);
    target.mIvLeftFabQuickSearch1 = Utils.findRequiredViewAsType(source, R.id.iv_left_quick_search_btn_1, "field 'mIvLeftFabQuickSearch1'", ImageView.class);
    target.mIvLeftFabQuickSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_left_quick_search_btn_2, "field 'mIvLeftFabQuickSearch2'", ImageView.class);
    target.mIvLeftFabQuickSearch3 = Utils.findRequiredViewAsType(source, R.id.iv_left_quick_search_btn_3, "field 'mIvLeftFabQuickSearch3'", ImageView.class);
    target.mViewAnimation = Utils.findRequiredView(source, R.id.view_animation, "field 'mViewAnimation'");
    // This view has no field on the fragment; it is kept only in a private field so its click can
    // reach clickSearchNewZone and the listener can be detached later.
    view = Utils.findRequiredView(source, R.id.bt_search_new_zone, "method 'clickSearchNewZone'");
    view2131296310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSearchNewZone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MapFragment target = this.target;
    // Copying target into a local and nulling the field before any clearing makes a repeated
    // unbind fail fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer holds references to any of the bound views.
    target.mCoordinatorLayout = null;
    target.mViewContentMap = null;
    target.mMapView = null;
    target.mProgressBar = null;
    target.mBottomSheetShopList = null;
    target.mFiltersLayout = null;
    target.mFiltersLayoutHeaderShopList = null;
    target.mBtRefresh = null;
    target.mFabMyLocation = null;
    target.mFabToggleBaseLayer = null;
    target.mTvMoreResults = null;
    target.mTvLocalData = null;
    target.mBottomCoachView = null;
    target.mContentMessageLocalData = null;
    target.mContentMessageMoreResults = null;
    target.mRightFabQuickSearch1 = null;
    target.mRightFabQuickSearch2 = null;
    target.mRightFabQuickSearch3 = null;
    target.mIvRightFabQuickSearch1 = null;
    target.mIvRightFabQuickSearch2 = null;
    target.mIvRightFabQuickSearch3 = null;
    target.mLeftFabQuickSearch1 = null;
    target.mLeftFabQuickSearch2 = null;
    target.mLeftFabQuickSearch3 = null;
    target.mIvLeftFabQuickSearch1 = null;
    target.mIvLeftFabQuickSearch2 = null;
    target.mIvLeftFabQuickSearch3 = null;
    target.mViewAnimation = null;

    // Removing each listener drops the anonymous class's reference to the fragment, and the stored
    // view is then nulled as well.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
    view2131296451.setOnClickListener(null);
    view2131296451 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;
    view2131296362.setOnClickListener(null);
    view2131296362 = null;
    view2131296310.setOnClickListener(null);
    view2131296310 = null;
  }
}
