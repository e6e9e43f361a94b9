/*
 * Supplies PendingVerificationsUseCase to Dagger from an Executor, an ExceptionFactory and a
 * SharedStorage, passed to ProfileModule.providePendingVerificationsUseCase. The three providers
 * are held from construction and each is asked for its value on every get(), so the factory itself
 * keeps no instance between calls.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ProfileModule_ProvidePendingVerificationsUseCaseFactory implements Factory<PendingVerificationsUseCase> {
  private final ProfileModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public ProfileModule_ProvidePendingVerificationsUseCaseFactory(
      ProfileModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  /**
   * Resolves executor, exception factory and shared storage in that order, then rejects a null
   * module result with NullPointerException and the message below.
   */
  @Override
  public PendingVerificationsUseCase get() {
    return Preconditions.checkNotNull(
        module.providePendingVerificationsUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), sharedStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor; nothing is resolved at creation time.
   */
  public static Factory<PendingVerificationsUseCase> create(
      ProfileModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new ProfileModule_ProvidePendingVerificationsUseCaseFactory(module, executorProvider, exceptionFactoryProvider, sharedStorageProvider);
  }

  /** Proxies {@link ProfileModule#providePendingVerificationsUseCase(Executor, ExceptionFactory, SharedStorage)}. */
  public static PendingVerificationsUseCase proxyProvidePendingVerificationsUseCase(
      ProfileModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      SharedStorage sharedStorage) {
    // Direct path for callers that already hold the dependencies; the result is returned as the
    // module gives it, with no null check.
    return instance.providePendingVerificationsUseCase(executor, exceptionFactory, sharedStorage);
  }
}
