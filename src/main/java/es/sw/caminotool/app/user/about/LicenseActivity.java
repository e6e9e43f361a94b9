/*
 * Screen listing library licenses: a header naming the app, followed by one LicenseLayout row per
 * library, added in code into a container. It enables the up arrow, returns when it is tapped, and
 * needs no injected members.
 */
package es.sw.caminotool.app.user.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.app.user.about.view.LicenseLayout;
import es.sw.caminotool.di.session.SessionComponent;

public class LicenseActivity extends BaseSessionActivity {

    @BindView(R.id.content_layout)
    LinearLayout mContent;

    @BindView(R.id.tv_licenses_message)
    TextView mTvLicensesMessage;

    public static Intent newIntent(Context context) {
        return new Intent(context, LicenseActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the uses of mTvLicensesMessage and mContent below, which
        // come from this layout.
        setContentView(R.layout.activity_license);
        // The header string is formatted with the app name as its argument.
        mTvLicensesMessage.setText(getString(R.string.licenses_header, getString(R.string.app_name)));

        // Shows the up arrow; its click is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each row gets a title string id, an authors string id and a final int that LicenseLayout
        // interprets. Rows appear in the order they are added, 19 in all.
        mContent.addView(new LicenseLayout(this, R.string.license_android_title, R.string.license_android_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_gson_title, R.string.license_gson_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_retrofit_title, R.string.license_retrofit_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_butterknife_title, R.string.license_butterknife_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_dagger_title, R.string.license_dagger_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_dexter_title, R.string.license_dexter_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_parceler_title, R.string.license_parceler_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_civ_title, R.string.license_civ_authors, 0));
        // This row passes 2 as the final argument, unlike the 0 used by most rows.
        mContent.addView(new LicenseLayout(this, R.string.license_glide_title, R.string.license_glide_authors, 2));
        mContent.addView(new LicenseLayout(this, R.string.license_stepper_title, R.string.license_stepper_authors, 0));
        // Passes 1 as the final argument, as does the last row.
        mContent.addView(new LicenseLayout(this, R.string.license_md_title, R.string.license_md_authors, 1));
        mContent.addView(new LicenseLayout(this, R.string.license_vpi_title, R.string.license_vpi_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_eventbus_title, R.string.license_eventbus_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_pv_title, R.string.license_pv_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_cv_title, R.string.license_cv_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_fab_title, R.string.license_fab_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_flexbox_title, R.string.license_flexbox_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_multiline_collapsingtoolbar_title, R.string.license_multiline_collapsingtoolbar_authors, 0));
        mContent.addView(new LicenseLayout(this, R.string.license_material_intro_screen_title, R.string.license_material_intro_screen_authors, 1));
    }

    @Override
    public void makeInjection(SessionComponent component) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow behaves like back; other items go to the base class.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected String getAnalyticsName() {
        return "Licenses";
    }
}
