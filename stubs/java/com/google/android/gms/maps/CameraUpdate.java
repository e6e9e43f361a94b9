// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps Android API): a camera move,
// made by CameraUpdateFactory and handed to GoogleMap.moveCamera / animateCamera.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition mPosition;

    CameraUpdate(CameraPosition position) {
        mPosition = position;
    }
}
