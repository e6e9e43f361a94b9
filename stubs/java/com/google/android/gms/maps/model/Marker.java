// Stand-in for com.google.android.gms.maps.model.Marker (Google Maps Android API): a marker kept by
// the GoogleMap that added it.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.model.internal.MarkerHost;

public final class Marker {

    private final MarkerHost mHost;
    private final LatLng mPosition;
    private final float mZIndex;
    private final String mSnippet;
    private BitmapDescriptor mIcon;

    public Marker(MarkerHost host, MarkerOptions options) {
        mHost = host;
        mPosition = options.getPosition();
        mZIndex = options.getZIndex();
        mSnippet = options.getSnippet();
        mIcon = options.getIcon();
    }

    public LatLng getPosition() {
        return mPosition;
    }

    public String getSnippet() {
        return mSnippet;
    }

    public void setIcon(BitmapDescriptor icon) {
        mIcon = icon;
    }

    /** Takes the marker off its map. */
    public void remove() {
        mHost.removeMarker(this);
    }

    /** Shows the marker's info window, asking the map's InfoWindowAdapter for its view again. */
    public void showInfoWindow() {
        mHost.showInfoWindow(this);
    }
}
