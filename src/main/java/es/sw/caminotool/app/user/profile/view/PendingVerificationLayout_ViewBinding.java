/*
 * Links a pending verification row to its text view and its button. Button clicks go through a
 * debouncing listener to the row's click method. The one-argument constructor searches the row
 * itself. unbind clears the text field, detaches and drops the button listener, and fails if it is
 * called twice.
 */
package es.sw.caminotool.app.user.profile.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class PendingVerificationLayout_ViewBinding implements Unbinder {
  private PendingVerificationLayout target;

  private View btPendingVerification;

  @UiThread
  public PendingVerificationLayout_ViewBinding(PendingVerificationLayout target) {
    this(target, target);
  }

  @UiThread
  public PendingVerificationLayout_ViewBinding(final PendingVerificationLayout target,
      View source) {
    this.target = target;

    View view;
    target.mTvPendingVerification = Utils.findRequiredViewAsType(source, R.id.tv_pending_verification, "field 'mTvPendingVerification'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_pending_verification, "method 'onClickPendingVerification'");
    // The button is kept so unbind can remove its click listener, which would otherwise still call
    // into the row.
    btPendingVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPendingVerification();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PendingVerificationLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvPendingVerification = null;

    btPendingVerification.setOnClickListener(null);
    btPendingVerification = null;
  }
}
