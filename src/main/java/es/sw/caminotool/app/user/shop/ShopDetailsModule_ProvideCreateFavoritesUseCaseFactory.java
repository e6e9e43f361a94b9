/*
 * Supplies CreateFavoriteUseCase instances by delegating to
 * ShopDetailsModule.provideCreateFavoritesUseCase. Every get() reads an Executor, an
 * ExceptionFactory and a ShopClient from their providers, passes them to the module, and throws a
 * NullPointerException with the shown message on a null result. The static proxy takes resolved
 * values and returns the module result without that check. This class caches nothing, so instances
 * are shared only if the owner caches them.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.ShopClient;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideCreateFavoritesUseCaseFactory implements Factory<CreateFavoriteUseCase> {
  /**
   * The module that performs the construction.
   */
  private final ShopDetailsModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Read on each get(); with a scoped ShopClient binding this yields the same client each time.
   */
  private final Provider<ShopClient> shopClientProvider;

  public ShopDetailsModule_ProvideCreateFavoritesUseCaseFactory(ShopDetailsModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopClient> shopClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.shopClientProvider = shopClientProvider;
  }

  @Override
  public CreateFavoriteUseCase get() {
    // Providers are read in argument order, then the result is checked for null.
    return Preconditions.checkNotNull(
        module.provideCreateFavoritesUseCase(executorProvider.get(), exceptionFactoryProvider.get(), shopClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static counterpart of the constructor, returned as a Factory.
   */
  public static Factory<CreateFavoriteUseCase> create(ShopDetailsModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopClient> shopClientProvider) {
    return new ShopDetailsModule_ProvideCreateFavoritesUseCaseFactory(module, executorProvider, exceptionFactoryProvider, shopClientProvider);
  }

  /**
   * Calls the module directly, with no provider lookup and no null check.
   */
  public static CreateFavoriteUseCase proxyProvideCreateFavoritesUseCase(ShopDetailsModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory, ShopClient shopClient) {
    return instance.provideCreateFavoritesUseCase(executor, exceptionFactory, shopClient);
  }
}
