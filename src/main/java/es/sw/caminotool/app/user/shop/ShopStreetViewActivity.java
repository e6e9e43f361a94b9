/*
 * Shows a Street View panorama at coordinates passed in through the launching intent. newIntent
 * stores latitude and longitude as extras, and onCreate reads them and requests the panorama
 * fragment's panorama asynchronously. When the panorama is ready, it is positioned at those
 * coordinates, and a change listener checks each new location. If the panorama is null, or a
 * location has no data or no links, the activity shows a toast and finishes. No session
 * dependencies are injected.
 */
package es.sw.caminotool.app.user.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

import es.sw.caminotool.R;
import es.sw.caminotool.app.base.BaseSessionActivity;
import es.sw.caminotool.di.session.SessionComponent;

/**
 * Shop Street View Activity.
 */
public class ShopStreetViewActivity extends BaseSessionActivity implements OnStreetViewPanoramaReadyCallback {
    private static final String TAG = ShopStreetViewActivity.class.getSimpleName();
    private static final String EXTRA_LAT = "lat";
    private static final String EXTRA_LON = "lon";
    /**
     * Passed as the animateTo duration; zero moves the camera without animating.
     */
    private static final int STREETVIEW_CAMERA_NO_ANIMATE = 0;

    private StreetViewPanoramaFragment mStreetViewPanoramaFragment;
    private StreetViewPanorama mStreetViewPanorama;
    private double mLat;
    private double mLon;

    /**
     * Return intent to call this Activity.
     *
     * @param context
     * @return Intent
     */
    public static Intent newIntent(Context context, double lat, double lng) {
        Intent intent = new Intent(context, ShopStreetViewActivity.class);
        intent.putExtra(EXTRA_LAT, lat);
        intent.putExtra(EXTRA_LON, lng);
        return intent;
    }

    /**
     * Called when activity is create.
     *
     * @param savedInstanceState
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_shop_streetview);

        // Assumes the activity was started with extras from newIntent; getDouble returns 0.0 for a
        // missing key.
        this.mLat = getIntent().getExtras().getDouble(EXTRA_LAT);
        this.mLon = getIntent().getExtras().getDouble(EXTRA_LON);

        // The layout must be set first so that the fragment lookup in initStreetView can find the
        // fragment.
        initStreetView();
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
        this.mStreetViewPanorama = streetViewPanorama;

        if  (this.mStreetViewPanorama != null) {
            // Setting the position leads to change callbacks, and those callbacks decide whether a
            // panorama is available.
            this.mStreetViewPanorama.setPosition(new LatLng(this.mLat, this.mLon));

            this.mStreetViewPanorama.setOnStreetViewPanoramaChangeListener(new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
                @Override
                public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
                    setStreetViewPosition();
                }
            });
        } else {
            // A null panorama means Street View cannot be shown, so the activity closes right
            // away.
            goToBack();
        }
    }

    private void initStreetView() {
        this.mStreetViewPanoramaFragment = (StreetViewPanoramaFragment) getFragmentManager().findFragmentById(R.id.streetview_fragment);
        this.mStreetViewPanoramaFragment.getStreetViewPanoramaAsync(this);
    }

    private void setStreetViewPosition() {
        if (isStreetViewLocationAvailable()) {
            // The builder is given no values, so the camera is a default one with nothing set.
            StreetViewPanoramaCamera camera = new StreetViewPanoramaCamera.Builder().build();
            this.mStreetViewPanorama.animateTo(camera, STREETVIEW_CAMERA_NO_ANIMATE);
        } else {
            goToBack();
        }
    }

    private boolean isStreetViewLocationAvailable() {
        // A location without links is treated the same as no location, which closes the activity.
        return this.mStreetViewPanorama != null &&
                this.mStreetViewPanorama.getLocation() != null &&
                this.mStreetViewPanorama.getLocation().links != null;
    }

    private void goToBack() {
        Toast.makeText(this, R.string.show_shop_into_streetview_not_available, Toast.LENGTH_SHORT).show();
        // Closes this activity after the toast, returning to the previous screen.
        finish();
    }

    @Override
    public void makeInjection(SessionComponent sessionComponent) {
        // Not intended
    }

    @Override
    protected String getAnalyticsName() {
        return "Shop: Street View";
    }
}
