/*
 * Supplies VerificationGetUseCase instances to Dagger by delegating to
 * VerificationStepOverviewModule.provideGetUseCase. The factory holds one module instance and
 * three providers. On each get() call it asks the executor, exception-factory and shared-storage
 * providers for a value and hands all three to the module method. If the module returns null, it
 * throws a NullPointerException with the fixed message. create is a static shortcut to the
 * constructor, and proxyProvideGetUseCase calls the same module method with values already in
 * hand, bypassing the providers.
 */
package es.sw.caminotool.app.user.verification.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class VerificationStepOverviewModule_ProvideGetUseCaseFactory implements Factory<VerificationGetUseCase> {
  private final VerificationStepOverviewModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public VerificationStepOverviewModule_ProvideGetUseCaseFactory(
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
  public VerificationGetUseCase get() {
    // No instance is cached here: every get() call queries all three providers again and calls the
    // module again, so any reuse of a use case depends on the providers or the module.
    return (VerificationGetUseCase) Preconditions.checkNotNull(
        module.provideGetUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), sharedStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationGetUseCase> create(
      VerificationStepOverviewModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new VerificationStepOverviewModule_ProvideGetUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, sharedStorageProvider);
  }

  /** Proxies {@link VerificationStepOverviewModule#provideGetUseCase(Executor, ExceptionFactory, SharedStorage)}. */
  public static VerificationGetUseCase proxyProvideGetUseCase(
      VerificationStepOverviewModule instance,
      Executor executor,
      ExceptionFactory factory,
      SharedStorage sharedStorage) {
    // Unlike get(), no null check is applied, so a null from the module is returned as is.
    return instance.provideGetUseCase(executor, factory, sharedStorage);
  }
}
