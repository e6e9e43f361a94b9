/*
 * Supplies the VerificationSaveUseCase that stores a verification, by pulling an Executor, an
 * ExceptionFactory and a SharedStorage from their providers and passing them to the module's
 * provideSavePinUseCase method. It takes the same three dependency types as the get use case
 * factory, so both use cases are built from the same kinds of execution and storage objects;
 * whether they share instances depends on the providers. The static proxy calls the module
 * directly for callers that already hold the dependencies.
 */
package es.sw.caminotool.app.user.verification.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class VerificationStepConfirmationModule_ProvideSavePinUseCaseFactory
    implements Factory<VerificationSaveUseCase> {
  private final VerificationStepConfirmationModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public VerificationStepConfirmationModule_ProvideSavePinUseCaseFactory(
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
  public VerificationSaveUseCase get() {
    // No result is kept, so each call resolves the three providers again in order and reruns the
    // module method; a null return is turned into a thrown exception carrying the message below.
    return Preconditions.checkNotNull(
        module.provideSavePinUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), sharedStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationSaveUseCase> create(
      VerificationStepConfirmationModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new VerificationStepConfirmationModule_ProvideSavePinUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, sharedStorageProvider);
  }

  /** Proxies {@link VerificationStepConfirmationModule#provideSavePinUseCase(Executor, ExceptionFactory, SharedStorage)}. */
  public static VerificationSaveUseCase proxyProvideSavePinUseCase(
      VerificationStepConfirmationModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      SharedStorage sharedStorage) {
    return instance.provideSavePinUseCase(executor, exceptionFactory, sharedStorage);
  }
}
