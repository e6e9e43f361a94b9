/*
 * Runs the first step of a verification stepper. The user picks a date and hour in dialogs, may
 * type a number and a person count, and must type a price; a read-only discount field follows the
 * price. Shop data and fees arrive as arguments from newInstance. Date and hour live in mDate and
 * the two formatted strings, and each text change calls isReadyToGoNextStep to turn the host's end
 * buttons on or off. Next validates the fields in order, builds a Ticket and passes it with both
 * fees to the injected presenter; onSelected asks the presenter for a stored ticket, which
 * setTicket writes back into the fields.
 */
package es.sw.caminotool.app.user.verification.overview;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionFragment;
import es.sw.caminotool.app.user.shop.view.ShopOverviewLayout;
import es.sw.caminotool.app.user.verification.listener.OnNavigationBarListener;
import es.sw.caminotool.data.model.Ticket;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.dialog.ConfirmDialog;

import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

/**
 * As a BlockingStep, the stepper does not move on by itself: onNextClicked and onBackClicked
 * receive callbacks, and the step advances only when one of them is called.
 */
public class VerificationStepOverviewFragment extends BaseSessionFragment implements BlockingStep {

    /**
     * Bundle keys written by newInstance and read back in onCreateView. ARG_SHOP_ID is not read
     * anywhere in this class.
     */
    private static final String ARG_SHOP_NAME = "shop_name";
    private static final String ARG_SHOP_FAMILY = "shop_family";
    private static final String ARG_SHOP_IMAGE = "shop_image";
    private static final String ARG_USER_FEE = "user_fee";
    private static final String ARG_APP_FEE = "app_fee";
    private static final String ARG_SHOP_ID = "shop_id";



    @BindView(R.id.verification_shop_overview)
    ShopOverviewLayout mShopOverview;

    @BindView(R.id.iv_verification_overview_date_icon)
    ImageView mIvDateIcon;
    @BindView(R.id.til_verification_overview_date)
    TextInputLayout mTilDate;

    @BindView(R.id.iv_verification_overview_hour_icon)
    ImageView mIvHourIcon;
    @BindView(R.id.til_verification_overview_hour)
    TextInputLayout mTilHour;

    @BindView(R.id.iv_verification_overview_ticket_icon)
    ImageView mIvTicketIcon;
    @BindView(R.id.til_verification_overview_ticket)
    TextInputLayout mTilTicket;

    @BindView(R.id.iv_verification_overview_persons_icon)
    ImageView mIvPersonsIcon;
    @BindView(R.id.til_verification_overview_persons)
    TextInputLayout mTilPersons;

    @BindView(R.id.iv_verification_overview_price_icon)
    ImageView mIvPriceIcon;
    @BindView(R.id.til_verification_overview_price)
    TextInputLayout mTilPrice;

    @BindView(R.id.iv_verification_overview_discount_icon)
    ImageView mIvDiscountIcon;
    @BindView(R.id.til_verification_overview_discount)
    TextInputLayout mTilDiscount;

    /**
     * Set during makeInjection from VerificationStepOverviewModule, which builds the presenter
     * around this fragment.
     */
    @Inject
    VerificationStepOverviewPresenter mPresenter;

    private String mShopName;
    private String mShopFamily;
    private String mShopImage;
    private float mUserFee;
    private float mAppFee;

    /**
     * Stays null unless the host context implements the interface, and then updateNavigationBar
     * does nothing.
     */
    private OnNavigationBarListener mOnNavigationBarListener;

    // Valor de la fecha en formato dd/MM/yyyy
    private String mFormatDate;

    // Valor de la hora en formato HH:mm
    private String mFormatHour;

    /**
     * Holds the picked date and time together. Both pickers read it for their starting values and
     * write their result into it, and the Ticket gets this same object.
     */
    private Calendar mDate;

    private EditText mEtDate;
    private EditText mEtHour;
    private EditText mEtTicket;
    private EditText mEtPersons;
    private EditText mEtPrice;
    private EditText mEtDiscount;

    public VerificationStepOverviewFragment() {}


