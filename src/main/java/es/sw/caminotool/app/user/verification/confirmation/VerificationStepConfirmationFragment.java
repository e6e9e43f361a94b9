/*
 * Final step of the verification stepper, where the user enters a six-digit PIN to confirm. Shop
 * data is written to the argument bundle by newInstance and read back in onCreateView, while the
 * session and presenter are injected through makeInjection. When the step is selected, it clears
 * the PIN and asks the presenter for the verification, which is displayed through setVerification.
 * Every PIN change refreshes the host's navigation buttons, and a length of exactly six while the
 * step is visible saves the PIN through the presenter. The blocking-step callbacks only check the
 * length or pass back presses to the activity.
 */
package es.sw.caminotool.app.user.verification.confirmation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import es.sw.caminotool.app.user.verification.view.TicketOverviewLayout;
import es.sw.caminotool.data.model.Payment;
import es.sw.caminotool.data.model.Pin;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.utils.AsteriskPasswordTransformationMethod;
import es.sw.caminotool.utils.Utils;

import javax.inject.Inject;

public class VerificationStepConfirmationFragment extends BaseSessionFragment implements BlockingStep {

    @BindView(R.id.verification_ticket_overview)
    TicketOverviewLayout mTicketOverview;
    @BindView(R.id.verification_payment_layout)
    View mPaymentLayout;
    @BindView(R.id.iv_verification_client_overview)
    CircleImageView mIvClientAvatar;
    @BindView(R.id.tv_verification_client_overview)
    TextView mTvClient;
    @BindView(R.id.tv_verification_payment_balance_used)
    TextView mTvBalanceUsed;
    @BindView(R.id.tv_verification_payment_pay_in_cash)
    TextView mTvPayInCash;
    @BindView(R.id.tv_verification_confirmation_pin_message)
    TextView mTvPinMessage;
    @BindView(R.id.et_verification_confirmation_pin)
    EditText mEtPin;
    @BindView(R.id.iv_verification_shop_image)
    ImageView mIvShopImage;

    @BindDrawable(R.drawable.usuario_certificado)
    Drawable mUserCertifiedIcon;

    private int mShopId;
    private String mShopName;
    private String mShopFamily;
    private String mShopImage;
    private long mExpirationDate;
    /**
     * Holds the last setMenuVisibility value. PIN saving depends on it, so text that reaches six
     * characters while the step is not shown is not saved.
     */
    private boolean mIsVisible;

    @Inject
    VerificationStepConfirmationPresenter mPresenter;
    @Inject
    UserSession mUserSession;

    /**
     * Null when the host context does not implement the listener; updateNavigationBar then does
     * nothing.
     */
    private OnNavigationBarListener mOnNavigationBarListener;

    /**
     * Both the save trigger and verifyStep use this exact length, so five or seven characters
     * neither save nor pass.
     */
    private static final int PIN_LENGTH = 6;

    private static final String ARG_SHOP_ID = "shop_id";
    private static final String ARG_SHOP_NAME = "shop_name";
    private static final String ARG_SHOP_FAMILY = "shop_family";
    private static final String ARG_SHOP_IMAGE = "shop_image";
    private static final String ARG_EXPIRATION_DATE = "expiration_date";

    /**
     * Values go into the argument bundle rather than fields, so instances that Android recreates
     * with the same bundle still read them back in onCreateView.
     */
    public static VerificationStepConfirmationFragment newInstance(int id, String name,
                                                                   String family, String image, long expirationDate) {
        VerificationStepConfirmationFragment fragment = new VerificationStepConfirmationFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_SHOP_ID, id);
        args.putString(ARG_SHOP_NAME, name);
        args.putString(ARG_SHOP_FAMILY, family);
        args.putString(ARG_SHOP_IMAGE, image);
        args.putLong(ARG_EXPIRATION_DATE, expirationDate);

        fragment.setArguments(args);

