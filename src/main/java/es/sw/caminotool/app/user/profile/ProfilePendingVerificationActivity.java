/*
 * Screen shown while one pending verification is sent. The caller starts it through newIntent with
 * a verification index and a shop name. onCreate shows a spinner with a sending message and asks
 * the injected presenter to send that verification, and the package-private onSuccess and onError
 * callbacks finish the flow. On success the earned amount is shown in bold, and a click on the
 * rate view returns RESULT_OK with the operation id and CODE_RATING_NOW. Errors return
 * RESULT_CANCELED, optionally with a message, and back presses are ignored.
 */
package es.sw.caminotool.app.user.profile;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.data.model.Operation;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.view.AnimationUtils;

import javax.inject.Inject;

public class ProfilePendingVerificationActivity extends BaseSessionActivity {
  /**
   * Result keys read by the caller: the rating code and operation id come back with RESULT_OK, and
   * the error string comes back with RESULT_CANCELED from onError(String).
   */
  public static final String EXTRA_CODE_RATING = "rating";
  public static final int CODE_RATING_NOW = 1;
  public static final String EXTRA_OPERATION_ID = "operation_id";
  public static final String EXTRA_ERROR_STRING = "error_message";
  /**
   * Launch extras, filled only by newIntent.
   */
  private static final String EXTRA_VERIFICATION_INDEX = "verification_index";
  private static final String EXTRA_SHOP_NAME = "shop_name";

  @Inject ProfilePendingVerificationPresenter mPresenter;
  @BindView(R.id.tv_verification_success_message) TextView mTvSuccessMessage;
  @BindView(R.id.tv_profile_sending_verification) TextView mTvLoadingMessage;
  @BindView(R.id.view_info) View mViewInfo;
  @BindView(R.id.view_progress) View mViewProgress;
  @BindView(R.id.progress_bar) ProgressBar mPb;

  /**
   * Set by onSuccess; it stays 0 if a rating click happens before any success.
   */
  private int mOperationId;

  public static Intent newIntent(Context context, int verificationIndex, String shopName) {
    Intent intent = new Intent(context, ProfilePendingVerificationActivity.class);
    intent.putExtra(EXTRA_VERIFICATION_INDEX, verificationIndex);
    intent.putExtra(EXTRA_SHOP_NAME, shopName);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_profile_pending_verification);

    // Tints the spinner white; SRC_IN keeps the drawable's shape and replaces its colour.
    mPb.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

    // Falls back to -1 when the extra is missing, for instance if the activity is started without
    // newIntent, and that -1 is still passed to the presenter.
    int verificationIndex = getIntent().getIntExtra(EXTRA_VERIFICATION_INDEX, -1);
    String shopName = getIntent().getStringExtra(EXTRA_SHOP_NAME);

    // The shop name fills the placeholder of the sending message shown beside the spinner.
    mTvLoadingMessage.setText(
        getString(R.string.profile_pending_verification_sending, shopName));

    // Starts the send as the last step, after the loading view is set up; mPresenter must already
    // be injected here, which makeInjection handles.
    mPresenter.sendVerification(verificationIndex);
  }

  /**
   * Builds the screen's subcomponent from a ProfilePendingVerificationModule bound to this
   * activity and injects mPresenter through it.
   */
  @Override public void makeInjection(SessionComponent component) {
    component.plus(new ProfilePendingVerificationModule(this))
        .inject(ProfilePendingVerificationActivity.this);
  }

  /**
   * Returns RESULT_OK with the operation id and the rating code.
   */
  @OnClick(R.id.tv_rate_without_code) void onRatingClick() {
    Intent i = new Intent();
    i.putExtra(EXTRA_OPERATION_ID, mOperationId);
    i.putExtra(EXTRA_CODE_RATING, CODE_RATING_NOW);
    setResult(Activity.RESULT_OK, i);
    finish();
  }

  /**
   * Returns a fixed analytics label for this screen.
   */
  @Override protected String getAnalyticsName() {
    return "Sending Pending Verification Success";
  }

  void onSuccess(Operation operation, Verification verification) {
    mOperationId = operation.getId();
    // Earnings of the verified ticket, formatted by Utils.formatFloat; the same text is then
    // searched for in the message so it can be bolded.
    String amount = Utils.formatFloat(verification.getTicket().getEarnings());
    String message = getString(R.string.verification_success_rating, amount, getString(R.string.app_name));
    final SpannableString span = new SpannableString(message);
    // Bolds the first occurrence of the amount plus the two characters after it; for example, an
    // amount "3.50" found at index 12 gives a span from 12 to 18.
    final int start = message.indexOf(amount);
    span.setSpan(new StyleSpan(Typeface.BOLD), start, start + amount.length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTvSuccessMessage.setText(span);
    // Hides the spinner and fades in the info view that holds the success text.
    mViewProgress.setVisibility(View.GONE);
    AnimationUtils.fadeIn(mViewInfo);
  }

  /**
   * Cancels with no data, so the caller sees RESULT_CANCELED and a null result intent.
   */
  void onError() {
    setResult(Activity.RESULT_CANCELED);
    finish();
  }

  /**
   * Cancels like onError() but puts the message under EXTRA_ERROR_STRING so the caller can show
   * it.
   */
  void onError(String errorMessage) {
    Intent i = new Intent();
    i.putExtra(EXTRA_ERROR_STRING, errorMessage);
    setResult(Activity.RESULT_CANCELED, i);
    finish();
  }

  /**
   * Does not call super, so the back key neither finishes the activity nor sets a result; the
   * screen closes only through onRatingClick or one of the onError methods.
   */
  @Override public void onBackPressed() {
    // Ignore
  }
}
