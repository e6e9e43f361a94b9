// Stand-in for com.google.android.gms.location.FusedLocationProviderApi (Google Play services): the
// fused location provider's calls.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {

    /** The best last known location, or null when there is none. */
    Location getLastLocation(GoogleApiClient client);
}
