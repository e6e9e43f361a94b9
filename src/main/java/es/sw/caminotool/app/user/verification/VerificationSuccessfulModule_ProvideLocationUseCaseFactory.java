/*
 * Builds a LocationUseCase from an executor, an exception factory and a GpsClient. Each is taken
 * from its provider on every get and passed to the module's provideLocationUseCase. That module
 * method carries no scope annotation and always constructs a new LocationUseCaseImpl, so each get
 * yields a fresh use case unless the caller caches it. The GPS client comes through its own
 * provider, so its reuse is decided there, not here.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;

import javax.inject.Provider;

public final class VerificationSuccessfulModule_ProvideLocationUseCaseFactory implements Factory<LocationUseCase> {
  private final VerificationSuccessfulModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<GpsClient> gpsClientProvider;

  public VerificationSuccessfulModule_ProvideLocationUseCaseFactory(VerificationSuccessfulModule module, Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider, Provider<GpsClient> gpsClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.gpsClientProvider = gpsClientProvider;
  }

  @Override
  public LocationUseCase get() {
    // Rejects a null from the module with a NullPointerException, because the provider method is
    // not declared nullable.
    return Preconditions.checkNotNull(
        module.provideLocationUseCase(executorProvider.get(), exceptionFactoryProvider.get(), gpsClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationUseCase> create(VerificationSuccessfulModule module, Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider, Provider<GpsClient> gpsClientProvider) {
    return new VerificationSuccessfulModule_ProvideLocationUseCaseFactory(module, executorProvider, exceptionFactoryProvider, gpsClientProvider);
  }

  /**
   * Bypasses the providers and the null check.
   */
  public static LocationUseCase proxyProvideLocationUseCase(VerificationSuccessfulModule instance, Executor executor, ExceptionFactory exceptionFactory, GpsClient gpsClient) {
    return instance.provideLocationUseCase(executor, exceptionFactory, gpsClient);
  }
}
