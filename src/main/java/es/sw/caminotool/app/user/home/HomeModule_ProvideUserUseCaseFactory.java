/*
 * Assembles a UserUseCase for Dagger from four dependencies: an Executor, an ExceptionFactory, a
 * UserClient and a ConfigurationDAO. On each get every provider is queried once and the four
 * results go to HomeModule.provideUserUseCase in that order. This class keeps no instance, so each
 * get returns whatever the module builds from fresh provider calls. A null result is rejected with
 * a NullPointerException. The static create method wraps the constructor, and the proxy method
 * calls the module directly with caller-supplied values and no null check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideUserUseCaseFactory implements Factory<UserUseCase> {
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<ConfigurationDAO> configurationDAOProvider;

  /**
   * The four providers are stored unchecked. A null provider causes a NullPointerException only on
   * the first get.
   */
  public HomeModule_ProvideUserUseCaseFactory(HomeModule module, Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider, Provider<UserClient> userClientProvider,
      Provider<ConfigurationDAO> configurationDAOProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.userClientProvider = userClientProvider;
    this.configurationDAOProvider = configurationDAOProvider;
  }

  @Override
  public UserUseCase get() {
    // Java evaluates the arguments left to right, so the executor is obtained first and the
    // configuration DAO last. If any provider throws, the later ones are not called and the module
    // is never reached.
    return Preconditions.checkNotNull(module.provideUserUseCase(executorProvider.get(), exceptionFactoryProvider.get(), userClientProvider.get(), configurationDAOProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserUseCase> create(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<UserClient> userClientProvider, Provider<ConfigurationDAO> configurationDAOProvider) {
    return new HomeModule_ProvideUserUseCaseFactory(module, executorProvider, exceptionFactoryProvider, userClientProvider, configurationDAOProvider);
  }

  /** Proxies {@link HomeModule#provideUserUseCase(Executor, ExceptionFactory, UserClient, ConfigurationDAO)}. */
  public static UserUseCase proxyProvideUserUseCase(HomeModule instance, Executor executor,
      ExceptionFactory exceptionFactory, UserClient userClient, ConfigurationDAO configurationDAO) {
    // Any null returned by the module passes straight through here.
    return instance.provideUserUseCase(executor, exceptionFactory, userClient, configurationDAO);
  }
}