        return fragment;
    }

    public VerificationStepConfirmationFragment() {
        // Required empty public constructor
    }

    @Override
    protected String getAnalyticsName() {
        return "Verification: Confirmation Step";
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
        View view = inflater.inflate(R.layout.fragment_verification_step_confirmation, container, false);

        // Views must be bound before the code below touches mEtPin.
        ButterKnife.bind(this, view);

        Bundle args = getArguments();
        // For a key missing from the bundle, getInt and getLong return 0 and getString returns
        // null.
        mShopId = args.getInt(ARG_SHOP_ID);
        mShopName = args.getString(ARG_SHOP_NAME);
        mShopFamily = args.getString(ARG_SHOP_FAMILY);
        mShopImage = args.getString(ARG_SHOP_IMAGE);
        mExpirationDate = args.getLong(ARG_EXPIRATION_DATE);

        // Shows typed characters as asterisks without changing the text itself, so the length
        // checks still see the real input.
        mEtPin.setTransformationMethod(new AsteriskPasswordTransformationMethod());
        mEtPin.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence sequence, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable sequence) {
                // Runs on every change, including the clear in onSelected, so the end buttons
                // follow the current length.
                updateNavigationBar();
                // Example: typing the sixth digit while the step is shown saves once, stamped with
                // Utils.getFormattedDateAndHour at that moment. A seventh character saves nothing,
                // and deleting back to six saves again with a new timestamp.
                if(mIsVisible && sequence.length() == PIN_LENGTH) {
                    mPresenter.savePin(mShopId, mShopName, mExpirationDate,
                            new Pin(sequence.toString(), Utils.getFormattedDateAndHour()));
                }
            }
        });

        // Reports the initial state, which is false while the field is empty, before anything is
        // typed.
        updateNavigationBar();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Switches the window to pan mode and hides the keyboard each time the step resumes or
        // becomes visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Utils.hideKeyboard(getActivity());
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        mIsVisible = visible;

        // onResume is called directly so the window and keyboard setup also runs when the step
        // just becomes visible. A null getActivity() means the fragment is not attached, and
        // onResume would then fail on getActivity().getWindow().
        if (visible && getActivity() != null) {
            onResume();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If the avatar or shop image fails to load, the given fallback drawables are shown
        // instead.
        Glide.with(this)
                .load(mUserSession.getAvatarUrl())
                .error(R.drawable.ic_face_black)
                .into(mIvClientAvatar);

        mTvClient.setText(mUserSession.getFullName());

        Glide.with(this)
                .load(mShopImage)
                .error(R.drawable.default_image)
                .into(mIvShopImage);

        // Only certified users get the badge at the end of their name; otherwise any compound
        // drawable is cleared.
        if(mUserSession.isCertified()) {
            mTvClient.setCompoundDrawablesWithIntrinsicBounds(null, null, mUserCertifiedIcon, null);
        } else {
            mTvClient.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The shop name read from the arguments is inserted into the PIN prompt.
        mTvPinMessage.setText(getString(R.string.verification_confirmation_pin_message, mShopName));
    }

    @Override
    public void onDestroy() {
        // Stops any presenter work before the fragment is destroyed.
        mPresenter.cancel();
        super.onDestroy();
    }

    @Override
    protected void makeInjection(SessionComponent injector) {
        // The module is given this fragment so the presenter it builds is tied to this exact
        // instance.
        VerificationStepConfirmationComponent component = injector.plus(new VerificationStepConfirmationModule(this));
        component.inject(this);
    }

    @Override
    public VerificationError verifyStep() {

        // Returning null lets the stepper go on, while any non-null error blocks it.
        if(isReadyToGoNextStep()) {
            return null;
        }

        // Example: four typed digits produce this error.
        return new VerificationError("Empty field/s");
    }

    @Override
    public void onError(@NonNull VerificationError error) {

    }

    @Override
    public void onSelected() {
        // Clearing the field fires afterTextChanged with length 0, which updates the buttons but
        // saves nothing, so a PIN left from an earlier visit is discarded.
        mEtPin.setText(null);
        mPresenter.getVerification();
        updateNavigationBar();
    }

    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {
        // Back is handed to the activity's own back handling.
        getActivity().onBackPressed();
    }

    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {

    }

    void setVerification(Verification verification) {
        // The ticket overview is always filled, so verification must be non-null.
        mTicketOverview.setData(verification.getTicket(), verification.getUserFee());

        Payment payment = verification.getPayment();

        // Without a payment, the balance and cash rows are hidden. With one, both amounts are
        // formatted by Utils.formatFloat into the euros string.
        if (payment != null) {
            mTvBalanceUsed.setText(getString(R.string.euros, Utils.formatFloat(payment.getBalanceUsed())));
            mTvPayInCash.setText(getString(R.string.euros, Utils.formatFloat(payment.getPayInCash())));
            mPaymentLayout.setVisibility(View.VISIBLE);
        } else {
            mPaymentLayout.setVisibility(View.GONE);
        }
    }

    private boolean isReadyToGoNextStep() {
        // Counts the raw text length, not only digits.
        return mEtPin.getText().length() == PIN_LENGTH;
    }

    /**
     * Updates the control navigation bar
     */
    private void updateNavigationBar() {
        if(mOnNavigationBarListener != null) {
            mOnNavigationBarListener.onChangeEndButtonsEnabled(isReadyToGoNextStep());
        }
    }
}
