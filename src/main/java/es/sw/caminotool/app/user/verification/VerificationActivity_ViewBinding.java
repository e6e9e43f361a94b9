/*
 * Binds the activity's mStepperLayout from the view with id stepper_layout, throwing if it is
 * missing or not a StepperLayout, and nulls it on unbind, which throws if called a second time.
 */
package es.sw.caminotool.app.user.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.stepstone.stepper.StepperLayout;

import es.sw.caminotool.R;

public class VerificationActivity_ViewBinding implements Unbinder {
  private VerificationActivity target;

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target) {
    // For an activity the search starts at the window's decor view, so setContentView must already
    // have run, or the required view is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationActivity_ViewBinding(VerificationActivity target, View source) {
    this.target = target;

    target.mStepperLayout = Utils.findRequiredViewAsType(source, R.id.stepper_layout, "field 'mStepperLayout'", StepperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepperLayout = null;
  }
}
