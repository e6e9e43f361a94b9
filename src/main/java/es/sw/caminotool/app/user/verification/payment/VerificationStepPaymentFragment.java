/*
 * Shows the payment step of a stepper: the client's name, avatar and balance, the ticket price,
 * and a split of that price into balance used, cash to pay and balance left over. The session
 * supplies the name, avatar and id at first. The user is then requested from the presenter by that
 * id, and the ticket is requested each time the step is selected; setUser and setTicket store them
 * and refresh the view. updateAvailableData recomputes the Payment in mPayment from the ticket,
 * the user, network availability and the two radio buttons. onNextClicked hands that payment to
 * the presenter's savePayment, and onSuccess moves on using the callback it is given.
 */
package es.sw.caminotool.app.user.verification.payment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import de.hdodenhof.circleimageview.CircleImageView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionFragment;
import es.sw.caminotool.app.user.verification.listener.OnNavigationBarListener;
import es.sw.caminotool.data.model.Payment;
import es.sw.caminotool.data.model.Ticket;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.domain.model.User;
import es.sw.caminotool.infraesctructure.network.Network;
import es.sw.caminotool.utils.Utils;

import javax.inject.Inject;

public class VerificationStepPaymentFragment extends BaseSessionFragment implements BlockingStep {

    @BindView(R.id.verification_client_overview_balance_layout)
    View mClientBalanceLayout;

    @BindView(R.id.pb_verification_payment_client_balance)
    ProgressBar mPbBalance;

    @BindView(R.id.iv_verification_client_overview)
    CircleImageView mIvClientAvatar;

    @BindView(R.id.tv_verification_client_overview)
    TextView mTvClient;

    @BindView(R.id.tv_verification_client_overview_balance)
    TextView mTvClientBalance;

    @BindView(R.id.tv_verification_payment_price_label)
    TextView mTvTicketPriceLabel;

    @BindView(R.id.tv_verification_payment_price)
    TextView mTvTicketPrice;

    @BindView(R.id.iv_verification_payment_balance)
    ImageView mIvBalanceUseIcon;

    @BindView(R.id.tv_verification_payment_balance_label)
    TextView mTvBalanceUsedLabel;

    @BindView(R.id.tv_verification_payment_balance_used)
    TextView mTvBalanceUsed;

    @BindView(R.id.iv_verification_payment_pay_in_cash)
    ImageView mIvPayInCashIcon;

    @BindView(R.id.tv_verification_payment_pay_in_cash_label)
    TextView mTvPayInCashLabel;

    @BindView(R.id.tv_verification_payment_pay_in_cash)
    TextView mTvPayInCash;

    @BindView(R.id.tv_verification_payment_balance_excess_label)
    TextView mTvBalanceExcessLabel;

    @BindView(R.id.tv_verification_payment_balance_excess)
    TextView mTvBalanceExcess;

    /**
     * Text colour for payment lines that apply to the current choice; mColorDisable greys out
     * those that do not.
     */
    @BindColor(R.color.black_87)
    int mColorEnable;

    @BindColor(R.color.black_30)
    int mColorDisable;

    @BindDrawable(R.drawable.price_discount)
    Drawable mPriceDiscountIcon;

    @BindDrawable(R.drawable.price_discount_off)
    Drawable mPriceDiscountOffIcon;

    @BindDrawable(R.drawable.comercios)
    Drawable mBusinessIcon;

    @BindDrawable(R.drawable.comercios_off)
    Drawable mBusinessOffIcon;

    /**
     * Selecting this means no balance is spent and the whole price is paid in cash; it is forced
     * on whenever paying with balance is unavailable.
     */
    @BindView(R.id.rb_verification_payment_pay_none)
    RadioButton mRbPayNone;

    /**
     * Selects paying with the user's balance; disabled when offline or when the balance is zero or
     * negative.
     */
    @BindView(R.id.rb_verification_payment_pay_with_ct)
    RadioButton mRbPayWithCt;

    @Inject
    VerificationStepPaymentPresenter mPresenter;

    @Inject
    UserSession mUserSession;

    @Inject
    Network mNetwork;

    /**
     * Set only if the host context implements OnNavigationBarListener; it stays null otherwise,
     * and updateNavigationBar then does nothing.
     */
    private OnNavigationBarListener mOnNavigationBarListener;

    private User mUser;

    private Ticket mTicket;

    /**
     * Null until updateAvailableData has run with both ticket and user; onNextClicked passes it on
     * unchanged, even while it is still null.
     */
    private Payment mPayment;

