/*
 * Wraps a GpsClient so callers can forward lifecycle events, register a connection callback and
 * request the current position. Only getLocation goes through the inherited run. onCreate,
 * onStart, onStop and setConnectionCallback call the GpsClient directly on the caller's thread.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.Location;

public class LocationUseCaseImpl extends UseCase<Void, Location> implements LocationUseCase {

    private GpsClient mGpsClient;

    public LocationUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory, GpsClient gpsClient) {
        super(executor, exceptionFactory);
        this.mGpsClient = gpsClient;
    }

    @Override
    public void onCreate() {
        this.mGpsClient.onCreate();
    }

    @Override
    public void onStart() {
        this.mGpsClient.onStart();
    }

    @Override
    public void onStop() {
        this.mGpsClient.onStop();
    }

    @Override
    public void getLocation(Callback<Location> callback) {
        // The callback-only run overload is used because no input is needed; execute ignores its
        // Void parameter.
        run(callback);
    }

    @Override
    protected Location execute(Void v) throws DefaultException {
        // The Location is whatever the GpsClient reports at the moment execute runs. Nothing about
        // the position is stored in this class.
        return this.mGpsClient.getCurrentLocation();
    }

    @Override
    public void setConnectionCallback(GpsClient.ConnectionCallback connectionCallback) {
        this.mGpsClient.setConnectionCallback(connectionCallback);
    }
}
