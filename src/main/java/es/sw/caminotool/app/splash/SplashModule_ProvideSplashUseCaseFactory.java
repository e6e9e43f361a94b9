/*
 * Supplies SplashUseCase instances by gathering five dependencies from their providers and passing
 * them to SplashModule.provideSplashUseCase: an Executor, an ExceptionFactory, a
 * LoginWithApiKeyRepository, a ConfigurationDAO and a SharedStorage. The repository it asks for is
 * the type built by SplashModule_ProvideLoginWithApiKeyRepositoryFactory, which itself needs a
 * client and a DAO. A single get() here can therefore pull that whole chain through the providers.
 * The create method stores the module and the five providers, and the static proxy skips both the
 * providers and the null check.
 */
package es.sw.caminotool.app.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class SplashModule_ProvideSplashUseCaseFactory implements Factory<SplashUseCase> {
  private final SplashModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<LoginWithApiKeyRepository> loginWithApiKeyRepositoryProvider;

  private final Provider<ConfigurationDAO> configurationDAOProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * Keeps providers rather than instances, so no dependency is resolved until get() is called.
   */
  public SplashModule_ProvideSplashUseCaseFactory(SplashModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<LoginWithApiKeyRepository> loginWithApiKeyRepositoryProvider,
      Provider<ConfigurationDAO> configurationDAOProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.loginWithApiKeyRepositoryProvider = loginWithApiKeyRepositoryProvider;
    this.configurationDAOProvider = configurationDAOProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public SplashUseCase get() {
    // The five providers are queried in parameter order, executor first, and the module receives
    // them in the same order as its provideSplashUseCase signature. A null use case throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSplashUseCase(
            executorProvider.get(),
            exceptionFactoryProvider.get(),
            loginWithApiKeyRepositoryProvider.get(),
            configurationDAOProvider.get(),
            sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashUseCase> create(SplashModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<LoginWithApiKeyRepository> loginWithApiKeyRepositoryProvider,
      Provider<ConfigurationDAO> configurationDAOProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new SplashModule_ProvideSplashUseCaseFactory(module, executorProvider, exceptionFactoryProvider, loginWithApiKeyRepositoryProvider, configurationDAOProvider, sharedStorageProvider);
  }

  /** Proxies {@link SplashModule#provideSplashUseCase(Executor, ExceptionFactory, LoginWithApiKeyRepository, ConfigurationDAO, SharedStorage)}. */
  public static SplashUseCase proxyProvideSplashUseCase(SplashModule instance,
      Executor executor, ExceptionFactory exceptionFactory,
      LoginWithApiKeyRepository loginWithApiKeyRepository, ConfigurationDAO configurationDAO,
      SharedStorage sharedStorage) {
    // Same module call, but with caller-supplied arguments and no null check.
    return instance.provideSplashUseCase(executor, exceptionFactory, loginWithApiKeyRepository, configurationDAO, sharedStorage);
  }
}
