/*
 * Looks up each view of a pending-operation list row by id and stores it in the matching field of
 * the view holder, then clears those fields again in unbind. The constructor fills the holder, and
 * unbind can succeed only once, because the first call nulls the target reference.
 */
package es.sw.caminotool.app.user.pending.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class PendingOperationAdapter$PendingOperationViewHolder_ViewBinding implements Unbinder {
  private PendingOperationAdapter.PendingOperationViewHolder target;

  @UiThread
  public PendingOperationAdapter$PendingOperationViewHolder_ViewBinding(PendingOperationAdapter.PendingOperationViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is not found in the row; the quoted string names the field
    // in that error.
    target.mView = Utils.findRequiredView(source, R.id.content_layout, "field 'mView'");
    // The AsType variant also casts the found view to the given class, so an id that points at a
    // different widget type fails here, at bind time.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_name, "field 'mTvName'", TextView.class);
    target.mTvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_discount, "field 'mTvDiscount'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_list_category, "field 'mTvCategory'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_item_shop_list_image, "field 'mIvImage'", ImageView.class);
    target.mTvOperation = Utils.findRequiredViewAsType(source, R.id.tv_item_shop_operation, "field 'mTvOperation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingOperationAdapter.PendingOperationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes this binding single-use: any later unbind hits the
    // check above.
    this.target = null;

    target.mView = null;
    target.mTvName = null;
    target.mTvDiscount = null;
    target.mTvCategory = null;
    target.mIvImage = null;
    target.mTvOperation = null;
  }
}
