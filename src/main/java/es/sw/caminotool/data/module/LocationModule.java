/*
 * Dagger module that supplies the Context it was constructed with, a GpsClient built on that
 * context, and a LocationUseCase combining the GpsClient with an Executor and ExceptionFactory
 * taken from elsewhere in the graph.
 */
package es.sw.caminotool.data.module;

import android.content.Context;

import dagger.Provides;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.data.usecase.LocationUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.GpsClientImpl;

@dagger.Module
public class LocationModule {

  /**
   * Given by the caller when the module is created; context() returns this same object on every
   * request.
   */
  private Context mContext;

  public LocationModule(Context context) {
    mContext = context;
  }

  @Provides
  public Context context(){return mContext;}

  @Provides
  @ActivityScope
  GpsClient provideGpsClient(Context context){return new GpsClientImpl(context);}

  @Provides
  @ActivityScope
  LocationUseCase providesLocationUseCase(Executor executor,
                                          ExceptionFactory exceptionFactory,
                                          GpsClient gpsClient){
    return new LocationUseCaseImpl(executor, exceptionFactory, gpsClient);
  }
}
