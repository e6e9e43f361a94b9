/*
 * Adapts a Google Play services GoogleApiClient that carries the LocationServices API to the
 * GpsClient contract. The call order is onCreate to build the client, then onStart to connect and
 * onStop to disconnect; onStart or onStop on an unbuilt client throws NullPointerException.
 * Connection events arrive through the two GoogleApiClient listener interfaces and are forwarded
 * to the optional ConnectionCallback. getCurrentLocation reads the last fused location, stores it
 * in the Configuration singleton and returns it.
 */
package es.sw.caminotool.infraesctructure.location;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;

import es.sw.caminotool.utils.Configuration;

public class GpsClientImpl implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, GpsClient{

    private static final String TAG = GpsClientImpl.class.getSimpleName();
    private Context mContext;
    private GoogleApiClient mGoogleApiClient;
    private ConnectionCallback mCallback;

    public GpsClientImpl(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        // Repeated onCreate calls reuse the existing client, so the listeners are registered on
        // only one client.
        if (mGoogleApiClient == null){
            mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
        }
    }

    @Override
    public void onStart() {
        mGoogleApiClient.connect();
    }

    @Override
    public void onStop() {
        mGoogleApiClient.disconnect();
    }

    @Override
    public Location getCurrentLocation() throws LocationException{
        Location l;
        try {
            // This returns null when no location is cached, and throws SecurityException when
            // location permission is missing.
            android.location.Location loc = LocationServices.FusedLocationApi.getLastLocation(mGoogleApiClient);
            if (loc == null) {
                // The stored location is cleared before throwing, so Configuration never keeps an
                // earlier location after a failed read.
                Configuration.getInstance().setCurrentLocation(null);
                Log.d(TAG, "Retrieving default location");
                throw new LocationException("0", "Error getting real location");
            } else{
                Log.d(TAG, "Retrieving real location");
                l = new Location(loc.getLatitude(), loc.getLongitude());
            }
            // Reached only with a non-null location, because the null branch has already thrown.
            Configuration.getInstance().setCurrentLocation(l);
        }
        catch (SecurityException ex){
            ex.printStackTrace();
            // On a permission failure Configuration is left as it was, and the caller gets the
            // same LocationException type as for a missing fix.
            throw new LocationException("0", ex.getMessage());
        }
        return l;
    }

    @Override
    public void setConnectionCallback(GpsClient.ConnectionCallback callback) {
        mCallback = callback;
    }

    /**
     * Runs when a GoogleApiClient object successfully connects.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Events that arrive before setConnectionCallback is called are dropped.
        if (mCallback != null) {
            mCallback.onConnected();
        }
    }

    /**
     * Called when the client is temporarily in a disconnected state.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(TAG, "onConnectionSuspended");
        if (mCallback != null) {
            // Suspension and failure both map to onFailure, so the callback cannot tell them
            // apart.
            mCallback.onFailure();
        }
    }

    /**
     * Called when the GoogleApiClient tried to connect to Google Play services and failed.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Log.d(TAG, "onConnectionFailed: " + connectionResult.toString());
        if (mCallback != null) {
            mCallback.onFailure();
        }
    }
}
