/*
 * Binds the activity's view fields and its two rating buttons to views in a layout through
 * ButterKnife, and undoes all of it in unbind. The constructor looks up each view by id as
 * required, so a missing id fails at bind time with the field name in the message. The two button
 * views are kept in fields only so that unbind can detach their click listeners. Unbind works
 * once; after that, target is null.
 */
package es.sw.caminotool.app.user.verification;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class VerificationSuccessfulActivity_ViewBinding implements Unbinder {
  private VerificationSuccessfulActivity target;

  /**
   * Held for unbind, which clears this view's listener.
   */
  private View viewRating;

  private View viewRatingLater;

  @UiThread
  public VerificationSuccessfulActivity_ViewBinding(VerificationSuccessfulActivity target) {
    // Uses the window's decor view as the root, so each id below is searched in the activity's
    // whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerificationSuccessfulActivity_ViewBinding(final VerificationSuccessfulActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewSeparatorNoPayInCash = Utils.findRequiredView(source, R.id.view_separator_no_pay_in_cash, "field 'mViewSeparatorNoPayInCash'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_verification_success_title, "field 'mTvTitle'", TextView.class);
    target.mViewContainerSuccessCash = Utils.findRequiredView(source, R.id.container_sucess_cash, "field 'mViewContainerSuccessCash'");
    target.mTvCashMessage = Utils.findRequiredViewAsType(source, R.id.tv_verification_success_cash, "field 'mTvCashMessage'", TextView.class);
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_verification_success_message, "field 'mTvMessage'", TextView.class);
    target.mMessageSendingTV = Utils.findRequiredViewAsType(source, R.id.tv_verification_sending_message, "field 'mMessageSendingTV'", TextView.class);
    target.mViewInfo = Utils.findRequiredView(source, R.id.view_info, "field 'mViewInfo'");
    target.mViewProgress = Utils.findRequiredView(source, R.id.view_progress, "field 'mViewProgress'");
    target.mPb = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mPb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.bt_verification_success_rating, "method 'onRatingClick'");
    viewRating = view;
    // A debouncing listener, so rapid repeated taps do not each trigger onRatingClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRatingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_verification_success_rating_later, "method 'onRatingLaterClick'");
    viewRatingLater = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRatingLaterClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VerificationSuccessfulActivity target = this.target;
    // A second unbind throws here, because the first call clears target before any field is reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewSeparatorNoPayInCash = null;
    target.mTvTitle = null;
    target.mViewContainerSuccessCash = null;
    target.mTvCashMessage = null;
    target.mTvMessage = null;
    target.mMessageSendingTV = null;
    target.mViewInfo = null;
    target.mViewProgress = null;
    target.mPb = null;

    // Listeners are removed so the button views no longer call back into the activity after
    // unbinding.
    viewRating.setOnClickListener(null);
    viewRating = null;
    viewRatingLater.setOnClickListener(null);
    viewRatingLater = null;
  }
}
