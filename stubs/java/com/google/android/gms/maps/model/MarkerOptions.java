// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Maps Android API): what a
// marker added to a GoogleMap is made with.
package com.google.android.gms.maps.model;

/**
 * Holds marker settings; position accepts null here, whereas the Maps API throws on null.
 */
public final class MarkerOptions {

    private LatLng mPosition;
    private BitmapDescriptor mIcon;
    private float mZIndex;
    private String mSnippet;

    public MarkerOptions position(LatLng position) {
        mPosition = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        mIcon = icon;
        return this;
    }

    public MarkerOptions zIndex(float zIndex) {
        mZIndex = zIndex;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        mSnippet = snippet;
        return this;
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public BitmapDescriptor getIcon() {
        return mIcon;
    }

    public float getZIndex() {
        return mZIndex;
    }

    public String getSnippet() {
        return mSnippet;
    }
}
