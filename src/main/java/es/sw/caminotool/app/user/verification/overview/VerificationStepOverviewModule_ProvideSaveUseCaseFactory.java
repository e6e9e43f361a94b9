/*
 * Works like the get use case factory, but for VerificationSaveUseCase. Each get() call obtains an
 * Executor, an ExceptionFactory and a SharedStorage from its providers and passes them to
 * VerificationStepOverviewModule.provideSaveUseCase. If the result is null, it fails with a
 * NullPointerException carrying the fixed message. create constructs a factory around one module
 * and three providers, while proxyProvideSaveUseCase calls the module method directly with
 * caller-supplied values.
 */
package es.sw.caminotool.app.user.verification.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class VerificationStepOverviewModule_ProvideSaveUseCaseFactory implements Factory<VerificationSaveUseCase> {
  /**
   * The module whose provideSaveUseCase method builds the use case; fixed for the factory's
   * lifetime.
   */
  private final VerificationStepOverviewModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public VerificationStepOverviewModule_ProvideSaveUseCaseFactory(
      VerificationStepOverviewModule module,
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
    // Nothing is cached; each call returns whatever the module builds from the current provider
    // values.
    return (VerificationSaveUseCase) Preconditions.checkNotNull(
        module.provideSaveUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), sharedStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationSaveUseCase> create(
      VerificationStepOverviewModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new VerificationStepOverviewModule_ProvideSaveUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, sharedStorageProvider);
  }

  /** Proxies {@link VerificationStepOverviewModule#provideSaveUseCase(Executor, ExceptionFactory, SharedStorage)}. */
  public static VerificationSaveUseCase proxyProvideSaveUseCase(
      VerificationStepOverviewModule instance,
      Executor executor,
      ExceptionFactory factory,
      SharedStorage sharedStorage) {
    // Skips the null check that get() applies.
    return instance.provideSaveUseCase(executor, factory, sharedStorage);
  }
}
