// Stand-in for com.google.android.gms.maps.StreetViewPanorama (Google Maps Android API): with no
// Street View service here, a panorama is found at whatever position it is given, with no links to
// neighbouring panoramas, and it keeps the camera it is moved to.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewPanoramaLink;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetViewPanorama {

    public interface OnStreetViewPanoramaChangeListener {

        void onStreetViewPanoramaChange(StreetViewPanoramaLocation location);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private StreetViewPanoramaLocation mLocation;
    private StreetViewPanoramaCamera mCamera = new StreetViewPanoramaCamera.Builder().build();
    private OnStreetViewPanoramaChangeListener mChangeListener;

    StreetViewPanorama() {
    }

    /** Moves to the panorama at the position; the change listener hears of it afterwards. */
    public void setPosition(LatLng position) {
        final StreetViewPanoramaLocation location =
                new StreetViewPanoramaLocation(new StreetViewPanoramaLink[0], position);
        mLocation = location;
        mHandler.post(new Runnable() {
            @Override public void run() {
                if (mChangeListener != null) {
                    mChangeListener.onStreetViewPanoramaChange(location);
                }
            }
        });
    }

    public void setOnStreetViewPanoramaChangeListener(OnStreetViewPanoramaChangeListener listener) {
        mChangeListener = listener;
    }

    /** Null until a position is set. */
    public StreetViewPanoramaLocation getLocation() {
        return mLocation;
    }

    /** Moves the camera at once (nothing is drawn to animate). */
    public void animateTo(StreetViewPanoramaCamera camera, long duration) {
        mCamera = camera;
    }
}
