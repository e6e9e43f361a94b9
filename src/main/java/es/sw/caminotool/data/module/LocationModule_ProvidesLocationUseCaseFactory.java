/*
 * Factory wrapping LocationModule.providesLocationUseCase. It keeps providers for the three
 * dependencies and, on each get(), resolves all three in parameter order, hands them to the module
 * and rejects a null result. The static create method builds a factory, and the proxy method
 * offers a direct call with no null check.
 */
package es.sw.caminotool.data.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;

import javax.inject.Provider;

public final class LocationModule_ProvidesLocationUseCaseFactory implements Factory<LocationUseCase> {
  private final LocationModule module;
  private final Provider<Executor> executorProvider;
  private final Provider<ExceptionFactory> exceptionFactoryProvider;
  private final Provider<GpsClient> gpsClientProvider;
  
  /**
   * Only stores the providers; dependencies are looked up lazily when get() runs.
   */
  public LocationModule_ProvidesLocationUseCaseFactory(LocationModule module, Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider, Provider<GpsClient> gpsClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.gpsClientProvider = gpsClientProvider;
  }

  @Override 
  public LocationUseCase get() {
    // Executor, ExceptionFactory and GpsClient are fetched from their providers on every call; a
    // null use case throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
    module.providesLocationUseCase(executorProvider.get(), exceptionFactoryProvider.get(), gpsClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationUseCase> create(LocationModule module, Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider, Provider<GpsClient> gpsClientProvider) {
    return new LocationModule_ProvidesLocationUseCaseFactory(module, executorProvider, exceptionFactoryProvider, gpsClientProvider);
  }

  /** Proxies {@link LocationModule#providesLocationUseCase(Executor, ExceptionFactory, GpsClient)}. */
  public static LocationUseCase proxyProvidesLocationUseCase(LocationModule instance, Executor executor, ExceptionFactory exceptionFactory, GpsClient gpsClient) {
    // Bypasses the providers and the null check, so the caller must supply each dependency.
    return instance.providesLocationUseCase(executor, exceptionFactory, gpsClient);
  }
}
