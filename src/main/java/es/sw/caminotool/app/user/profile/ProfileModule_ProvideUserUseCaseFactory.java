/*
 * Supplies UserUseCase to Dagger from four inputs, an Executor, an ExceptionFactory, a
 * UserRepository and a ConfigurationDAO, passed in that order to ProfileModule.provideUserUseCase.
 * ProfileModule also has a provide method for UserRepository, seen in the neighbouring factory.
 * The providers are held from construction and each get() asks every one of them again, so no use
 * case is cached here.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ProfileModule_ProvideUserUseCaseFactory implements Factory<UserUseCase> {
  private final ProfileModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigurationDAO> configurationDAOProvider;

  public ProfileModule_ProvideUserUseCaseFactory(
      ProfileModule module,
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

  /**
   * Dependencies are resolved left to right, so a failure in the executor provider stops the other
   * three from being queried; a null use case turns into NullPointerException with the message
   * below.
   */
  @Override
  public UserUseCase get() {
    return Preconditions.checkNotNull(
        module.provideUserUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), userRepositoryProvider.get(), configurationDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the five arguments without resolving any of them.
   */
  public static Factory<UserUseCase> create(
      ProfileModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigurationDAO> configurationDAOProvider) {
    return new ProfileModule_ProvideUserUseCaseFactory(module, executorProvider, exceptionFactoryProvider, userRepositoryProvider, configurationDAOProvider);
  }

  /** Proxies {@link ProfileModule#provideUserUseCase(Executor, ExceptionFactory, UserRepository, ConfigurationDAO)}. */
  public static UserUseCase proxyProvideUserUseCase(
      ProfileModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      UserRepository userRepository,
      ConfigurationDAO configurationDAO) {
    // Uses already resolved objects and returns the module's result without the null check of
    // get().
    return instance.provideUserUseCase(executor, exceptionFactory, userRepository, configurationDAO);
  }
}
