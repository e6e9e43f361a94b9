/*
 * Dagger Factory for UserUseCase. Its get() draws an Executor, an ExceptionFactory, a
 * UserRepository and a ConfigurationDAO from four providers and passes them to
 * LiquidationModule.provideUserUseCase, which builds a UserUseCaseImpl. The presenter factory
 * takes a Provider<UserUseCase>, so a single presenter request can run this factory and, through
 * the repository provider, the client and DAO factories beneath it. All fields are final and set
 * once, so one instance can serve repeated get() calls.
 */
package es.sw.caminotool.app.user.liquidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class LiquidationModule_ProvideUserUseCaseFactory implements Factory<UserUseCase> {
  private final LiquidationModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigurationDAO> configurationDAOProvider;

  public LiquidationModule_ProvideUserUseCaseFactory(
      LiquidationModule module,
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
    // The providers are resolved in parameter order on every call. A null use case from the module
    // makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserUseCase(
            executorProvider.get(),
            exceptionFactoryProvider.get(),
            userRepositoryProvider.get(),
            configurationDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserUseCase> create(
      LiquidationModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigurationDAO> configurationDAOProvider) {
    return new LiquidationModule_ProvideUserUseCaseFactory(
        module,
        executorProvider,
        exceptionFactoryProvider,
        userRepositoryProvider,
        configurationDAOProvider);
  }

  /**
   * Proxies {@link LiquidationModule#provideUserUseCase(Executor, ExceptionFactory, UserRepository,
   * ConfigurationDAO)}.
   */
  public static UserUseCase proxyProvideUserUseCase(
      LiquidationModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      UserRepository userRepository,
      ConfigurationDAO configurationDAO) {
    // For callers that already hold all four dependencies. Unlike get(), no null check is applied
    // to the result.
    return instance.provideUserUseCase(executor, exceptionFactory, userRepository, configurationDAO);
  }
}
