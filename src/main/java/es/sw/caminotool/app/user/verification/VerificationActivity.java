/*
 * Screen that takes the user through a multi-step verification for one shop with a StepperLayout,
 * using shop data, fees and an expiration passed as extras built by newIntent. Finishing the last
 * step opens a success screen for a result, and that result leads to the profile, to rating, to an
 * error toast, or to saving the verification offline. Closing from the first step, backing out of
 * it, confirming cancellation from a later step, or any destroy asks the presenter to delete the
 * current verification. Steps enable or disable the end buttons through onChangeEndButtonsEnabled.
 */
package es.sw.caminotool.app.user.verification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.app.user.profile.ProfileActivity;
import es.sw.caminotool.app.user.rating.RatingActivity;
import es.sw.caminotool.app.user.verification.adapter.StepperAdapter;
import es.sw.caminotool.app.user.verification.listener.OnNavigationBarListener;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.utils.bus.HomeUpdatedDataUserEvent;
import es.sw.caminotool.utils.dialog.ConfirmDialog;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

public class VerificationActivity extends BaseSessionActivity implements OnNavigationBarListener {

    /**
     * Request code for the success screen; onActivityResult uses it and RC_VERIFICATION_OFFLINE to
     * tell the two results apart.
     */
    private static final int RC_VERIFICATION = 7002;
    /**
     * Extra keys that newIntent writes and onCreate reads, so both must keep using the same keys.
     */
    private static final String EXTRA_SHOP_ID = "shop_id";
    private static final String EXTRA_SHOP_NAME = "shop_name";
    private static final String EXTRA_SHOP_FAMILIES = "shop_families";
    private static final String EXTRA_SHOP_IMAGE = "shop_image";
    private static final String EXTRA_SHOP_RATABLE_ELEMENTS = "ratable_elements";
    private static final String EXTRA_USER_FEE = "user_fee";
    private static final String EXTRA_APP_FEE = "app_fee";
    private static final String EXTRA_EXPIRATION_DATE = "expiration_date";
    private static final String TAG = VerificationActivity.class.getSimpleName();
    private static final int RC_VERIFICATION_OFFLINE = 101;

    @BindView(R.id.stepper_layout) StepperLayout mStepperLayout;
    /**
     * Activity-scoped presenter set by makeInjection; here it only deletes the current
     * verification and is cancelled on destroy.
     */
    @Inject VerificationPresenter mPresenter;

    private int mShopId;
    private String mShopName;
    private String mShopFamilies;
    private String mShopImage;
    /**
     * Kept only so it can be passed unchanged to RatingActivity when the user chooses to rate now.
     */
    private List<IdName> mRatableElements;

    public static Intent newIntent(Context context,
                                   int shopId,
                                   String shopName,
                                   String shopFamilies,
                                   String shopImage,
                                   float userFee,
                                   float appFee,
                                   long expirationDate,
                                   List<IdName> ratableElements) {
        Intent intent = new Intent(context, VerificationActivity.class);
        intent.putExtra(EXTRA_SHOP_ID, shopId);
        intent.putExtra(EXTRA_SHOP_NAME, shopName);
        intent.putExtra(EXTRA_SHOP_FAMILIES, shopFamilies);
        intent.putExtra(EXTRA_SHOP_IMAGE, shopImage);
        // The list is wrapped with Parceler so it can travel in the Intent; onCreate unwraps it
        // with the same library.
        intent.putExtra(EXTRA_SHOP_RATABLE_ELEMENTS, Parcels.wrap(ratableElements));
        intent.putExtra(EXTRA_USER_FEE, userFee);
        intent.putExtra(EXTRA_APP_FEE, appFee);
        intent.putExtra(EXTRA_EXPIRATION_DATE, expirationDate);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);

