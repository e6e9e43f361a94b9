/*
 * Produces UserUseCase by forwarding an Executor, an ExceptionFactory, a UserClient and a
 * ConfigurationDAO to MapModule.provideUserUseCase. The shops use case takes a repository and
 * shared storage, but this one receives the UserClient and a ConfigurationDAO directly. Providers
 * are stored at construction and queried on every get(), so each request triggers a new module
 * call.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class MapModule_ProvideUserUseCaseFactory implements Factory<UserUseCase> {
  private final MapModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<ConfigurationDAO> configurationDAOProvider;

  public MapModule_ProvideUserUseCaseFactory(MapModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<UserClient> userClientProvider,
      Provider<ConfigurationDAO> configurationDAOProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.userClientProvider = userClientProvider;
    this.configurationDAOProvider = configurationDAOProvider;
  }

  @Override
  public UserUseCase get() {
    // Java evaluates arguments left to right, so the executor, exception factory, client and
    // configuration DAO are fetched in that order. A failure in any of them stops before the
    // module runs, and a null result becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserUseCase(
            executorProvider.get(),
            exceptionFactoryProvider.get(),
            userClientProvider.get(),
            configurationDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserUseCase> create(MapModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<UserClient> userClientProvider,
      Provider<ConfigurationDAO> configurationDAOProvider) {
    return new MapModule_ProvideUserUseCaseFactory(
        module,
        executorProvider,
        exceptionFactoryProvider,
        userClientProvider,
        configurationDAOProvider);
  }

  /** Proxies {@link MapModule#provideUserUseCase(Executor, ExceptionFactory, UserClient, ConfigurationDAO)}. */
  public static UserUseCase proxyProvideUserUseCase(MapModule instance, Executor executor,
      ExceptionFactory exceptionFactory, UserClient userClient,
      ConfigurationDAO configurationDAO) {
    // Calls the module with caller-supplied instances and returns its result without the null
    // check.
    return instance.provideUserUseCase(executor, exceptionFactory, userClient, configurationDAO);
  }
}
