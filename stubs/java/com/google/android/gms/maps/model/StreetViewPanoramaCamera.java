// Stand-in for com.google.android.gms.maps.model.StreetViewPanoramaCamera (Google Maps Android
// API): the zoom, tilt and bearing a Street View panorama is looked at with.
package com.google.android.gms.maps.model;

public class StreetViewPanoramaCamera {

    public final float zoom;
    public final float tilt;
    public final float bearing;

    public StreetViewPanoramaCamera(float zoom, float tilt, float bearing) {
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    public static final class Builder {

        private float mZoom;
        private float mTilt;
        private float mBearing;

        public Builder() {
        }

        public StreetViewPanoramaCamera build() {
            return new StreetViewPanoramaCamera(mZoom, mTilt, mBearing);
        }
    }
}
