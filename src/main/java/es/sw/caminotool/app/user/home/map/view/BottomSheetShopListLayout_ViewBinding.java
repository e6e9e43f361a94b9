/*
 * Finds BottomSheetShopListLayout's eight annotated views in the given source and assigns them to
 * its fields. The findRequired calls fail on a missing id or on a view of the wrong type. No click
 * listeners are set, so unbind only clears the target reference and the eight fields, and it
 * throws IllegalStateException if called twice.
 */
package es.sw.caminotool.app.user.home.map.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class BottomSheetShopListLayout_ViewBinding implements Unbinder {
  private BottomSheetShopListLayout target;

  @UiThread
  public BottomSheetShopListLayout_ViewBinding(BottomSheetShopListLayout target) {
    // Uses the layout itself as the view root that holds the bound ids.
    this(target, target);
  }

  @UiThread
  public BottomSheetShopListLayout_ViewBinding(BottomSheetShopListLayout target, View source) {
    this.target = target;

    // Views bound as a plain View only need to exist; the others are also cast to their declared
    // type.
    target.mLoadingContent = Utils.findRequiredView(source, R.id.loading_content, "field 'mLoadingContent'");
    target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
    target.mContentHeader = Utils.findRequiredViewAsType(source, R.id.content_header, "field 'mContentHeader'", RelativeLayout.class);
    target.mTvHeader = Utils.findRequiredViewAsType(source, R.id.tv_shop_list_header, "field 'mTvHeader'", TextView.class);
    target.mIvIconHeader = Utils.findRequiredViewAsType(source, R.id.iv_icon_shop_list_header, "field 'mIvIconHeader'", ImageView.class);
    target.mTvListEmpty = Utils.findRequiredViewAsType(source, R.id.tv_shop_list_empty, "field 'mTvListEmpty'", TextView.class);
    target.mEmptyList = Utils.findRequiredView(source, R.id.container_empty_list, "field 'mEmptyList'");
    target.mViewAnimation = Utils.findRequiredView(source, R.id.view_animation, "field 'mViewAnimation'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSheetShopListLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind call hit the check above.
    this.target = null;

    target.mLoadingContent = null;
    target.mList = null;
    target.mContentHeader = null;
    target.mTvHeader = null;
    target.mIvIconHeader = null;
    target.mTvListEmpty = null;
    target.mEmptyList = null;
    target.mViewAnimation = null;
  }
}
