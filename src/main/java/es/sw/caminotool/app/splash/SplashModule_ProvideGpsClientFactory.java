/*
 * Lets Dagger obtain a GpsClient from a SplashModule. Each get calls provideGpsClient anew, and a
 * null result is rejected with a NullPointerException carrying the given message.
 */
package es.sw.caminotool.app.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.location.GpsClient;

public final class SplashModule_ProvideGpsClientFactory implements Factory<GpsClient> {
  private final SplashModule module;

  public SplashModule_ProvideGpsClientFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public GpsClient get() {
    return Preconditions.checkNotNull(
        module.provideGpsClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsClient> create(SplashModule module) {
    return new SplashModule_ProvideGpsClientFactory(module);
  }

  /** Proxies {@link SplashModule#provideGpsClient()}. */
  public static GpsClient proxyProvideGpsClient(SplashModule instance) {
    return instance.provideGpsClient();
  }
}
