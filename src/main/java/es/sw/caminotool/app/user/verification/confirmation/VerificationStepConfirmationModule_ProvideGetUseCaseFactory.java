/*
 * Builds a VerificationGetUseCase for the dependency graph by fetching an Executor, an
 * ExceptionFactory and a SharedStorage from their providers and handing them to the module's
 * provideGetUseCase method. The create method wraps the module and the three providers in an
 * instance, get does the lookup on each request, and the static proxy calls the module directly
 * with arguments the caller already holds. Nothing is cached here, so every get call asks each
 * provider again and runs the module method again.
 */
package es.sw.caminotool.app.user.verification.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class VerificationStepConfirmationModule_ProvideGetUseCaseFactory
    implements Factory<VerificationGetUseCase> {
  /**
   * Module instance whose provideGetUseCase method does the actual construction; this class only
   * gathers its arguments.
   */
  private final VerificationStepConfirmationModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public VerificationStepConfirmationModule_ProvideGetUseCaseFactory(
      VerificationStepConfirmationModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public VerificationGetUseCase get() {
    // The providers are resolved in argument order, executor first, then exception factory, then
    // storage; a null result from the module becomes a thrown exception with the message below
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        module.provideGetUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), sharedStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationGetUseCase> create(
      VerificationStepConfirmationModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new VerificationStepConfirmationModule_ProvideGetUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, sharedStorageProvider);
  }

  /** Proxies {@link VerificationStepConfirmationModule#provideGetUseCase(Executor, ExceptionFactory, SharedStorage)}. */
  public static VerificationGetUseCase proxyProvideGetUseCase(
      VerificationStepConfirmationModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      SharedStorage sharedStorage) {
    return instance.provideGetUseCase(executor, exceptionFactory, sharedStorage);
  }
}
