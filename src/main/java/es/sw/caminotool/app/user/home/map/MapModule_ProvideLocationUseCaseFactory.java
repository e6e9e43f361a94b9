/*
 * Creates a LocationUseCase by resolving an Executor, an ExceptionFactory and a GpsClient from
 * their providers and passing them to MapModule.provideLocationUseCase. Building the factory and
 * calling create() only store references. The GPS client provider is first consulted when get()
 * runs, and again on every later call, because the factory caches nothing.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;

import javax.inject.Provider;

public final class MapModule_ProvideLocationUseCaseFactory
    implements Factory<LocationUseCase> {
  private final MapModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<GpsClient> gpsClientProvider;

  public MapModule_ProvideLocationUseCaseFactory(
      MapModule module,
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
    // Arguments are resolved left to right, so a failure in the executor provider stops the call
    // before the GPS client is requested. A null result is raised as a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideLocationUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), gpsClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationUseCase> create(
      MapModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<GpsClient> gpsClientProvider) {
    return new MapModule_ProvideLocationUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, gpsClientProvider);
  }

  /** Proxies {@link MapModule#provideLocationUseCase(Executor,ExceptionFactory,GpsClient)}. */
  public static LocationUseCase proxyProvideLocationUseCase(
      MapModule instance, Executor executor, ExceptionFactory exceptionFactory,
      GpsClient gpsClient) {
    // Skips the providers and the null check, returning the module's result as is.
    return instance.provideLocationUseCase(executor, exceptionFactory, gpsClient);
  }
}
