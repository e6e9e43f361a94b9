// Stand-in for com.google.android.gms.maps.model.StreetViewPanoramaLink (Google Maps Android API):
// a link from a Street View panorama to a neighbouring one.
package com.google.android.gms.maps.model;

public final class StreetViewPanoramaLink {

    public final String panoId;
    public final float bearing;

    public StreetViewPanoramaLink(String panoId, float bearing) {
        this.panoId = panoId;
        this.bearing = bearing;
    }
}
