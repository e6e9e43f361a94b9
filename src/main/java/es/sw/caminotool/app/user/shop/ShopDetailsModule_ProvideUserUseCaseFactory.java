/*
 * Supplies a UserUseCase to Dagger by delegating to ShopDetailsModule.provideUserUseCase. Each
 * get() call pulls one value from each of the four providers, passes them to the module method,
 * and rejects a null result. The static create builds a factory from the module and providers.
 * proxyProvideUserUseCase calls the module method directly with arguments that have already been
 * resolved, so no providers are involved.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideUserUseCaseFactory implements Factory<UserUseCase> {
  private final ShopDetailsModule module;
  /**
   * Dependencies are held as providers and resolved only inside get(), not when the factory is
   * built.
   */
  private final Provider<Executor> executorProvider;
  private final Provider<ExceptionFactory> exceptionFactoryProvider;
  private final Provider<UserClient> userClientProvider;
  private final Provider<ConfigurationDAO> configurationDAOProvider;

  public ShopDetailsModule_ProvideUserUseCaseFactory(ShopDetailsModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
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
    // Each get() call queries every provider again, so whether callers share one UserUseCase
    // depends on how the providers are scoped. A null from the module makes checkNotNull throw a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideUserUseCase(
            executorProvider.get(),
            exceptionFactoryProvider.get(),
            userClientProvider.get(),
            configurationDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserUseCase> create(ShopDetailsModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<UserClient> userClientProvider,
      Provider<ConfigurationDAO> configurationDAOProvider) {
    return new ShopDetailsModule_ProvideUserUseCaseFactory(module, executorProvider, exceptionFactoryProvider, userClientProvider, configurationDAOProvider);
  }

  /** Proxies {@link ShopDetailsModule#provideUserUseCase(Executor, ExceptionFactory, UserClient, ConfigurationDAO)}. */
  public static UserUseCase proxyProvideUserUseCase(ShopDetailsModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      UserClient userClient,
      ConfigurationDAO configurationDAO) {
    // Unlike get(), this path returns the module's result without a null check.
    return instance.provideUserUseCase(executor, exceptionFactory, userClient, configurationDAO);
  }
}
