/*
 * Connects LicenseLayout's three text-view fields to views found by id in a source view, and sets
 * them back to null on unbind.
 */
package es.sw.caminotool.app.user.about.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class LicenseLayout_ViewBinding implements Unbinder {

  private LicenseLayout target;

  /**
   * A custom view is its own view root, so it serves as both the target and the source to search.
   */
  @UiThread public LicenseLayout_ViewBinding(LicenseLayout target) {
    this(target, target);
  }

  @UiThread
  public LicenseLayout_ViewBinding(LicenseLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The
    // field-name string is used in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_license_title, "field 'mTvTitle'",
        TextView.class);
    target.mTvAuthors = Utils.findRequiredViewAsType(source, R.id.tv_license_authors, "field 'mTvAuthors'",
        TextView.class);
    target.mTvText = Utils.findRequiredViewAsType(source, R.id.tv_license_text, "field 'mTvText'",
        TextView.class);
  }

  @Override @CallSuper public void unbind() {
    LicenseLayout target = this.target;
    // A second unbind throws, because the first one already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvAuthors = null;
    target.mTvText = null;
  }
}