    /**
     * Use this instead of the empty constructor, because onCreateView reads every value from the
     * arguments Bundle this method fills.
     */
    public static VerificationStepOverviewFragment newInstance(
            String shopName, String shopFamily, String shopImage, float userFee, float appFee) {

        VerificationStepOverviewFragment fragment = new VerificationStepOverviewFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_SHOP_NAME, shopName);
        arguments.putString(ARG_SHOP_FAMILY, shopFamily);
        arguments.putString(ARG_SHOP_IMAGE, shopImage);
        arguments.putFloat(ARG_USER_FEE, userFee);
        arguments.putFloat(ARG_APP_FEE, appFee);
        fragment.setArguments(arguments);

        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host is optional; only a host that implements OnNavigationBarListener receives
        // button-state updates.
        if (context instanceof OnNavigationBarListener) {
            mOnNavigationBarListener = (OnNavigationBarListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_verification_step_overview, container, false);
        ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        // getArguments() returns null unless setArguments was called, so a fragment not built
        // through newInstance throws here.
        mShopName = arguments.getString(ARG_SHOP_NAME);
        mShopFamily = arguments.getString(ARG_SHOP_FAMILY);
        mShopImage = arguments.getString(ARG_SHOP_IMAGE);
        mUserFee = arguments.getFloat(ARG_USER_FEE);
        mAppFee = arguments.getFloat(ARG_APP_FEE);

        // The EditTexts are taken from their TextInputLayouts after ButterKnife binds them, so
        // they are only valid from this point until the view is destroyed.
        mEtDate = mTilDate.getEditText();
        mEtHour = mTilHour.getEditText();
        mEtTicket = mTilTicket.getEditText();
        mEtPersons = mTilPersons.getEditText();
        mEtPrice = mTilPrice.getEditText();
        mEtDiscount = mTilDiscount.getEditText();

        mEtTicket.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The icon is highlighted while the field has focus and switched back when focus
                // leaves. Price and persons use the same pattern below.
                int id = hasFocus ? R.drawable.validar_principal : R.drawable.validar_2;
                mIvTicketIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
            }
        });

        mEtPersons.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                int id = hasFocus ? R.drawable.n_personas_principal : R.drawable.n_personas;
                mIvPersonsIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
            }
        });

        mEtPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                int id = hasFocus ? R.drawable.price_principal : R.drawable.price;
                mIvPriceIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), id));
            }
        });

        // Restricts the price input to digits and the locale's decimal separator, for example ','
        // in a locale that writes 3,5.
        char decimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        mEtPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789" + decimalSeparator));

        // One watcher instance serves all four fields, because it only recomputes the navigation
        // bar state.
        CustomTextWatcher customTextWatcher = new CustomTextWatcher();
        mEtDate.addTextChangedListener(customTextWatcher);
        mEtHour.addTextChangedListener(customTextWatcher);
        mEtTicket.addTextChangedListener(customTextWatcher);
        mEtPersons.addTextChangedListener(customTextWatcher);
        mEtPrice.addTextChangedListener(new PriceTextWatcher());
        // This listener replaces the one set above, so both '.' and ',' can be typed.
        // PriceTextWatcher then turns the separator that does not belong to the locale into the
        // locale's one.
        mEtPrice.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        // Placeholder shown until a price parses; PriceTextWatcher writes the same "-" when
        // parsing fails.
        mEtDiscount.setText("-");

        // Runs before onActivityCreated fills mFormatDate and mFormatHour, so the button state is
        // based on fields that are still unset.
        updateNavigationBar();

        // Warns once per view creation when the device uses a keyboard the Utils check flags as
        // custom.
        if (Utils.isUsingCustomInputMethod(getContext())) {
            ConfirmDialog.show(getContext(), R.string.dialog_keyboard_custom_title, R.string.dialog_keyboard_custom_message);
        }

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // Pan mode moves the window instead of resizing it when the keyboard opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Utils.hideKeyboard(getActivity());
    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);

        // When this page becomes the visible one, the resume work is run again, so the soft-input
        // mode and the hidden keyboard also apply on page switches. The null check covers calls
        // that happen before the fragment is attached.
        if (menuVisible && getActivity() != null) {
            onResume();
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mShopOverview.setData(mShopName, mShopFamily, mShopImage);

        // Starts from the current date and time. Calendar.MONTH is zero-based, so January is 0 and
        // is passed on below as 1.
        mDate = Calendar.getInstance();

        mFormatDate = Utils.formatDate(
                mDate.get(Calendar.DAY_OF_MONTH),
                mDate.get(Calendar.MONTH) + 1,
                mDate.get(Calendar.YEAR)
        );
        mEtDate.setText(mFormatDate);

        mFormatHour = Utils.getFormattedHour(mDate);
        mEtHour.setText(mFormatHour);

        // The hint shows the user fee run through Utils.getUserFee, the same value used to compute
        // the discount.
        mTilDiscount.setHint(getString(R.string.verification_overview_discount, Utils.formatFloat(Utils.getUserFee(mUserFee))));
    }


    @Override
    public void onDestroy() {
        // Cancels the presenter's pending work before the fragment is torn down.
        mPresenter.cancel();

        super.onDestroy();
    }


    @Override
    protected void makeInjection(SessionComponent sessionComponent) {

        // Add fragment module
        VerificationStepOverviewModule verificationStepOverviewModule = new VerificationStepOverviewModule(this);

        // Make injection
        sessionComponent
                .plus(verificationStepOverviewModule)
                .inject(this);
    }


    @Override
    public VerificationError verifyStep() {

        // Returning null tells the stepper that the step passed; any VerificationError keeps it on
        // this page, and onError does nothing with it.
        if (isReadyToGoNextStep()) {
            return null;
        }

        return new VerificationError("Empty field/s");
    }


    @Override
    public void onSelected() {
        // Asks the presenter for a saved ticket, then refreshes the buttons, because the fields
        // may have changed since the last check.
        mPresenter.getTicket();
        updateNavigationBar();
    }


    /**
     * The checks run in order and stop at the first failure. Date, hour, persons and price clear
     * their own error once passed. Persons is optional, but when filled it must be at least 1.
     */
    @Override
    public void onNextClicked(StepperLayout.OnNextClickedCallback callback) {
        // The date and hour come only from the pickers, so these checks test the formatted
        // strings, not the EditText contents.
        if (!validateDate()) {
            mTilDate.setError(getString(R.string.verification_error_date));
            return;
        }
        mTilDate.setError(null);

        if (!validateHour()) {
            mTilHour.setError(getString(R.string.verification_error_hour));
            return;
        }
        mTilHour.setError(null);

        if (Utils.isNotEmpty(mEtPersons.getText().toString()) && Integer.parseInt(mEtPersons.getText().toString()) < 1) {
            mTilPersons.setError(getString(R.string.verification_error_persons_positive));
            return;
        }
        mTilPersons.setError(null);

        if (!Utils.validateFloat(mEtPrice.getText().toString())) {
            mTilPrice.setError(getString(R.string.verification_error_price_format));
            return;
        } else if (Utils.parseFloat(mEtPrice.getText().toString()) <= 0) {
            mTilPrice.setError(getString(R.string.verification_error_price_negative));
            return;
        }
        mTilPrice.setError(null);

        // An empty ticket number or person count is stored as null, not as an empty value.
        String number = Utils.isNotEmpty(mEtTicket.getText().toString()) ?
                mEtTicket.getText().toString() : null;
        Integer persons = Utils.isNotEmpty(mEtPersons.getText().toString()) ?
                Integer.parseInt(mEtPersons.getText().toString()) : null;
        Float price = Utils.parseFloat(mEtPrice.getText().toString());
        // The discount is worked out again from the parsed price, not read from the discount
        // field.
        Float discount = Utils.getDiscount(price, Utils.getUserFee(mUserFee));

        Ticket ticket = new Ticket(
                mFormatDate, mFormatHour, mDate, number, persons, price, discount);

        // Passes the callback along, so the step can advance later through onSuccess instead of
        // here.
        mPresenter.saveTicket(ticket, mUserFee, mAppFee, callback);
    }


    @Override
    public void onBackClicked(StepperLayout.OnBackClickedCallback callback) {

        // Going back needs no checks and saves nothing.
        callback.goToPrevStep();
    }


    @Override
    public void onError(@NonNull VerificationError error) {}


    @Override
    protected String getAnalyticsName() {
        return "Verification: First Step";
    }


    /**
     * The clickable layout over the date field opens the picker; the icon stays highlighted until
     * a date is set.
     */
    @OnClick(R.id.verification_overview_date_fake_layout)
    void onDateClick() {
        mIvDateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.date_principal));
        showDatePickerDialog();
    }


    @OnClick(R.id.verification_overview_hour_fake_layout)
    void onHourClick() {
        mIvHourIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.time_principal));
        showHourPickerDialog();
    }


    /**
     * Fills every field from a stored ticket. The EditText changes fire the watchers, which
     * recompute the discount and the button state. mDate is not touched here, so the pickers still
     * open at the time it already holds.
     */
    void setTicket(Ticket ticket) {
        mFormatDate = ticket.getDate();
        mEtDate.setText(mFormatDate);

        mFormatHour = ticket.getHour();
        mEtHour.setText(mFormatHour);

        // A missing number or person count shows as an empty field, matching how onNextClicked
        // turns empty text into null.
        mEtTicket.setText((Utils.isNotEmpty(ticket.getNumber()) ? ticket.getNumber() : ""));

        mEtPersons.setText((ticket.getPersons() != null ? String.valueOf(ticket.getPersons()) : ""));

        mEtPrice.setText(Utils.formatFloat(ticket.getPrice()));

        mEtDiscount.setText(Utils.formatFloat(Utils.getDiscount(ticket.getPrice(), Utils.getUserFee(mUserFee))));
    }


    /**
     * Package-private, so classes in this package can advance the stepper with the callback given
     * to onNextClicked.
     */
    void onSuccess(StepperLayout.OnNextClickedCallback callback) {

        callback.goToNextStep();
    }


    /**
     * The dialog opens at the date held in mDate. On confirm it writes the choice back into mDate,
     * rebuilds the text with a one-based month and resets the icon. Cancelling leaves both the
     * icon and the date as they were.
     */
    private void showDatePickerDialog() {
        int year = mDate.get(Calendar.YEAR);
        int month = mDate.get(Calendar.MONTH);
        int dayOfMonth = mDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                mDate.set(Calendar.YEAR, year);
                mDate.set(Calendar.MONTH, month);
                mDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                mFormatDate = Utils.formatDate(dayOfMonth, month + 1, year);
                mEtDate.setText(mFormatDate);

                mIvDateIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.date));
            }
        }, year, month, dayOfMonth);

        datePickerDialog.show();
    }


    private void showHourPickerDialog() {
        // The dialog is built with is24HourView set to true, matching the HH:mm text that
        // validateHour expects.
        int currentHour = mDate.get(Calendar.HOUR_OF_DAY);
        int currentMinute = mDate.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getContext(), new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                mDate.set(Calendar.HOUR_OF_DAY, hourOfDay);
                mDate.set(Calendar.MINUTE, minute);

                mFormatHour = Utils.getFormattedHour(mDate);
                mEtHour.setText(mFormatHour);

                mIvHourIcon.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.time));
            }
        }, currentHour, currentMinute, true);

        timePickerDialog.show();
    }


    /**
     * Ready when date, hour and price text are all non-empty, and in addition either persons is
     * empty or the price parses to a value above zero. Example: price "0" with persons empty is
     * ready, but price "0" with persons "2" is not.
     */
    private boolean isReadyToGoNextStep() {

        return Utils.areNotEmpty(
                mFormatDate,
                mFormatHour,
                mEtPrice.getText().toString()) &&
                (Utils.isEmpty(mEtPersons.getText().toString()) ||
                        (Utils.parseFloat(mEtPrice.getText().toString()) != null &&
                                Utils.parseFloat(mEtPrice.getText().toString()) > 0));
    }


    private boolean validateDate() {
        // Needs exactly two digits, slash, two digits, slash, four digits, so a single-digit day
        // or month fails. The pattern is compiled again on every call.
        String datePattern = "\\d{2}\\/\\d{2}\\/\\d{4}";

        Pattern pattern = Pattern.compile(datePattern);
        Matcher matcher = pattern.matcher(mFormatDate);

        return matcher.matches();
    }


    private boolean validateHour() {
        // Needs exactly two digits, a colon and two digits: "09:05" passes and "9:05" fails.
        String hourPattern = "\\d{2}:\\d{2}";

        Pattern pattern = Pattern.compile(hourPattern);
        Matcher matcher = pattern.matcher(mFormatHour);

        return matcher.matches();
    }


    private void updateNavigationBar() {

        if (mOnNavigationBarListener != null) {
            mOnNavigationBarListener.onChangeEndButtonsEnabled(isReadyToGoNextStep());
        }
    }


    /**
     * Only afterTextChanged is used, so the buttons are updated after every edit, including the
     * setText calls made from code.
     */
    private class CustomTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void afterTextChanged(Editable editable) {
            updateNavigationBar();
        }
    }


    /**
     * Keeps the price text in the locale's decimal separator and keeps the discount field in step
     * with the price.
     */
    private class PriceTextWatcher implements TextWatcher {

        /**
         * Both characters are fixed when the watcher is created. If the locale separator is ',',
         * the other one is '.', so "3.5" becomes "3,5".
         */
        private final char mDecimalSeparator = DecimalFormatSymbols.getInstance().getDecimalSeparator();
        private final char mOtherSeparator = mDecimalSeparator == ',' ? '.' : ',';

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Calling setText here re-enters this watcher, but the new text has only the locale's
            // separator, so it stops after one pass. The cursor is moved to the end because setText resets it.
            if (charSequence.toString().indexOf(mOtherSeparator) >= 0) {
                mEtPrice.setText(charSequence.toString().replace(mOtherSeparator, mDecimalSeparator));
                mEtPrice.setSelection(mEtPrice.getText().length());
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // When parseFloat gives null, the discount field shows "-" instead of a number. The
            // separator is converted here too: after the setText in onTextChanged, this runs once more
            // with the Editable from before it, which still holds the other separator.
            String price = editable.toString().replace(mOtherSeparator, mDecimalSeparator);
            Float priceToCalculate = Utils.parseFloat(price);
            String discount = "-";
            if (priceToCalculate != null) {
                discount = Utils.formatFloat(Utils.getDiscount(priceToCalculate, Utils.getUserFee(mUserFee)));
            }
            mEtDiscount.setText(discount);
            updateNavigationBar();
        }
    }
}
