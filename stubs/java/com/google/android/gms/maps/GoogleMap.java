// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps Android API): with no map
// renderer here, the map keeps the markers, camera, map type and listeners it is given; its MapView
// draws a plain background and the info window of a marker, and a drag on it moves the camera.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.internal.MarkerHost;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface InfoWindowAdapter {

        /** The whole info window of the marker, or null to use getInfoContents. */
        View getInfoWindow(Marker marker);

        /** The contents of a default info window, or null for none. */
        View getInfoContents(Marker marker);
    }

    public interface OnMarkerClickListener {

        /** True when the listener handled the tap (a marker is tapped on a renderer only). */
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraMoveStartedListener {

        int REASON_GESTURE = 1;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    public interface OnCameraIdleListener {

        void onCameraIdle();
    }

    private static final double TAP_REACH = 24;

    private final MapView mMapView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<Marker> mMarkers = new ArrayList<>();
    private InfoWindowAdapter mInfoWindowAdapter;
    private Marker mInfoWindowMarker;
    private CameraPosition mCamera = new CameraPosition(new LatLng(0, 0), 2);
    private int mMapType = MAP_TYPE_NORMAL;
    private OnMarkerClickListener mOnMarkerClickListener;
    private OnCameraMoveStartedListener mOnCameraMoveStartedListener;
    private OnCameraIdleListener mOnCameraIdleListener;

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

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        mOnMarkerClickListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        mOnCameraMoveStartedListener = listener;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        mOnCameraIdleListener = listener;
    }

    /** Moves the camera at once; the listeners hear of it afterwards, on the main thread. */
    public void moveCamera(CameraUpdate update) {
        mCamera = update.mPosition;
        mHandler.post(new Runnable() {
            @Override public void run() {
                cameraMoveStarted(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION);
                cameraIdle();
            }
        });
    }

    public CameraPosition getCameraPosition() {
        return mCamera;
    }

    public void setMapType(int type) {
        mMapType = type;
    }

    public int getMapType() {
        return mMapType;
    }

    /** The projection of the current camera on the map view's current size. */
    public Projection getProjection() {
        float density = mMapView.getResources().getDisplayMetrics().density;
        return new Projection(mCamera, mMapView.getWidth() / density, mMapView.getHeight() / density);
    }

    /** A drag on the map view: the map follows the finger by (dx, dy) density-independent pixels. */
    void dragBy(double dx, double dy) {
        mCamera = new CameraPosition(Projection.offset(mCamera, -dx, -dy), mCamera.zoom);
    }

    /**
     * A tap on the map view at (dx, dy) density-independent pixels from its centre: the topmost
     * marker within a finger's reach is clicked (its info window opens unless the listener handled
     * the tap); a tap elsewhere closes the open info window.
     */
    void tapAt(double dx, double dy) {
        for (int i = mMarkers.size() - 1; i >= 0; i--) {
            Marker marker = mMarkers.get(i);
            double[] offset = Projection.offsetOf(mCamera, marker.getPosition());
            if (Math.hypot(offset[0] - dx, offset[1] - dy) <= TAP_REACH) {
                if (mOnMarkerClickListener == null || !mOnMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        mInfoWindowMarker = null;
        mMapView.showInfoWindow(null);
    }

    void cameraMoveStarted(int reason) {
        if (mOnCameraMoveStartedListener != null) {
            mOnCameraMoveStartedListener.onCameraMoveStarted(reason);
        }
    }

    void cameraIdle() {
        if (mOnCameraIdleListener != null) {
            mOnCameraIdleListener.onCameraIdle();
        }
    }
}
