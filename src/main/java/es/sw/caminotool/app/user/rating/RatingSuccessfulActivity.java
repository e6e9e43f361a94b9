/*
 * Shows a sending screen while RatingPresenter submits the ratings, then switches to a result view
 * with the earned amount and the balance. The operation id, ShopRating and shop name arrive as
 * extras, and onCreate starts the send right away. The result drives RatingActivity: the button,
 * the back key and the home item all set RESULT_OK, while onError sets RESULT_CANCELED. onDestroy
 * cancels the presenter so a delayed send is dropped when the screen goes away.
 */
package es.sw.caminotool.app.user.rating;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.data.model.ShopRating;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.view.AnimationUtils;

import javax.inject.Inject;

import org.parceler.Parcels;

public class RatingSuccessfulActivity extends BaseSessionActivity {

    private static final String EXTRA_OPERATION_ID = "operation_id";
    private static final String EXTRA_SHOP_RATINGS = "shop_ratings";
    private static final String EXTRA_SHOP_NAME = "shop_name";

    @Inject
    RatingPresenter mPresenter;

    @BindView(R.id.root_view)
    View mRootView;
    @BindView(R.id.progress_bar)
    ProgressBar mPb;
    @BindView(R.id.view_back)
    View mViewBack;
    @BindView(R.id.view_face)
    View mViewFace;
    @BindView(R.id.tv_rating_sending_message)
    TextView mMesaggeSendingTV;
    @BindView(R.id.tv_rating_cash)
    TextView mTvRatingCash;
    @BindView(R.id.tv_rating_success_balance)
    TextView mTvBalance;

    public static Intent newIntent(Context context, int operationId, ShopRating shopRatings, String shopName) {
        Intent intent = new Intent(context, RatingSuccessfulActivity.class);
        intent.putExtra(EXTRA_OPERATION_ID, operationId);
        intent.putExtra(EXTRA_SHOP_RATINGS, Parcels.wrap(shopRatings));
        intent.putExtra(EXTRA_SHOP_NAME, shopName);

        return intent;
    }

    @Override
    protected String getAnalyticsName() {
        return "Rating: Successful";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating_successful);

        Bundle extras = getIntent().getExtras();
        // Tints the indeterminate spinner white; SRC_IN keeps the drawable's shape and replaces
        // its colour.
        mPb.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // A missing operation id reads as -1 rather than 0.
        int operationId = extras.getInt(EXTRA_OPERATION_ID, -1);
        // Reverses the Parcels.wrap done in newIntent.
        ShopRating shopRatings = (ShopRating) Parcels.unwrap(extras.getParcelable(EXTRA_SHOP_RATINGS));
        mMesaggeSendingTV.setText(getString(R.string.rating_sending_message, extras.getString(EXTRA_SHOP_NAME)));
        // Runs after setContentView because the presenter's callbacks touch the bound views.
        mPresenter.rate(operationId, shopRatings);
    }

    @Override
    public void makeInjection(SessionComponent sessionComponent) {
        // The activity goes into the module, which hands it to RatingPresenter and to
        // ResponseInterceptor.
        sessionComponent.plus(new RatingSuccessfulModule(RatingSuccessfulActivity.this)).inject(this);
    }

    @Override
    public void onBackPressed() {
        onButtonClick();
    }

    @Override
    public void onDestroy() {
        // Called before super so the pending Runnable and the use case stop while the presenter
        // still points at this activity.
        mPresenter.cancel();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onButtonClick();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The result is set before finish so that RatingActivity's onActivityResult receives it.
     */
    @OnClick(R.id.bt_rating_success)
    void onButtonClick() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Called from the presenter's success callback with the fee-times-price amount and the balance
     * from OperationComplete.
     */
    void onSuccess(float cash, float balance) {
        setTitle(R.string.appbar_title_confirm);
        mTvRatingCash.setText(getString(R.string.euros_plus, Utils.formatFloat(cash)));
        mTvBalance.setText(getString(R.string.euros, Utils.formatFloat(balance)));
        // Hiding the face view and fading in the back view swaps the sending state for the result.
        mViewFace.setVisibility(View.GONE);
        AnimationUtils.fadeIn(mViewBack);
    }

    /**
     * The presenter's error callback reaches this method; RatingActivity answers RESULT_CANCELED
     * with an error toast.
     */
    public void onError() {
        setResult(RESULT_CANCELED);
        finish();
    }

}
