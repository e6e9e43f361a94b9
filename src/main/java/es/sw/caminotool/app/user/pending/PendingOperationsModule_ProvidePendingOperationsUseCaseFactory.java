/*
 * Supplies PendingOperationsUseCase by calling module.providePendingOperationsUseCase with values
 * from the executor, exception factory and operations client providers. Each get queries all three
 * providers again and builds a new use case. Any caching comes from whoever wraps this factory. A
 * null result from the module is turned into a NullPointerException with the message shown. The
 * static proxy method takes the three arguments directly and returns the module's result without
 * that check.
 */
package es.sw.caminotool.app.user.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.OperationsClient;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class PendingOperationsModule_ProvidePendingOperationsUseCaseFactory
    implements Factory<PendingOperationsUseCase> {
  private final PendingOperationsModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<OperationsClient> operationsClientProvider;

  public PendingOperationsModule_ProvidePendingOperationsUseCaseFactory(
      PendingOperationsModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<OperationsClient> operationsClientProvider) {  
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.operationsClientProvider = operationsClientProvider;
  }

  @Override
  public PendingOperationsUseCase get() {  
    // Arguments are fetched in order executor, exception factory, client, so a failing provider
    // stops the later ones from being called.
    return Preconditions.checkNotNull(
        module.providePendingOperationsUseCase(executorProvider.get(), exceptionFactoryProvider.get(), operationsClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PendingOperationsUseCase> create(
      PendingOperationsModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<OperationsClient> operationsClientProvider) {  
    return new PendingOperationsModule_ProvidePendingOperationsUseCaseFactory(module, executorProvider, exceptionFactoryProvider, operationsClientProvider);
  }

  /**
   * Bypasses the providers and the null check and simply delegates to the module method.
   */
  public static PendingOperationsUseCase proxyProvidePendingOperationsUseCase(
      PendingOperationsModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      OperationsClient operationsClient) {
    return instance.providePendingOperationsUseCase(executor, exceptionFactory, operationsClient);  
  }
}
