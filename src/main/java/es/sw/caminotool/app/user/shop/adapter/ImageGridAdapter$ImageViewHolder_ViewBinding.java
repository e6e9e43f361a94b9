/*
 * Connects an ImageGridAdapter.ImageViewHolder to its item layout. The constructor looks up the
 * image view and the play-icon view by id and stores them in the holder's fields, failing if
 * either is missing. unbind clears both fields again.
 */
package es.sw.caminotool.app.user.shop.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class ImageGridAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ImageGridAdapter.ImageViewHolder target;

  @UiThread
  public ImageGridAdapter$ImageViewHolder_ViewBinding(ImageGridAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.iv_image_play, "field 'mIvPlay'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageGridAdapter.ImageViewHolder target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mIvPlay = null;
  }
}
