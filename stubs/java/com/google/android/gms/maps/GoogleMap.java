// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps Android API): with no map
// renderer here, the map keeps the markers and listeners it is given; its MapView draws a plain
// background and the info window of a marker.
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.internal.MarkerHost;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public interface InfoWindowAdapter {

        /** The whole info window of the marker, or null to use getInfoContents. */
        View getInfoWindow(Marker marker);

        /** The contents of a default info window, or null for none. */
        View getInfoContents(Marker marker);
    }

    private final MapView mMapView;
    private final List<Marker> mMarkers = new ArrayList<>();
    private InfoWindowAdapter mInfoWindowAdapter;
    private Marker mInfoWindowMarker;

    private final MarkerHost mMarkerHost = new MarkerHost() {
        @Override
        public void removeMarker(Marker marker) {
            mMarkers.remove(marker);
            if (marker == mInfoWindowMarker) {
                mInfoWindowMarker = null;
                mMapView.showInfoWindow(null);
            }
        }

        @Override
        public void showInfoWindow(Marker marker) {
            if (!mMarkers.contains(marker)) {
                return;
            }
            View window = null;
            if (mInfoWindowAdapter != null) {
                window = mInfoWindowAdapter.getInfoWindow(marker);
                if (window == null) {
                    window = mInfoWindowAdapter.getInfoContents(marker);
                }
            }
            mInfoWindowMarker = marker;
            mMapView.showInfoWindow(window);
        }
    };

    GoogleMap(MapView mapView) {
        mMapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(mMarkerHost, options);
        mMarkers.add(marker);
        return marker;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        mInfoWindowAdapter = adapter;
    }
}
