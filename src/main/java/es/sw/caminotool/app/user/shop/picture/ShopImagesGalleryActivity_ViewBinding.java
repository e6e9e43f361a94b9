/*
 * Butter Knife binder that finds the carousel view in the activity's layout and assigns it to the
 * activity's field. unbind clears that field again.
 */
package es.sw.caminotool.app.user.shop.picture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synnapps.carouselview.CarouselView;

import es.sw.caminotool.R;

public class ShopImagesGalleryActivity_ViewBinding implements Unbinder {
  private ShopImagesGalleryActivity target;

  @UiThread
  public ShopImagesGalleryActivity_ViewBinding(ShopImagesGalleryActivity target) {
    // Uses the window's decor view as the root to search, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopImagesGalleryActivity_ViewBinding(ShopImagesGalleryActivity target, View source) {
    this.target = target;

    target.mCarouselView = Utils.findRequiredViewAsType(source, R.id.carousel_view_pager, "field 'mCarouselView'", CarouselView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopImagesGalleryActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCarouselView = null;
  }
}
