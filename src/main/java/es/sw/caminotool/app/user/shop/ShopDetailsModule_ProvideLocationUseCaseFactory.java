/*
 * Supplies LocationUseCase instances by delegating to ShopDetailsModule.provideLocationUseCase.
 * Every get() reads an Executor, an ExceptionFactory and a GpsClient from their providers, passes
 * them to the module, and throws a NullPointerException with the shown message if the module
 * returns null. The static proxy takes resolved arguments and returns the module result without
 * that check. This class stores only providers, never a built use case.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideLocationUseCaseFactory implements Factory<LocationUseCase> {
  /**
   * The module that performs the construction.
   */
  private final ShopDetailsModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Read on each get(); with a scoped GpsClient binding every use case built here shares one
   * client.
   */
  private final Provider<GpsClient> gpsClientProvider;

  public ShopDetailsModule_ProvideLocationUseCaseFactory(ShopDetailsModule module,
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
    // Providers are resolved in argument order before the module call, and the result is
    // null-checked.
    return Preconditions.checkNotNull(
        module.provideLocationUseCase(executorProvider.get(), exceptionFactoryProvider.get(), gpsClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static creation path that returns the factory as a Factory.
   */
  public static Factory<LocationUseCase> create(ShopDetailsModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<GpsClient> gpsClientProvider) {
    return new ShopDetailsModule_ProvideLocationUseCaseFactory(module, executorProvider, exceptionFactoryProvider, gpsClientProvider);
  }

  /**
   * Calls the module directly, with no provider lookup and no null check.
   */
  public static LocationUseCase proxyProvideLocationUseCase(ShopDetailsModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory, GpsClient gpsClient) {
    return instance.provideLocationUseCase(executor, exceptionFactory, gpsClient);
  }
}
