/*
 * About screen that shows the app version and routes taps on its rows to social profiles, sharing,
 * the website, the terms and the license list. Butter Knife wires the views and click handlers
 * through the annotations. The user session is injected through the session component and is read
 * only when opening the terms.
 */
package es.sw.caminotool.app.user.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MenuItem;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.di.session.SessionComponent;
import es.sw.caminotool.utils.Configuration;
import es.sw.caminotool.utils.SystemUtils;
import es.sw.caminotool.utils.Utils;

import javax.inject.Inject;

public class AboutActivity extends BaseSessionActivity {

    public static final String TAG = "AboutActivity";

    @BindView(R.id.tv_about_version)
    TextView mTvVersion;

    @Inject
    UserSession mUserSession;

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);

        // mTvVersion is used right after setContentView, so its binding must already be in place
        // at this point.
        String appVersion = SystemUtils.getAppVersionAndBuildType();
        mTvVersion.setText(getString(R.string.about_version, appVersion));
    }

    @Override
    public void makeInjection(SessionComponent sessionComponent) {
        // Creates the About subcomponent and injects mUserSession, which clickTerms needs.
        sessionComponent.plus(new AboutModule()).inject(this);
    }

    @OnClick(R.id.follow_instagram_layout)
    public void clickInstagram() {
        // Each social row passes a profile id read from string resources.
        Utils.openInstagram(this, getString(R.string.instagram_id));
    }

    @OnClick(R.id.follow_facebook_layout)
    public void clickFacebook() {
        Utils.openFacebook(this, getString(R.string.facebook_id));
    }

    @OnClick(R.id.follow_twitter_layout)
    public void clickTwitter() {
        Utils.openTwitter(this, getString(R.string.twitter_id));
    }

    @OnClick(R.id.share_layout)
    public void onShareClick() {
        Utils.shareApp(this);
    }

    @OnClick(R.id.visit_web_layout)
    public void onVisitWebClick() {
        Utils.openURL(this, Configuration.WEB_URL);
    }

    @OnClick(R.id.terms_and_conditions_layout)
    public void clickTerms() {
        // Opens the terms URL with the session's id and login id as extra arguments.
        Utils.openURL(this, getString(R.string.url_terms_and_conditions), mUserSession.getId(), mUserSession.getLoginId());
    }

    @OnClick(R.id.licenses_layout)
    public void onLicensesClick() {
        startActivity(LicenseActivity.newIntent(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow acts like the back button; any other item falls through to
            // the base class.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getAnalyticsName() {
        return "About";
    }
}
