/*
 * Screen shown while a settlement is submitted and after it succeeds. It reads the settlement from
 * its launch intent, shows a sending message naming the payment method, and asks the presenter to
 * create the settlement. The presenter later calls onSuccess to swap the progress view for the
 * amounts, or onError to close with a result code. Back is ignored, so the only ways out are the
 * accept button and the home action, both of which set RESULT_OK.
 */
package es.sw.caminotool.app.user.liquidation.liquidationsuccess;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.data.model.Settlement;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.domain.error.ErrorCodes;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.view.AnimationUtils;

import javax.inject.Inject;

import org.parceler.Parcels;

public class LiquidationSuccessfulActivity extends BaseSessionActivity {


    /**
     * Key under which newIntent stores the wrapped settlement and onCreate reads it back.
     */
    private static final String EXTRA_SETTLEMENT = "mSettlement";
    @Inject
    LiquidationSuccessPresenter mPresenter;

    @BindView(R.id.tv_liquidation_success_balance)
    TextView mLiquidationBalanceTV;
    @BindView(R.id.tv_liquidation_cash)
    TextView mLiquidationCashTV;
    @BindView(R.id.iv_liquidation_icon)
    ImageView mIconLiquidationIV;
    @BindView(R.id.progress_bar)
    ProgressBar mPb;
    @BindView(R.id.view_info)
    View mViewInfo;
    @BindView(R.id.view_progress)
    View mViewProgess;
    @BindView(R.id.tv_liquidation_sending_message)
    TextView mMesaggeSendingTV;

    private Settlement mSettlement;


    /**
     * Start the screen through this method, since onCreate expects the settlement extra and fails
     * without it.
     */
    public static Intent newIntent(Context context, Settlement s) {
        Intent intent = new Intent(context, LiquidationSuccessfulActivity.class);
        intent.putExtra(EXTRA_SETTLEMENT, Parcels.wrap(s));
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liquidation_successful);
        mPb.getIndeterminateDrawable().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Parceler unwraps the same object type that newIntent wrapped.
        mSettlement = Parcels.unwrap(getIntent().getExtras().getParcelable(EXTRA_SETTLEMENT));

        // Any type other than "halcash", whether "paypal" or not, gets the PayPal wording.
        if ("halcash".equals(mSettlement.getType())) {
            mMesaggeSendingTV.setText(getString(R.string.liquidation_sending_message, getString(R.string.liquidation_halcash)));

        } else {
            mMesaggeSendingTV.setText(getString(R.string.liquidation_sending_message, getString(R.string.liquidation_paypal)));
        }
        // Must come after mSettlement is read, because onSuccess later uses it to show the
        // amounts.
        mPresenter.createSettlement(mSettlement);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home behaves like the accept button, finishing with RESULT_OK.
                onAcceptClick();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getAnalyticsName() {
        return "Liquidation: Successful";
    }

    @Override
    public void makeInjection(SessionComponent sc) {
        // Builds the subcomponent from the session graph with a module holding this activity, then
        // fills mPresenter. As a result, the presenter and the interceptor both reference this
        // activity.
        sc.plus(new LiquidationSuccessModule(this)).inject(this);
    }

    @OnClick(R.id.bt_liquidation_success)
    void onAcceptClick() {
        setResult(RESULT_OK);
        finish();
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
    }

    void onSuccess() {
        // Only "paypal" swaps the icon; other types keep the icon set by the layout.
        if ("paypal".equals(mSettlement.getType())) {
            mIconLiquidationIV.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.successliquidacionpaypal));
        }
        mLiquidationCashTV.setText(getString(R.string.euros_plus, Utils.formatFloat(mSettlement.getAmount())));
        // Shows the balance left after this payout. For example, a balance of 50.0 and an amount
        // of 20.0 give 30.0 before formatting.
        mLiquidationBalanceTV.setText(getString(R.string.euros, Utils.formatFloat(mSettlement.getBalance() - mSettlement.getAmount())));
        mViewProgess.setVisibility(View.GONE);
        AnimationUtils.fadeIn(mViewInfo);
    }

    void onError(String code) {
        // The pending-liquidation code is itself parsed as the integer result code, so it must be
        // a numeric string. Any other code closes with RESULT_CANCELED. code must be non-null
        // here.
        if (code.equals(ErrorCodes.LIQUIDATION_ERROR_PENDING_LIQUIDATION)) {
            setResult(Integer.parseInt(ErrorCodes.LIQUIDATION_ERROR_PENDING_LIQUIDATION));
            finish();

        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
