/*
 * Serves the GpsClient built by MapModule.provideGpsClient, which needs no inputs. GpsClient is
 * also the third dependency of the LocationUseCase factory in this package.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.location.GpsClient;

public final class MapModule_ProvideGpsClientFactory implements Factory<GpsClient> {
  private final MapModule module;

  public MapModule_ProvideGpsClientFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public GpsClient get() {
    // No instance is kept, so each call reaches the module, and a null return fails with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGpsClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsClient> create(MapModule module) {
    return new MapModule_ProvideGpsClientFactory(module);
  }

  /** Proxies {@link MapModule#provideGpsClient()}. */
  public static GpsClient proxyProvideGpsClient(MapModule instance) {
    return instance.provideGpsClient();
  }
}
