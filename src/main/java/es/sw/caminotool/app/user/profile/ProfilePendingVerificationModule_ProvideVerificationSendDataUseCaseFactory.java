/*
 * Supplies a VerificationSendDataUseCase by drawing an Executor, an ExceptionFactory and an
 * OperationRepository from providers and passing them to the module's
 * provideVerificationSendDataUseCase. Resolving the repository provider may in turn build the
 * Network-backed repository together with its client and DAO. get() rejects a null result. The
 * static proxy forwards arguments from the caller with no check.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.OperationRepository;
import es.sw.caminotool.app.user.verification.VerificationSendDataUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ProfilePendingVerificationModule_ProvideVerificationSendDataUseCaseFactory implements Factory<VerificationSendDataUseCase> {
  private final ProfilePendingVerificationModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Only this provider links the use case to the repository, client and DAO chain.
   */
  private final Provider<OperationRepository> operationRepositoryProvider;

  public ProfilePendingVerificationModule_ProvideVerificationSendDataUseCaseFactory(
      ProfilePendingVerificationModule module, Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<OperationRepository> operationRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.operationRepositoryProvider = operationRepositoryProvider;
  }

  @Override
  public VerificationSendDataUseCase get() {
    // Arguments resolve in order: executor, then exception factory, then repository. A throw in
    // any of them stops the rest and skips the module call. A null use case throws
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(
        module.provideVerificationSendDataUseCase(executorProvider.get(), exceptionFactoryProvider.get(), operationRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but typed as the Factory interface.
   */
  public static Factory<VerificationSendDataUseCase> create(
      ProfilePendingVerificationModule module, Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<OperationRepository> operationRepositoryProvider) {
    return new ProfilePendingVerificationModule_ProvideVerificationSendDataUseCaseFactory(module, executorProvider, exceptionFactoryProvider, operationRepositoryProvider);
  }

  /** Proxies {@link ProfilePendingVerificationModule#provideVerificationSendDataUseCase(Executor, ExceptionFactory, OperationRepository)}. */
  public static VerificationSendDataUseCase proxyProvideVerificationSendDataUseCase(
      ProfilePendingVerificationModule instance, Executor executor,
      ExceptionFactory exceptionFactory, OperationRepository operationRepository) {
    // The caller supplies the repository and other dependencies already built, and a null result
    // is returned unchanged.
    return instance.provideVerificationSendDataUseCase(executor, exceptionFactory, operationRepository);
  }
}
