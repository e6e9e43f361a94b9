/*
 * Builds a LocationUseCase from an Executor, an ExceptionFactory and a GpsClient by calling
 * FiltersModule.provideLocationUseCase. The GpsClient provider has the type the GPS client factory
 * produces, so the two can be linked. Dependencies are resolved only when get runs. create builds
 * the factory, and the proxy method feeds instances straight to the module.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;

import javax.inject.Provider;

public final class FiltersModule_ProvideLocationUseCaseFactory
    implements Factory<LocationUseCase> {
  private final FiltersModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<GpsClient> gpsClientProvider;

  public FiltersModule_ProvideLocationUseCaseFactory(
      FiltersModule module,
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
    // Resolves executor, exception factory and GPS client in that order, then calls the module.
    // This is repeated on each call, and a null return throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideLocationUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), gpsClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationUseCase> create(
      FiltersModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<GpsClient> gpsClientProvider) {
    return new FiltersModule_ProvideLocationUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, gpsClientProvider);
  }

  public static LocationUseCase proxyProvideLocationUseCase(
      FiltersModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      GpsClient gpsClient) {
    // This path applies no null check to the module's result.
    return instance.provideLocationUseCase(executor, exceptionFactory, gpsClient);
  }
}
