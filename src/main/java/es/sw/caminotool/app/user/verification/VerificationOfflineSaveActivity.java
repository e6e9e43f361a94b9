/*
 * Shows the offline-error screen for a verification and offers two buttons, each of which asks the
 * injected presenter to delete stored verification data before the activity finishes. The
 * verification arrives as a Parceler-wrapped extra and is unwrapped in onCreate. The presenter
 * field is filled by makeInjection through a session subcomponent built around
 * VerificationOfflineSaveModule.
 */
package es.sw.caminotool.app.user.verification;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import butterknife.OnClick;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.data.model.Verification;
import es.sw.caminotool.di.session.SessionComponent;

import javax.inject.Inject;

import org.parceler.Parcels;

public class VerificationOfflineSaveActivity extends BaseSessionActivity {

    /**
     * Key for the Parceler-wrapped Verification; newIntent does not add it, so the caller puts it
     * on the intent itself.
     */
    public static final String EXTRA_VERIFICATION = "verification";

    @Inject
    VerificationOfflineSavePresenter mPresenter;
    private Verification mVerification;

    public static Intent newIntent(Context context) {
        return new Intent(context, VerificationOfflineSaveActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_offline);
        // The extra is read as a Parcelable and unwrapped with Parceler, so the sender must have
        // wrapped it with Parcels.wrap.
        Parcelable parcel = getIntent().getParcelableExtra(EXTRA_VERIFICATION);
        mVerification = Parcels.unwrap(parcel);

    }

    @Override
    public void makeInjection(SessionComponent component) {
        component.plus(new VerificationOfflineSaveModule(this))
                .inject(this);
    }

    /**
     * Confirm clears the single stored verification, reports RESULT_OK with an empty intent, then
     * finishes.
     */
    @OnClick(R.id.bt_verification_offline_success_confirm)
    void onSaveClick() {
        mPresenter.deleteVerification();
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Back removes this particular verification from the pending list and finishes without calling
     * setResult.
     */
    @OnClick(R.id.bt_verification_offline_success_back)
    void onReturnClick() {
        mPresenter.deleteVerification(mVerification);
        finish();
    }

    @Override
    protected String getAnalyticsName() {
        return "VerificationOfflineSave";
    }

    /**
     * The empty body skips super, so the system back key is ignored and the user must pick one of
     * the two buttons.
     */
    @Override
    public void onBackPressed() {
    }

}
