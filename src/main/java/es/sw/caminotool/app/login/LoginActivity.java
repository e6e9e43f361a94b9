/*
 * Login screen that signs the user in with a Google account and hands the account data to the
 * injected presenter. onCreate sets up a Google API client that asks for an ID token and email,
 * underlines the terms link and requests location permissions, and the presenter's GPS handling
 * follows onStart, onStop and onDestroy. Sign-in starts only once the terms checkbox is ticked,
 * and the Google result returns through onActivityResult, which passes the account data to
 * loginWithApiKey. showLoading, hideLoading, onSuccess and showPopUpUpdate are the screen's hooks
 * for progress, success and an update prompt.
 */
package es.sw.caminotool.app.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseAccessActivity;
import es.sw.caminotool.app.user.home.HomeActivity;
import es.sw.caminotool.di.access.AccessComponent;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.utils.SystemUtils;
import es.sw.caminotool.utils.Utils;
import es.sw.caminotool.utils.dialog.ConfirmDialog;

import java.util.List;

import javax.inject.Inject;

public class LoginActivity extends BaseAccessActivity implements
    GoogleApiClient.OnConnectionFailedListener,
    GpsClient.ConnectionCallback{

    // Constants
    private static final String TAG = LoginActivity.class.getSimpleName();
    /**
     * Request code that links the intent started by signIn to its result in onActivityResult.
     */
    private static final int RC_SIGN_IN = 9001;

    // Init
    private GoogleApiClient mGoogleApiClient;

    // Injects
    @Inject LoginPresenter mPresenter;

    // Views
    @BindView(R.id.tv_login_terms) TextView mLoginTerms;
    @BindView(R.id.cb_login_terms) CheckBox mCbTerms;

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK with CLEAR_TASK makes login the only activity in a fresh task, so Back cannot
        // return to earlier screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before mLoginTerms is used below, because BaseActivity binds views inside
        // setContentView.
        setContentView(R.layout.activity_login);
        // mPresenter is already set here, since BaseActivity.onCreate ran makeInjection during
        // super.onCreate.
        mPresenter.onCreate();
        mPresenter.setConnectionCallback(this);
        mPresenter.tutorialShown();
        // requestIdToken with the OAuth client key makes the sign-in result carry an ID token,
        // which is forwarded to the presenter; requestEmail adds the email address.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.google_oauth_key))
                .requestEmail()
                .build();
        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and reports unresolved connection errors to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        // Underline the terms link at the end of the text
        String link = getString(R.string.login_accept_terms_final);
        SpannableString spannable = new SpannableString(getString(R.string.login_terms, link));
        // Underlines only the tail: e.g. a 40-character text that ends in a 10-character link gets
        // the span over positions 30 to 40, which relies on the formatted string putting the link
        // at its very end.
        spannable.setSpan(new UnderlineSpan(), spannable.length() - link.length(), spannable.length(),0);
        mLoginTerms.setText(spannable);

        checkPermissions();
    }

    @Override
    public void makeAccessInjection(AccessComponent component) {
        // Adds a LoginModule built with this activity to the access component and fills this
        // activity's @Inject fields.
        component.plus(new LoginModule(this)).inject(this);
    }

  @Override
  protected String getAnalyticsName() { return "Login"; }

  // [START onActivityResult]
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Result returned from launching the Intent
        if (requestCode == RC_SIGN_IN) {
            // Only results for RC_SIGN_IN are handled here; other request codes are left to the
            // superclass.
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }
    }
    // [END onActivityResult]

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
    protected void onDestroy() {
        // Cancels presenter work before the base class hides the dialog and unbinds the views.
        mPresenter.cancel();
        super.onDestroy();
    }

    @Override
    public void onConnected() {
        logDebug(TAG, "GPS_CLIENT: onConnected");
    }

    @Override
    public void onFailure() {
        logDebug(TAG, "GPS_CLIENT; onFailure");
    }

    // [START onConnectionFailed]
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // An unresolvable error has occurred and Google APIs (including Sign-In) will not
        // be available.
        Log.d(TAG, "onConnectionFailed:" + connectionResult);
    }

    @OnClick(R.id.bt_login_sign_in)
    void onSignInButtonClick() {
        // Sign-in is allowed only with the terms checkbox ticked; otherwise a toast asks the user
        // to accept the terms.
        if (mCbTerms.isChecked()) {
            signIn();
        } else {
            Toast.makeText(this, R.string.login_checkbox_terms, Toast.LENGTH_LONG).show();
        }
    }

    @OnClick(R.id.tv_login_terms)
    public void clickTerms() {
        Utils.openURL(this, getString(R.string.url_terms_and_conditions));
    }

    void showLoading() {
        mDialog.progress(R.string.app_name, R.string.action_loading_initial);
    }

    void hideLoading() {
        mDialog.hide();
    }

    void onSuccess(boolean newUser) {
        // newUser is forwarded to HomeActivity through its intent factory.
        this.startActivity(HomeActivity.newIntent(this, newUser));
    }

    // [START signIn]
    private void signIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        // The result comes back through onActivityResult with RC_SIGN_IN.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }
    // [END signIn]

    // [START handleSignInResult]
    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());
        if (result.isSuccess()) {
            // Signed in successfully, log in with the account data.
            GoogleSignInAccount acct = result.getSignInAccount();

            Log.d(TAG, "  Name: " + acct.getDisplayName());
            Log.d(TAG, "  Family: " + acct.getFamilyName());
            Log.d(TAG, "  Given: " + acct.getGivenName());
            Log.d(TAG, "  Id: " + acct.getId());
            Log.d(TAG, "  Email: " + acct.getEmail());
            Log.d(TAG, "  Photo: " + acct.getPhotoUrl());

            // getPhotoUrl can be null, so the presenter then receives a null profile URL instead
            // of a string.
            String profileUrl = acct.getPhotoUrl() != null ? acct.getPhotoUrl().toString() : null;

            // Arguments in order: given name, family name, email, photo URL, account id, ID token.
            mPresenter.loginWithApiKey(acct.getGivenName(), acct.getFamilyName(), acct.getEmail(),
                    profileUrl, acct.getId(), acct.getIdToken());
        } else {
            // Sign in failed.
            Log.e(TAG, "handleSignInResult: Signed fails");
        }
    }
    // [END handleSignInResult]

    private void checkPermissions() {
        // Requests coarse and fine location permissions; the outcome is ignored, and when a
        // rationale is due the request simply continues without showing one.
        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).withListener(new MultiplePermissionsListener() {
            @Override
            public void onPermissionsChecked(MultiplePermissionsReport report) {}
            @Override
            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                token.continuePermissionRequest();
            }
        }).check();
    }

    public void showPopUpUpdate(String text) {
        ConfirmDialog.show(this, R.string.dialog_error_update_app_title, text, R.string.dialog_error_update_app_positive_text,
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Opens this app's store listing, found by its own package name.
                        Utils.openAppPlayStore(LoginActivity.this, SystemUtils.packageName(LoginActivity.this));
                    }
                });
    }
}
