/*
 * Shows the progress and then the outcome of sending a verification to a shop, and returns that
 * outcome to the calling activity as a result. onCreate tints the progress bar, puts the shop name
 * into the sending message, starts the presenter and asks it to send. onSuccess, onError and
 * onErrorOffline take the send outcome, and the GPS callback asks the presenter for the location.
 * After a success a delayed dialog appears, and only from then on do the rating buttons close the
 * screen with a result. Pending delayed work is cleared on destroy.
 */
package es.sw.caminotool.app.user.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.MenuItem;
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
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.dialog.ConfirmDialog;
import es.sw.caminotool.utils.view.AnimationUtils;

import javax.inject.Inject;

import org.parceler.Parcels;

public class VerificationSuccessfulActivity extends BaseSessionActivity implements GpsClient.ConnectionCallback {

    /**
     * Result extra for the offline case; it has the same key text as
     * VerificationOfflineSaveActivity.EXTRA_VERIFICATION.
     */
    public static final String EXTRA_VERIFICATION = "verification";
    public static final String EXTRA_OPERATION_ID = "operation_id";
    /**
     * Carries CODE_RATING_NOW (1) or CODE_RATING_LATER (0) in the RESULT_OK intent.
     */
    public static final String EXTRA_CODE_RATING = "rating";
    public static final int CODE_RATING_NOW = 1;
    public static final int CODE_RATING_LATER = 0;
    /**
     * Carries the error text returned with RESULT_FIRST_USER.
     */
    public static final String EXTRA_ERROR_MESSAGE = "error_message";
    /**
     * Private, so only newIntent can set it; onCreate reads it for the sending message.
     */
    private static final String EXTRA_SHOP_NAME = "shop_name";

    @Inject
    VerificationSuccessfulPresenter mPresenter;
    @BindView(R.id.tv_verification_success_title)
    TextView mTvTitle;
    @BindView(R.id.tv_verification_success_message)
    TextView mTvMessage;
    @BindView(R.id.container_sucess_cash)
    View mViewContainerSuccessCash;
    @BindView(R.id.tv_verification_success_cash)
    TextView mTvCashMessage;
    @BindView(R.id.view_progress)
    View mViewProgress;
    @BindView(R.id.view_info)
    View mViewInfo;
    @BindView(R.id.tv_verification_sending_message)
    TextView mMessageSendingTV;
    @BindView(R.id.view_separator_no_pay_in_cash)
    View mViewSeparatorNoPayInCash;
    @BindView(R.id.progress_bar)
    ProgressBar mPb;

    /**
     * Set in onSuccess and returned only with the rate-now result; it stays 0 before a success.
     */
    private int mOperationId;
    /**
     * Becomes true only when the delayed dialog is shown, and gates both rating handlers so that
     * earlier taps do nothing.
     */
    private boolean mIsShowedPopup;
    /**
     * Created on the activity's thread, so the delayed dialog runnable runs on the main thread.
     */
    private final Handler mHandler = new Handler();

