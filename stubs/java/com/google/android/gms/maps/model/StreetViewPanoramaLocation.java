// Stand-in for com.google.android.gms.maps.model.StreetViewPanoramaLocation (Google Maps Android
// API): where a Street View panorama is, and its links to neighbouring panoramas.
package com.google.android.gms.maps.model;

public class StreetViewPanoramaLocation {

    public final StreetViewPanoramaLink[] links;
    public final LatLng position;

    public StreetViewPanoramaLocation(StreetViewPanoramaLink[] links, LatLng position) {
        this.links = links;
        this.position = position;
    }
}
