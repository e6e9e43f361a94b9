// Stand-in for com.google.android.gms.maps.model.LatLngBounds (Google Maps Android API): a box of
// latitudes and longitudes given by its corners.
package com.google.android.gms.maps.model;

public final class LatLngBounds {

    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