    //region Fragment

    public VerificationStepPaymentFragment() {
        // Required empty public constructor
    }

    public static VerificationStepPaymentFragment newInstance() {
        return new VerificationStepPaymentFragment();
    }

    @Override
    protected String getAnalyticsName() {
        return "Verification: Payment Step";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof OnNavigationBarListener) {
            mOnNavigationBarListener = (OnNavigationBarListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verification_step_payment, container, false);

        ButterKnife.bind(this, view);

        // Enables the end buttons according to isReadyToGoNextStep as soon as the view exists;
        // onSelected repeats this each time the step is shown.
        updateNavigationBar();

        // Both buttons recompute the payment; a click updates the checked state before the
        // listener runs, so updateAvailableData reads the new choice.
        mRbPayWithCt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateAvailableData();
            }
        });

        mRbPayNone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateAvailableData();
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        final Activity activity = getActivity();
        // Pans rather than resizes for the soft keyboard, then closes any keyboard still showing.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Utils.hideKeyboard(activity);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The session's name and avatar fill the header until setUser replaces them with the
        // loaded user's details.
        mTvClient.setText(mUserSession.getFullName());

        Glide.with(this)
                .load(mUserSession.getAvatarUrl())
                .error(R.drawable.ic_face_black)
                .into(mIvClientAvatar);


        // Requests the user by session id; the balance views stay hidden behind the progress bar
        // until setUser runs.
        mPresenter.showUser(mUserSession.getId());
    }

    @Override
    public void onDestroy() {
        // Cancels the presenter before the fragment is destroyed.
        mPresenter.cancel();
        super.onDestroy();
    }

    @Override
    protected void makeInjection(SessionComponent component) {
        // Builds the payment subcomponent with a module holding this fragment, then fills the
        // presenter, session and network fields.
        component.plus(new VerificationStepPaymentModule(this))
                .inject(this);
    }

    //endregion

    //region Stepper Callbacks

    @Override
    public VerificationError verifyStep() {
        // isReadyToGoNextStep always returns true, so this always yields null and the step never
        // blocks.
        return isReadyToGoNextStep() ? null : new VerificationError("Empty field/s");
    }

    @Override
    public void onSelected() {
        // The ticket is fetched again on every selection, so returning to this step refreshes the
        // price and payment split.
        mPresenter.getTicket();
        updateNavigationBar();
    }

    @Override
    public void onError(@NonNull VerificationError e) {
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // The stepper callback travels with the payment so that onSuccess can later advance with
        // it.
        mPresenter.savePayment(mPayment, callback);
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Going back never saves the payment.
        callback.goToPrevStep();
    }

    //endregion

    //region Public Methods

    void setTicket(Ticket t) {
        mTicket = t;

        // The price is formatted with Utils.formatFloat into the euros string resource; t must not
        // be null, since its price is read directly.
        mTvTicketPrice.setText(getString(R.string.euros, Utils.formatFloat(t.getPrice())));

        updateAvailableData();
    }

    void setUser(User u) {
        mUser = u;

        mTvClient.setText(u.getFullName());
        mTvClientBalance.setText(getString(R.string.euros, Utils.formatFloat(u.getBalance())));

        Glide.with(this)
                .load(u.getAvatar())
                .error(R.drawable.ic_face_black)
                .into(mIvClientAvatar);

        // Swaps the progress bar for the balance line once the user has arrived.
        mPbBalance.setVisibility(View.GONE);
        mClientBalanceLayout.setVisibility(View.VISIBLE);

        updateAvailableData();
    }

    void onSuccess(final StepperLayout.OnNextClickedCallback callback) {
        callback.goToNextStep();
    }

    //endregion

    //region Private Methods

    private void updateNavigationBar() {
        if (mOnNavigationBarListener != null) {
            mOnNavigationBarListener.onChangeEndButtonsEnabled(isReadyToGoNextStep());
        }
    }
    /**
     * Reads both mTicket and mUser, and does nothing until setTicket and setUser have both run. Examples:
     * price 10 with balance 4 gives 4 from balance, 6 in cash and 0 left over. Balance 15 gives 10
     * used, 0 in cash and 5 left over.
     */
    private void updateAvailableData() {
        if (mTicket == null || mUser == null) {
            return;
        }

        float ticketPrice = mTicket.getPrice();
        float balance = mUser.getBalance();

        // When offline, or with a balance at or below zero, paying with balance is not offered.
        // Example: price 10 and balance 4 while offline gives 0 used, 10 in cash and 4 shown as
        // left over.
        if (!mNetwork.isInternetAvailable() || balance <= 0) {
            mRbPayWithCt.setEnabled(false);

            // Forces the pay-none choice so the checked button matches the computed payment.
            mRbPayNone.setChecked(true);

            mPayment = new Payment(ticketPrice, balance, 0f, ticketPrice, balance);

            onlyValidate();
        } else {
            mRbPayWithCt.setEnabled(true);

            // Choosing pay-none while balance could be used gives the same figures as the offline
            // case, but the balance option stays selectable.
            if (mRbPayNone.isChecked()) {
                mPayment = new Payment(ticketPrice, balance, 0f, ticketPrice, balance);

                onlyValidate();
            } else {

                // An exact match counts as covered: price 10 and balance 10 gives 10 used, 0 cash
                // and 0 left over, so the cash and left-over lines are both dimmed.
                if (balance >= ticketPrice) {
                    mPayment = new Payment(ticketPrice, balance, ticketPrice, 0f, (balance - ticketPrice));

                    disablePayInCash();
                } else {

                    mPayment = new Payment(ticketPrice, balance, balance, (ticketPrice - balance), 0f);

                    enablePayInCash();
                }

                // The balance is positive here, so this is zero only when the price is zero; for
                // example, price 0 and balance 5 gives 0 used and 5 left over.
                if (mPayment.getBalanceUsed() > 0f) {
                    enableBalanceUsed();
                } else {
                    disableBalanceUsed();
                }

                if (mPayment.getBalanceExceed() > 0f) {
                    enableBalanceExcess();
                } else {
                    disableBalanceExcess();
                }
            }
        }

        // Every branch above assigns mPayment, so the three amounts are always refreshed from it.
        mTvBalanceUsed.setText(getString(R.string.euros, Utils.formatFloat(mPayment.getBalanceUsed())));
        mTvPayInCash.setText(getString(R.string.euros, Utils.formatFloat(mPayment.getPayInCash())));
        mTvBalanceExcess.setText(getString(R.string.euros, Utils.formatFloat(mPayment.getBalanceExceed())));
    }

    private void payWithApp() {
        enableTicketPrice();

        enableBalanceUsed();

        enablePayInCash();

        enableBalanceExcess();
    }

    /**
     * Styling for the pay-none case: price and cash stay active, while balance used and left over
     * are dimmed.
     */
    private void onlyValidate() {
        enableTicketPrice();

        disableBalanceUsed();

        enablePayInCash();

        disableBalanceExcess();
    }

    private void enableTicketPrice() {
        mTvTicketPrice.setTextColor(mColorEnable);
        mTvTicketPriceLabel.setTextColor(mColorEnable);
    }

    private void disableTicketPrice() {
        mTvTicketPrice.setTextColor(mColorDisable);
        mTvTicketPriceLabel.setTextColor(mColorDisable);
    }

    private void enableBalanceUsed() {
        mIvBalanceUseIcon.setImageDrawable(mPriceDiscountIcon);
        mTvBalanceUsed.setTextColor(mColorEnable);
        mTvBalanceUsedLabel.setTextColor(mColorEnable);
    }

    private void disableBalanceUsed() {
        mIvBalanceUseIcon.setImageDrawable(mPriceDiscountOffIcon);
        mTvBalanceUsed.setTextColor(mColorDisable);
        mTvBalanceUsedLabel.setTextColor(mColorDisable);
    }

    private void enablePayInCash() {
        mIvPayInCashIcon.setImageDrawable(mBusinessIcon);
        mTvPayInCash.setTextColor(mColorEnable);
        mTvPayInCashLabel.setTextColor(mColorEnable);
    }

    private void disablePayInCash() {
        mIvPayInCashIcon.setImageDrawable(mBusinessOffIcon);
        mTvPayInCash.setTextColor(mColorDisable);
        mTvPayInCashLabel.setTextColor(mColorDisable);
    }

    private void enableBalanceExcess() {
        mTvBalanceExcess.setTextColor(mColorEnable);
        mTvBalanceExcessLabel.setTextColor(mColorEnable);
    }

    private void disableBalanceExcess() {
        mTvBalanceExcess.setTextColor(mColorDisable);
        mTvBalanceExcessLabel.setTextColor(mColorDisable);
    }

    /**
     * Always true, so verifyStep never reports an error and updateNavigationBar always enables the
     * end buttons.
     */
    private boolean isReadyToGoNextStep() {
        return true;
    }

    //endregion

}
