/*
 * Declares a location source with lifecycle hooks, a current-location query that can fail with
 * LocationException, and a callback for connection success or failure.
 */
package es.sw.caminotool.infraesctructure.location;

public interface GpsClient {

    double DEFAULT_LAT = 42.73506546020508;
    double DEFAULT_LON = -7.964685440063477;

    void onCreate();

    void onStart();

    void onStop();

    Location getCurrentLocation() throws LocationException;

    void setConnectionCallback(ConnectionCallback callback);

    public interface ConnectionCallback {
        void onConnected();

        void onFailure();
    }
}
