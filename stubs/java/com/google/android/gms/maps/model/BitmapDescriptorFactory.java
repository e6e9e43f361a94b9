// Stand-in for com.google.android.gms.maps.model.BitmapDescriptorFactory (Google Maps Android API):
// makes the images that markers are drawn with.
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor(image);
    }
}
