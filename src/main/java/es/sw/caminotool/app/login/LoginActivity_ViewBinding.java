/*
 * Binds LoginActivity's views for ButterKnife. The constructor looks up the terms text, the terms
 * checkbox and the sign-in button in the given root view, assigns the fields and attaches
 * debounced click listeners that call clickTerms and onSignInButtonClick. unbind reverses all of
 * this and may run only once.
 */
package es.sw.caminotool.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Kept only so unbind can detach the terms view's listener.
   */
  private View view2131296779;

  private View view2131296306;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_login_terms, "field 'mLoginTerms' and method 'clickTerms'");
    target.mLoginTerms = Utils.castView(view, R.id.tv_login_terms, "field 'mLoginTerms'", TextView.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTerms();
      }
    });
    target.mCbTerms = Utils.findRequiredViewAsType(source, R.id.cb_login_terms, "field 'mCbTerms'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bt_login_sign_in, "method 'onSignInButtonClick'");
    view2131296306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLoginTerms = null;
    target.mCbTerms = null;

    // Listeners are removed so the views no longer hold references to the activity.
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296306.setOnClickListener(null);
    view2131296306 = null;
  }
}