        Window window = getWindow();
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and blanks it in
        // the recent apps list.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);

        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white_24dp);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // If an extra is missing, the shop id and both fees fall back to -1, the expiration falls
        // back to the current time, and the string extras become null.
        mShopId = getIntent().getIntExtra(EXTRA_SHOP_ID, -1);
        mShopName = getIntent().getStringExtra(EXTRA_SHOP_NAME);
        mShopFamilies = getIntent().getStringExtra(EXTRA_SHOP_FAMILIES);
        mShopImage = getIntent().getStringExtra(EXTRA_SHOP_IMAGE);
        mRatableElements = Parcels.unwrap(getIntent().getParcelableExtra(EXTRA_SHOP_RATABLE_ELEMENTS));

        float userFee = getIntent().getFloatExtra(EXTRA_USER_FEE, -1);
        float appFee = getIntent().getFloatExtra(EXTRA_APP_FEE, -1);
        long expiration = getIntent().getLongExtra(EXTRA_EXPIRATION_DATE, Calendar.getInstance().getTimeInMillis());

        // The adapter gets every value except the ratable elements, which only the rating screen
        // needs.
        StepperAdapter stepperAdapter = new StepperAdapter(this, getSupportFragmentManager(),
                mShopId, mShopName, mShopFamilies, mShopImage, userFee, appFee, expiration);
        mStepperLayout.setAdapter(stepperAdapter);

        mStepperLayout.setListener(new StepperLayout.StepperListener() {
            // Runs once the complete button passes on the last step. Only the shop name goes to
            // the success screen, and its answer returns under RC_VERIFICATION.
            @Override public void onCompleted(View completeButton) {
                Intent intent = VerificationSuccessfulActivity.newIntent(VerificationActivity.this,
                        mShopName);
                startActivityForResult(intent, RC_VERIFICATION);
            }

            @Override public void onError(VerificationError verificationError) {
            }

            // Steps 0 and 1 keep the close button. Step 2 hides it and shows a confirmation dialog
            // on every selection, so returning to step 2 shows the dialog again.
            @Override public void onStepSelected(int newStepPosition) {
                switch (newStepPosition) {
                    case 0:
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setTitle(R.string.steps_validation_ticket_title);
                        break;
                    case 1:
                        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                        getSupportActionBar().setTitle(getString(R.string.steps_validation_ticket_title));
                        break;
                    case 2:
                        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                        getSupportActionBar().setTitle(R.string.steps_validation_ticket_title);
                        ConfirmDialog.show(VerificationActivity.this,
                                R.string.verification_confirmation_dialog_title,
                                R.string.verification_confirmation_dialog_message);
                        break;
                }
            }

            @Override public void onReturn() {

            }
        });
    }

    @Override public void makeInjection(SessionComponent sessionComponent) {
        sessionComponent.plus(new VerificationModule()).inject(this);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // After the first step, closing asks for confirmation, and the verification is
                // deleted and the screen closed only when the dialog's callback fires. On step 0
                // it deletes and finishes at once.
                int position = mStepperLayout.getCurrentStepPosition();
                if (position > 0) {
                    ConfirmDialog.show(this,
                            R.string.verification_cancel_popup_title,
                            R.string.verification_cancel_popup_message,
                            R.string.action_cancel_confirm,
                            R.string.action_cancel_continue,
                            new MaterialDialog.SingleButtonCallback() {
                                @Override public void onClick(@NonNull MaterialDialog dialog,
                                                              @NonNull DialogAction which) {
                                    mPresenter.deleteVerification();
                                    finish();
                                }
                            });
                } else {
                    mPresenter.deleteVerification();
                    finish();
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        // Returning true marks the home item as handled, so the superclass handling is skipped for
        // it.
        return true;
    }

    @Override public void onBackPressed() {
        final int position = mStepperLayout.getCurrentStepPosition();
        // Back moves one step back instead of leaving, for example from step 2 to step 1. Only on
        // step 0 does it delete the verification and finish.
        if (position > 0) {
            mStepperLayout.setCurrentStepPosition(position - 1);
        } else {
            mPresenter.deleteVerification();
            finish();
        }
    }

    @Override protected void onDestroy() {
        // Runs on every destroy, including after paths that already called deleteVerification, and
        // then calls cancel on the presenter before the superclass tears down.
        mPresenter.deleteVerification();
        mPresenter.cancel();
        super.onDestroy();
    }

    @Override public void onChangeEndButtonsEnabled(boolean enabled) {
        // One call sets both the next and the complete button to failing whenever enabled is
        // false, so a step controls whichever of the two is showing.
        mStepperLayout.setNextButtonVerificationFailed(!enabled);
        mStepperLayout.setCompleteButtonVerificationFailed(!enabled);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case RC_VERIFICATION_OFFLINE:
                // Only a successful offline save moves on, to the saved-ticket screen; any other
                // result leaves the user here.
                if (resultCode == RESULT_OK) {
                    startActivity(VerificationOfflineSavedTicketActivity.newIntent(this));
                    finish();
                }
                break;
            case RC_VERIFICATION:
                if (resultCode == RESULT_OK) {
                    // The success screen reports the user's choice in the rating extra. A value
                    // that matches neither CODE_RATING_LATER nor CODE_RATING_NOW leaves the
                    // activity open.
                    int rating = data.getIntExtra("rating", 0);
                    if (rating == VerificationSuccessfulActivity.CODE_RATING_LATER) {
                        startActivity(ProfileActivity.newIntent(this));
                        finish();
                    } else if (rating == VerificationSuccessfulActivity.CODE_RATING_NOW) {
                        // Identifies the operation to rate; if the extra is absent, -1 is passed
                        // on.
                        int operationId = data.getIntExtra("operation_id", -1);
                        Intent intent = RatingActivity.newIntent(this, operationId, mShopName, mShopFamilies, mShopImage, mRatableElements);
                        //Home Activity refresh data
                        EventBus.getDefault().post(new HomeUpdatedDataUserEvent());
                        startActivity(intent);
                        finish();
                    }
                } else if (resultCode == RESULT_FIRST_USER) {
                    // RESULT_FIRST_USER serves as the error result, and its message is shown as a
                    // long toast.
                    String message = data.getStringExtra("error_message");
                    onError(message);
                } else if (resultCode == RESULT_CANCELED && data != null) {
                    // A cancel that carries data holds the verification that could not be
                    // completed, and that verification goes to the offline save screen. A cancel
                    // without data does nothing.
                    Verification verification = Parcels.unwrap(data.getParcelableExtra("verification"));
                    onErrorOffline(verification);
                }
                break;
            default:
                break;
        }
    }

    void onErrorOffline(Verification verification) {
        // The verification travels under the same "verification" key it arrived with, and the
        // result comes back as RC_VERIFICATION_OFFLINE.
        Intent intent = VerificationOfflineSaveActivity.newIntent(this);
        intent.putExtra("verification", Parcels.wrap(verification));
        startActivityForResult(intent, RC_VERIFICATION_OFFLINE);
    }

    void onError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    @Override protected String getAnalyticsName() {
        // Name this screen reports as its analytics name.
        return "Verification";
    }

}
