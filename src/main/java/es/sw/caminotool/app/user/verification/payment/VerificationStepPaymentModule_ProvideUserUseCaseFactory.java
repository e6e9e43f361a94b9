/*
 * Builds a UserUseCase for Dagger by taking an Executor, ExceptionFactory, UserRepository and
 * ConfigurationDAO from their providers and passing them to
 * VerificationStepPaymentModule.provideUserUseCase. The component calls create once to get this
 * factory, then calls get each time the use case is needed. proxyProvideUserUseCase calls the same
 * module method with dependencies that are already resolved.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class VerificationStepPaymentModule_ProvideUserUseCaseFactory
    implements Factory<UserUseCase> {
  /**
   * Module instance whose provideUserUseCase does the construction; the factory adds no logic of
   * its own.
   */
  private final VerificationStepPaymentModule module;

  /**
   * Providers are read only inside get, so each call asks them again. Whether that returns the
   * same instance depends on each provider's scope.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigurationDAO> configurationDAOProvider;

  public VerificationStepPaymentModule_ProvideUserUseCaseFactory(
      VerificationStepPaymentModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigurationDAO> configurationDAOProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configurationDAOProvider = configurationDAOProvider;
  }

  @Override
  public UserUseCase get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get never returns null.
    return Preconditions.checkNotNull(
        module.provideUserUseCase(
            executorProvider.get(),
            exceptionFactoryProvider.get(),
            userRepositoryProvider.get(),
            configurationDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserUseCase> create(
      VerificationStepPaymentModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigurationDAO> configurationDAOProvider) {
    return new VerificationStepPaymentModule_ProvideUserUseCaseFactory(
        module,
        executorProvider,
        exceptionFactoryProvider,
        userRepositoryProvider,
        configurationDAOProvider);
  }

  /**
   * Unlike get, this path has no null check and returns whatever the module method returns.
   */
  public static UserUseCase proxyProvideUserUseCase(
      VerificationStepPaymentModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      UserRepository userRepository,
      ConfigurationDAO configurationDAO) {
    return instance.provideUserUseCase(executor, exceptionFactory, userRepository, configurationDAO);
  }
}
