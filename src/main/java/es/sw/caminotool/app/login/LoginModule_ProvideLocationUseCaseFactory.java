/*
 * Supplies LocationUseCase objects by pulling an Executor, an ExceptionFactory and a GpsClient
 * from their providers and passing them to LoginModule.provideLocationUseCase. The providers are
 * fixed at construction, but their values are fetched on every get(), so each call can see fresh
 * or scoped dependencies, depending on what each provider returns.
 */
package es.sw.caminotool.app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;

import javax.inject.Provider;

public final class LoginModule_ProvideLocationUseCaseFactory implements Factory<LocationUseCase> {
  private final LoginModule module;

  /**
   * Providers rather than values are stored, so nothing is resolved until get() runs.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<GpsClient> gpsClientProvider;

  public LoginModule_ProvideLocationUseCaseFactory(LoginModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<GpsClient> gpsClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.gpsClientProvider = gpsClientProvider;
  }

  @Override
  public LocationUseCase get() {
    // Java evaluates arguments left to right, so the executor is fetched first, then the exception
    // factory, then the GPS client. A null result from the module ends in NullPointerException.
    return Preconditions.checkNotNull(module.provideLocationUseCase(executorProvider.get(), exceptionFactoryProvider.get(), gpsClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationUseCase> create(LoginModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<GpsClient> gpsClientProvider) {
    return new LoginModule_ProvideLocationUseCaseFactory(module, executorProvider, exceptionFactoryProvider, gpsClientProvider);
  }

  /** Proxies {@link LoginModule#provideLocationUseCase(Executor, ExceptionFactory, GpsClient)}. */
  public static LocationUseCase proxyProvideLocationUseCase(LoginModule instance,
      Executor executor, ExceptionFactory exceptionFactory, GpsClient gpsClient) {
    // Takes ready-made dependencies instead of providers and skips the null check that get()
    // applies.
    return instance.provideLocationUseCase(executor, exceptionFactory, gpsClient);
  }
}