    public static Intent newIntent(Context context, String shopName) {
        Intent intent = new Intent(context, VerificationSuccessfulActivity.class);
        intent.putExtra(EXTRA_SHOP_NAME, shopName);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification_payment_successful);
        // SRC_IN keeps the spinner's shape and paints it white.
        mPb.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        mMessageSendingTV.setText(getString(R.string.verification_action_sending, getIntent().getStringExtra(EXTRA_SHOP_NAME)));
        mPresenter.onCreate();
        // The callback is registered before sendVerification, so this activity is already set to
        // receive onConnected when sending starts.
        mPresenter.setConnectionCallback(this);
        mPresenter.sendVerification();
    }

    @Override
    public void makeInjection(SessionComponent component) {
        component.plus(new VerificationSuccessfulModule(this))
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        switch (itemId) {
            // The toolbar home button goes through onRatingLaterClick, so it also does nothing
            // until the dialog has shown.
            case android.R.id.home:
                onRatingLaterClick();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        mPresenter.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        mPresenter.onStop();
    }

    @Override
    public void onDestroy() {
        // The presenter is cancelled, and removeCallbacksAndMessages(null) drops every pending
        // runnable, so the dialog is never shown on a destroyed activity.
        mPresenter.cancel();
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick(R.id.bt_verification_success_rating_now)
    void onRatingClick() {
        // Returns the operation id with CODE_RATING_NOW.
        if(mIsShowedPopup) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_OPERATION_ID, mOperationId);
            intent.putExtra(EXTRA_CODE_RATING, CODE_RATING_NOW);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @OnClick(R.id.bt_verification_success_rating_later)
    void onRatingLaterClick() {
        // Returns only CODE_RATING_LATER, with no operation id.
        if(mIsShowedPopup) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_CODE_RATING, CODE_RATING_LATER);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onConnected() {
        // Location is requested only after GPS reports a connection.
        mPresenter.getMyLocation();
    }

    @Override
    public void onFailure() {

    }

    /**
     * Stores the operation id, builds the earnings message with the points in bold, picks the
     * title and cash box from the payment, swaps the progress view for the info view, and
     * schedules the dialog.
     */
    void onSuccess(Operation operation, Verification verification) {
        mOperationId = operation.getId();
        String points = Utils.formatFloat(verification.getTicket().getEarnings());
        String message = getString(R.string.verification_success_rating, points, getString(R.string.app_name));
        SpannableString fontString = new SpannableString(message);
        // indexOf finds the first match; for example, points "12.5" (4 characters) found at index
        // 8 gives a bold span from 8 to 14, covering the number plus the two characters after it.
        int startIndex = message.indexOf(points);
        int endIndex = startIndex + points.length() + 2;
        StyleSpan bold = new StyleSpan(Typeface.BOLD);
        fontString.setSpan(bold, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvMessage.setText(fontString);
        // The title depends only on whether the payment was made with the app.
        if (verification.getPayment().isPayWithApp()) {
            mTvTitle.setText(getString(R.string.verification_success_subtitle_pay_wiht_camino_tool));
        }else {
            mTvTitle.setText(getString(R.string.verification_success_subtitle));
        }

        // For example, an app payment with 3.0 in cash shows the cash box and hides the separator,
        // while 0.0 in cash, or a payment not made with the app, hides the box and shows the
        // separator.
        if (verification.getPayment().isPayWithApp() && verification.getPayment().getPayInCash() > 0.0F) {
            mTvCashMessage.setText(getString(R.string.verification_payment_success_cash, Utils.formatFloat(verification.getPayment().getPayInCash())));
            mViewContainerSuccessCash.setVisibility(View.VISIBLE);
            mViewSeparatorNoPayInCash.setVisibility(View.GONE);
        } else {
            mViewContainerSuccessCash.setVisibility(View.GONE);
            mViewSeparatorNoPayInCash.setVisibility(View.VISIBLE);
        }

        mViewProgress.setVisibility(View.GONE);
        AnimationUtils.fadeIn(mViewInfo);
        // postDelayed takes milliseconds; the flag is set before the dialog is shown, so the
        // rating buttons work once it is visible.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mIsShowedPopup = true;
                ConfirmDialog.show(VerificationSuccessfulActivity.this, R.string.verification_success_dialog_title, R.string.verification_success_dialog_message, R.string.action_continue);
            }
        }, Configuration.DEFAULT_TIME_LOADING_REQUEST);
    }

    /**
     * Generic failure: returns the operation_fail text with RESULT_FIRST_USER.
     */
    void onError() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ERROR_MESSAGE, getString(R.string.operation_fail));
        setResult(Activity.RESULT_FIRST_USER, intent);
        finish();
    }

    /**
     * Same result code as above, but with the caller's own text.
     */
    void onError(String message) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ERROR_MESSAGE, message);
        setResult(Activity.RESULT_FIRST_USER, intent);
        finish();
    }

    void onErrorOffline(Verification verification) {
        Intent intent = new Intent();
        // The verification travels Parceler-wrapped under RESULT_CANCELED, so the receiver must
        // unwrap it with Parcels.unwrap.
        intent.putExtra(EXTRA_VERIFICATION, Parcels.wrap(verification));
        setResult(Activity.RESULT_CANCELED, intent);
        finish();
    }

    @Override
    protected String getAnalyticsName() {
        return "Verification: Successful";
    }

    /**
     * The back key is ignored; the screen closes only through the rating buttons, the home button
     * or an error result.
     */
    @Override
    public void onBackPressed() {

    }
}
