/*
 * Lets Dagger obtain a LocationUseCase from a SplashModule. It holds providers for the executor,
 * exception factory and GPS client. Each get resolves all three and passes them to
 * provideLocationUseCase, then rejects a null result with a NullPointerException. The instance
 * returned therefore depends on what the providers return at that moment.
 */
package es.sw.caminotool.app.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;

import javax.inject.Provider;

public final class SplashModule_ProvideLocationUseCaseFactory implements Factory<LocationUseCase> {
  private final SplashModule module;

  /**
   * Providers are stored rather than values, so dependencies are resolved at get time and not at
   * construction.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<GpsClient> gpsClientProvider;

  public SplashModule_ProvideLocationUseCaseFactory(
      SplashModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<GpsClient> gpsClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.gpsClientProvider = gpsClientProvider;
  }

  @Override
  public LocationUseCase get() {
    // The three arguments are resolved in declaration order and then passed to the module, so any
    // failure in a provider surfaces from this call.
    return Preconditions.checkNotNull(
        module.provideLocationUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), gpsClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that builds the factory from the same module and providers as the
   * constructor.
   */
  public static Factory<LocationUseCase> create(
      SplashModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<GpsClient> gpsClientProvider) {
    return new SplashModule_ProvideLocationUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, gpsClientProvider);
  }

  /** Proxies {@link SplashModule#provideLocationUseCase(Executor,ExceptionFactory,GpsClient)}. */
  public static LocationUseCase proxyProvideLocationUseCase(
      SplashModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      GpsClient gpsClient) {
    return instance.provideLocationUseCase(executor, exceptionFactory, gpsClient);
  }
}
