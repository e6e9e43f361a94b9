// Stand-in for com.google.android.gms.maps.Projection (Google Maps Android API): with no renderer
// here, the part of the map a camera shows is worked out from the camera's target and zoom and the
// size of the map's view, in Web Mercator with 256-pixel tiles (density-independent pixels, as the
// real map counts them): at zoom z the world is 256 * 2^z such pixels wide.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

public final class Projection {

    private static final double TILE_SIZE = 256;

    private final CameraPosition mCamera;
    private final double mWidth;
    private final double mHeight;

    /** width and height: the map view's size in density-independent pixels. */
    Projection(CameraPosition camera, double width, double height) {
        mCamera = camera;
        mWidth = width;
        mHeight = height;
    }

    public VisibleRegion getVisibleRegion() {
        double size = worldSize(mCamera.zoom);
        double centerX = x(mCamera.target.longitude, size);
        double centerY = y(mCamera.target.latitude, size);
        double left = longitude(centerX - mWidth / 2, size);
        double right = longitude(centerX + mWidth / 2, size);
        double top = latitude(centerY - mHeight / 2, size);
        double bottom = latitude(centerY + mHeight / 2, size);
        return new VisibleRegion(new LatLngBounds(new LatLng(bottom, left), new LatLng(top, right)));
    }

    /** The point that shows at (dx, dy) pixels from the camera's target. */
    static LatLng offset(CameraPosition camera, double dx, double dy) {
        double size = worldSize(camera.zoom);
        return new LatLng(latitude(y(camera.target.latitude, size) + dy, size),
                longitude(x(camera.target.longitude, size) + dx, size));
    }

    /** How far (x, y) in pixels the point shows from the camera's target. */
    static double[] offsetOf(CameraPosition camera, LatLng point) {
        double size = worldSize(camera.zoom);
        return new double[] {x(point.longitude, size) - x(camera.target.longitude, size),
                y(point.latitude, size) - y(camera.target.latitude, size)};
    }

    private static double worldSize(float zoom) {
        return TILE_SIZE * Math.pow(2, zoom);
    }

    private static double x(double longitude, double size) {
        return (longitude + 180) / 360 * size;
    }

    private static double y(double latitude, double size) {
        double sin = Math.min(Math.max(Math.sin(Math.toRadians(latitude)), -0.9999), 0.9999);
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * size;
    }

    private static double longitude(double x, double size) {
        return x / size * 360 - 180;
    }

    private static double latitude(double y, double size) {
        double clamped = Math.min(Math.max(y, 0), size);
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * clamped / size))));
    }
}
