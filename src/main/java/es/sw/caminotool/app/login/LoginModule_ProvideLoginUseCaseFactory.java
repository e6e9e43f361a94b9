/*
 * Supplies LoginWithIdentityUseCase objects by fetching five dependencies from their providers and
 * handing them to LoginModule.provideLoginUseCase. Only one of those dependencies, the repository,
 * pulls in a deeper chain: resolving it builds the repository, which needs Network and a login
 * client, which in turn needs a ResponseInterceptor and NotSignedApiRest. The create and
 * constructor paths only store the providers, so no dependency is resolved until get() is called.
 */
package es.sw.caminotool.app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginUseCaseFactory implements Factory<LoginWithIdentityUseCase> {
  private final LoginModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Resolving this provider runs most of the login chain: repository, then its Network and client,
   * then the client's interceptor and REST API.
   */
  private final Provider<LoginWithIdentityRepository> loginWithIdentityRepositoryProvider;

  private final Provider<ConfigurationDAO> configurationDAOProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public LoginModule_ProvideLoginUseCaseFactory(LoginModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<LoginWithIdentityRepository> loginWithIdentityRepositoryProvider,
      Provider<ConfigurationDAO> configurationDAOProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.loginWithIdentityRepositoryProvider = loginWithIdentityRepositoryProvider;
    this.configurationDAOProvider = configurationDAOProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public LoginWithIdentityUseCase get() {
    // Arguments are fetched left to right: executor, exception factory, repository with its whole
    // sub-chain, configuration DAO, storage. A null from the module becomes a NullPointerException
    // with the message shown.
    return Preconditions.checkNotNull(module.provideLoginUseCase(executorProvider.get(), exceptionFactoryProvider.get(), loginWithIdentityRepositoryProvider.get(), configurationDAOProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor; the providers must be non-null, because get() calls
   * each of them without a check.
   */
  public static Factory<LoginWithIdentityUseCase> create(LoginModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<LoginWithIdentityRepository> loginWithIdentityRepositoryProvider,
      Provider<ConfigurationDAO> configurationDAOProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new LoginModule_ProvideLoginUseCaseFactory(module, executorProvider, exceptionFactoryProvider, loginWithIdentityRepositoryProvider, configurationDAOProvider, sharedStorageProvider);
  }

  /**
   * Proxies {@link LoginModule#provideLoginUseCase(Executor, ExceptionFactory,
   * LoginWithIdentityRepository, ConfigurationDAO, SharedStorage)}.
   */
  public static LoginWithIdentityUseCase proxyProvideLoginUseCase(LoginModule instance,
      Executor executor, ExceptionFactory exceptionFactory,
      LoginWithIdentityRepository loginWithIdentityRepository, ConfigurationDAO configurationDAO,
      SharedStorage storage) {
    // Bypasses the providers and the null check; the caller supplies all five dependencies already
    // built.
    return instance.provideLoginUseCase(executor, exceptionFactory, loginWithIdentityRepository, configurationDAO, storage);
  }
}
