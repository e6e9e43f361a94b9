/*
 * Dagger factory for the CaminoToolApp: get asks the module's providesApplication each time and
 * throws a NullPointerException with the message below if it returns null, while
 * proxyProvidesApplication calls the same method without that check.
 */
package es.sw.caminotool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.CaminoToolApp;

public final class AppModule_ProvidesApplicationFactory implements Factory<CaminoToolApp> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CaminoToolApp get() {
    return Preconditions.checkNotNull(
        module.providesApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CaminoToolApp> create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  /** Proxies {@link AppModule#providesApplication()}. */
  public static CaminoToolApp proxyProvidesApplication(AppModule instance) {
    return instance.providesApplication();
  }
}
