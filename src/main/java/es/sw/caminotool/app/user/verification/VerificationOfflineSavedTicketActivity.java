/*
 * Shows a screen with a single button that opens the profile screen and finishes this one. It
 * needs no injected members, so makeInjection is empty. The back key is swallowed, which leaves
 * the button as the only way out.
 */
package es.sw.caminotool.app.user.verification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.app.user.profile.ProfileActivity;
import es.sw.caminotool.di.session.SessionComponent;

public class VerificationOfflineSavedTicketActivity extends BaseSessionActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, VerificationOfflineSavedTicketActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_error_offline_save_ticket);
    }

    @Override
    public void makeInjection(SessionComponent component) {

    }

    /**
     * Starting the profile and then finishing keeps this screen off the back stack.
     */
    @OnClick(R.id.bt_verification_error_go_profile)
    void onGoProfileClick() {
        startActivity(ProfileActivity.newIntent(this));
        finish();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected String getAnalyticsName() {
        return null;
    }

}
