/*
 * Supplies MovementUseCase instances to Dagger by calling ProfileModule.provideMovementUseCase
 * with an Executor, an ExceptionFactory and a MovementRepository taken from three providers. The
 * providers are stored at construction and queried again on every get(), so whether callers share
 * one instance depends on the module and on any scoping applied around this factory.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ProfileModule_ProvideMovementUseCaseFactory implements Factory<MovementUseCase> {
  private final ProfileModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<MovementRepository> movementRepositoryProvider;

  public ProfileModule_ProvideMovementUseCaseFactory(
      ProfileModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<MovementRepository> movementRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.movementRepositoryProvider = movementRepositoryProvider;
  }

  /**
   * Resolves the three dependencies in argument order (executor, exception factory, repository)
   * and passes them to the module; a null result raises NullPointerException with the message
   * below instead of reaching the injection site.
   */
  @Override
  public MovementUseCase get() {
    return Preconditions.checkNotNull(
        module.provideMovementUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), movementRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; the providers are only stored here, not resolved.
   */
  public static Factory<MovementUseCase> create(
      ProfileModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<MovementRepository> movementRepositoryProvider) {
    return new ProfileModule_ProvideMovementUseCaseFactory(module, executorProvider, exceptionFactoryProvider, movementRepositoryProvider);
  }

  /** Proxies {@link ProfileModule#provideMovementUseCase(Executor, ExceptionFactory, MovementRepository)}. */
  public static MovementUseCase proxyProvideMovementUseCase(
      ProfileModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      MovementRepository movementRepository) {
    return instance.provideMovementUseCase(executor, exceptionFactory, movementRepository);
  }
}
