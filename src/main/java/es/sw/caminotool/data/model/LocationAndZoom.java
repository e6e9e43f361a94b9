/*
 * Stores a map centre and zoom level as a Session entry under the location_and_zoom key, written
 * as Gson JSON by serialize and restored value by value in deserialize.
 */
package es.sw.caminotool.data.model;

import com.google.gson.Gson;

import es.sw.caminotool.infraesctructure.android.session.Session;

public class LocationAndZoom implements Session {

    public static final String KEY = "location_and_zoom";

    private double latitude;
    private double longitude;
    /**
     * Boxed, so it can be null; getZoom unboxes it to a primitive float.
     */
    private Float zoom;

    public LocationAndZoom() {}

    public LocationAndZoom(double latitude, double longitude, Float zoom) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.zoom = zoom;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getZoom() {
        return zoom;
    }

    @Override
    public String serialize() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    @Override
    public void deserialize(String json) {
        Gson gson = new Gson();
        // Parses into a temporary instance and copies its three values, so this object is updated
        // in place.
        LocationAndZoom locationAndZoom = gson.fromJson(json, LocationAndZoom.class);
        latitude = locationAndZoom.getLatitude();
        longitude = locationAndZoom.getLongitude();
        zoom = locationAndZoom.getZoom();
    }

    @Override
    public String key() {
        return KEY;
    }
}
