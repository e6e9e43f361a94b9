/*
 * Finds the views RatingSuccessfulActivity needs under a root view, assigns them to its fields and
 * wires the result button to onButtonClick; unbind undoes all of this once. The binding keeps the
 * target and the button view so that unbind can null every field and detach the listener.
 */
package es.sw.caminotool.app.user.rating;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.sw.caminotool.R;

public class RatingSuccessfulActivity_ViewBinding implements Unbinder {
  private RatingSuccessfulActivity target;

  private View view2131296309;

  @UiThread
  public RatingSuccessfulActivity_ViewBinding(RatingSuccessfulActivity target) {
    // With no root given, lookups search the whole window through the decor view, so this has to
    // run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RatingSuccessfulActivity_ViewBinding(final RatingSuccessfulActivity target, View source) {
    this.target = target;

    View view;
    // Typed lookups fail if the id is missing or the view is not of the requested class, naming
    // the field in the message.
    target.mTvRatingCash = Utils.findRequiredViewAsType(source, R.id.tv_rating_cash, "field 'mTvRatingCash'", TextView.class);
    target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.tv_rating_success_balance, "field 'mTvBalance'", TextView.class);
    target.mPb = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mPb'", ProgressBar.class);
    // These fields are plain Views, so only the presence of the id is checked, not its class.
    target.mRootView = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView'");
    target.mViewFace = Utils.findRequiredView(source, R.id.view_face, "field 'mViewFace'");
    target.mViewBack = Utils.findRequiredView(source, R.id.view_back, "field 'mViewBack'");
    target.mMesaggeSendingTV = Utils.findRequiredViewAsType(source, R.id.tv_rating_sending_message, "field 'mMesaggeSendingTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_rating_success, "method 'onButtonClick'");
    view2131296309 = view;
    // The debouncing listener drops repeated taps that come before it re-enables itself, so a
    // quick double tap does not call onButtonClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RatingSuccessfulActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvRatingCash = null;
    target.mTvBalance = null;
    target.mPb = null;
    target.mRootView = null;
    target.mViewFace = null;
    target.mViewBack = null;
    target.mMesaggeSendingTV = null;

    // Removing the listener stops the button from calling back into a target that has been
    // released.
    view2131296309.setOnClickListener(null);
    view2131296309 = null;
  }
}
