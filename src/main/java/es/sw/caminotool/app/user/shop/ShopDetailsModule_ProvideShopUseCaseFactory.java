/*
 * Supplies a ShopUseCase by pulling an Executor, an ExceptionFactory and a ShopRepository from
 * their providers and passing them to ShopDetailsModule.provideShopUseCase. If the repository
 * provider is this package's ShopRepository factory, one get call here also fetches a network, a
 * client and a DAO below it. No use case is kept between calls.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideShopUseCaseFactory implements Factory<ShopUseCase> {
  private final ShopDetailsModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * This provider is read on every get call, so a repository is requested each time a use case is
   * built.
   */
  private final Provider<ShopRepository> shopRepositoryProvider;

  public ShopDetailsModule_ProvideShopUseCaseFactory(ShopDetailsModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.shopRepositoryProvider = shopRepositoryProvider;
  }

  @Override
  public ShopUseCase get() {
    // A null from the module becomes a NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideShopUseCase(executorProvider.get(), exceptionFactoryProvider.get(), shopRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopUseCase> create(ShopDetailsModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopRepository> shopRepositoryProvider) {
    return new ShopDetailsModule_ProvideShopUseCaseFactory(module, executorProvider, exceptionFactoryProvider, shopRepositoryProvider);
  }

  public static ShopUseCase proxyProvideShopUseCase(ShopDetailsModule instance, Executor executor,
      ExceptionFactory exceptionFactory, ShopRepository shopRepository) {
    return instance.provideShopUseCase(executor, exceptionFactory, shopRepository);
  }
}
