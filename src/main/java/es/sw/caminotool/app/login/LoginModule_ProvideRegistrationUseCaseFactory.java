/*
 * Supplies RegistrationUseCase objects by fetching an executor, an exception factory, a
 * registration repository, a ConfigurationDAO and SharedStorage, then passing them to
 * LoginModule.provideRegistrationUseCase. It has the same shape as the login use case factory;
 * only the repository differs. Resolving that repository builds the registration repository and
 * client, so most of the chain runs inside get().
 */
package es.sw.caminotool.app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class LoginModule_ProvideRegistrationUseCaseFactory implements Factory<RegistrationUseCase> {
  private final LoginModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Resolving this provider builds the registration repository, then its Network and
   * RegistrationClient.
   */
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<ConfigurationDAO> configurationDAOProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public LoginModule_ProvideRegistrationUseCaseFactory(LoginModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<ConfigurationDAO> configurationDAOProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.configurationDAOProvider = configurationDAOProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public RegistrationUseCase get() {
    // Arguments are fetched left to right: executor, exception factory, repository chain,
    // configuration DAO, storage. A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNull(module.provideRegistrationUseCase(executorProvider.get(), exceptionFactoryProvider.get(), registrationRepositoryProvider.get(), configurationDAOProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the providers; each one must be non-null, since get() calls every one of them
   * unchecked.
   */
  public static Factory<RegistrationUseCase> create(LoginModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<ConfigurationDAO> configurationDAOProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new LoginModule_ProvideRegistrationUseCaseFactory(module, executorProvider, exceptionFactoryProvider, registrationRepositoryProvider, configurationDAOProvider, sharedStorageProvider);
  }

  /**
   * Proxies {@link LoginModule#provideRegistrationUseCase(Executor, ExceptionFactory,
   * RegistrationRepository, ConfigurationDAO, SharedStorage)}.
   */
  public static RegistrationUseCase proxyProvideRegistrationUseCase(LoginModule instance,
      Executor executor, ExceptionFactory exceptionFactory,
      RegistrationRepository registrationRepository, ConfigurationDAO configurationDAO,
      SharedStorage storage) {
    // Skips the providers and the null check; the caller passes every dependency already built.
    return instance.provideRegistrationUseCase(executor, exceptionFactory, registrationRepository, configurationDAO, storage);
  }
}
