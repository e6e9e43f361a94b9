/*
 * Use case contract that delivers a location through a callback, takes a GPS connection callback,
 * and has onCreate, onStart and onStop hooks for the host to call.
 */
package es.sw.caminotool.app.base;

import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.Location;

public interface LocationUseCase extends IUseCase {

  void getLocation(Callback<Location> callback);
  void setConnectionCallback(GpsClient.ConnectionCallback connectionCallback);
  void onCreate();
  void onStart();
  void onStop();
}
