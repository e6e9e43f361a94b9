/*
 * Connects a PhoneSelectionAdapter.RowViewHolder to its row layout. The constructor finds the
 * clickable content view and the phone text view by id and assigns them to the holder, failing if
 * either is absent. unbind nulls both fields.
 */
package es.sw.caminotool.app.user.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class PhoneSelectionAdapter$RowViewHolder_ViewBinding implements Unbinder {
  private PhoneSelectionAdapter.RowViewHolder target;

  @UiThread
  public PhoneSelectionAdapter$RowViewHolder_ViewBinding(PhoneSelectionAdapter.RowViewHolder target,
      View source) {
    this.target = target;

    target.mContent = Utils.findRequiredView(source, R.id.content_layout, "field 'mContent'");
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_item_phone_list, "field 'mTvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneSelectionAdapter.RowViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mTvName = null;
  }
}
