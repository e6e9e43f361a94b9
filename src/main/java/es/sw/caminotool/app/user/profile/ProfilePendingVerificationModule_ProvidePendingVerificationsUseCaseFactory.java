/*
 * Supplies a PendingVerificationsUseCase by drawing an Executor, an ExceptionFactory and
 * SharedStorage from providers and passing them to the module's
 * providePendingVerificationsUseCase. get() wraps the result in a null check. The static proxy
 * calls the same module method with arguments from the caller and returns the result unchecked.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ProfilePendingVerificationModule_ProvidePendingVerificationsUseCaseFactory implements Factory<PendingVerificationsUseCase> {
  private final ProfilePendingVerificationModule module;

  /**
   * Providers are stored instead of values, so each get() resolves the dependencies again. Whether
   * the same instances come back depends on each provider's scoping.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public ProfilePendingVerificationModule_ProvidePendingVerificationsUseCaseFactory(
      ProfilePendingVerificationModule module, Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public PendingVerificationsUseCase get() {
    // The arguments are fetched in order: executor, then exception factory, then storage. If one
    // provider throws, the later providers are not called. A null use case throws
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.providePendingVerificationsUseCase(executorProvider.get(), exceptionFactoryProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but typed as the Factory interface.
   */
  public static Factory<PendingVerificationsUseCase> create(ProfilePendingVerificationModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new ProfilePendingVerificationModule_ProvidePendingVerificationsUseCaseFactory(module, executorProvider, exceptionFactoryProvider, sharedStorageProvider);
  }

  /** Proxies {@link ProfilePendingVerificationModule#providePendingVerificationsUseCase(Executor, ExceptionFactory, SharedStorage)}. */
  public static PendingVerificationsUseCase proxyProvidePendingVerificationsUseCase(
      ProfilePendingVerificationModule instance, Executor executor,
      ExceptionFactory exceptionFactory, SharedStorage sharedStorage) {
    // Runs the module method directly, so a null return passes through unchecked.
    return instance.providePendingVerificationsUseCase(executor, exceptionFactory, sharedStorage);
  }
}
