// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps Android API): the
// image a marker is drawn with (made by BitmapDescriptorFactory); kept, as nothing draws it here.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap mBitmap;

    BitmapDescriptor(Bitmap bitmap) {
        mBitmap = bitmap;
    }
}
