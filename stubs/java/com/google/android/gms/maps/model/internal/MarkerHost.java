// Part of the Google Maps stand-in (no counterpart in the real API's public surface): what a
// Marker asks of the GoogleMap that holds it.
package com.google.android.gms.maps.model.internal;

import com.google.android.gms.maps.model.Marker;

public interface MarkerHost {

    void removeMarker(Marker marker);

    void showInfoWindow(Marker marker);
}
