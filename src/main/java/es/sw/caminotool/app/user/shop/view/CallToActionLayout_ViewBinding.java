/*
 * Assigns CallToActionLayout's mBtCta from the view with id bt_cta_text, failing if it is absent
 * or not a Button, and clears the field again on unbind.
 */
package es.sw.caminotool.app.user.shop.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class CallToActionLayout_ViewBinding implements Unbinder {
  private CallToActionLayout target;

  @UiThread
  public CallToActionLayout_ViewBinding(CallToActionLayout target) {
    // The layout itself is the search root, since it inflates its content into itself.
    this(target, target);
  }

  @UiThread
  public CallToActionLayout_ViewBinding(CallToActionLayout target, View source) {
    this.target = target;

    target.mBtCta = Utils.findRequiredViewAsType(source, R.id.bt_cta_text, "field 'mBtCta'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallToActionLayout target = this.target;
    // The first unbind drops the target, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtCta = null;
  }
}
