/*
 * Binds the activity's progress bar, two message texts, and info and progress containers to views
 * found under a root view, and routes taps on the rating button to onRatingClick. The constructor
 * looks up every view and throws if one is missing or has the wrong type. unbind undoes this by
 * clearing the fields and the click listener, and it may run only once per binding.
 */
package es.sw.caminotool.app.user.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class ProfilePendingVerificationActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, and that null is how a second unbind is detected.
   */
  private ProfilePendingVerificationActivity target;

  /**
   * The button view is kept so unbind can detach the listener from the same view it was attached
   * to.
   */
  private View viewBtVerificationSuccessRating;

  @UiThread
  public ProfilePendingVerificationActivity_ViewBinding(ProfilePendingVerificationActivity target) {
    // The search starts from the window's decor view, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfilePendingVerificationActivity_ViewBinding(final ProfilePendingVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class. The
    // quoted text names the field in that error.
    target.mPb = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mPb'", ProgressBar.class);
    target.mTvLoadingMessage = Utils.findRequiredViewAsType(source, R.id.tv_profile_sending_verification, "field 'mTvLoadingMessage'", TextView.class);
    target.mTvSuccessMessage = Utils.findRequiredViewAsType(source, R.id.tv_verification_success_message, "field 'mTvSuccessMessage'", TextView.class);
    target.mViewInfo = Utils.findRequiredView(source, R.id.view_info, "field 'mViewInfo'");
    target.mViewProgress = Utils.findRequiredView(source, R.id.view_progress, "field 'mViewProgress'");
    // The description names the click method rather than a field, so a missing button reports
    // which handler could not be bound.
    view = Utils.findRequiredView(source, R.id.bt_verification_success_rating, "method 'onRatingClick'");
    viewBtVerificationSuccessRating = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls onRatingClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRatingClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfilePendingVerificationActivity target = this.target;
    // A second call throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPb = null;
    target.mTvLoadingMessage = null;
    target.mTvSuccessMessage = null;
    target.mViewInfo = null;
    target.mViewProgress = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // button would otherwise keep holding.
    viewBtVerificationSuccessRating.setOnClickListener(null);
    viewBtVerificationSuccessRating = null;
  }
}
