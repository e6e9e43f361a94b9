/*
 * Supplies a GpsClient from FiltersModule.provideGpsClient, which takes no dependencies. get
 * rejects a null result, and the proxy method calls the module directly.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.location.GpsClient;

public final class FiltersModule_ProvideGpsClientFactory implements Factory<GpsClient> {
  private final FiltersModule module;

  public FiltersModule_ProvideGpsClientFactory(FiltersModule module) {
    this.module = module;
  }

  @Override
  public GpsClient get() {
    // Calls the module on every request, with no caching here. A null client throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGpsClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsClient> create(FiltersModule module) {
    return new FiltersModule_ProvideGpsClientFactory(module);
  }

  public static GpsClient proxyProvideGpsClient(FiltersModule instance) {
    return instance.provideGpsClient();
  }
}
