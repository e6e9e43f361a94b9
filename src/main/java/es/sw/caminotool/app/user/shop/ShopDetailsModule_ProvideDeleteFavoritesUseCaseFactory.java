/*
 * Supplies DeleteFavoriteUseCase instances by delegating to
 * ShopDetailsModule.provideDeleteFavoritesUseCase. Each get() reads an Executor, an
 * ExceptionFactory and a ShopClient from their providers, calls the module, and fails with a
 * NullPointerException carrying the shown message if the module returns null. The static proxy
 * passes resolved values straight through without that check. No instance is cached here; any
 * sharing depends on whoever holds this factory.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.ShopClient;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideDeleteFavoritesUseCaseFactory implements Factory<DeleteFavoriteUseCase> {
  /**
   * The module whose method builds the use case.
   */
  private final ShopDetailsModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Looked up again on every get() rather than captured once.
   */
  private final Provider<ShopClient> shopClientProvider;

  public ShopDetailsModule_ProvideDeleteFavoritesUseCaseFactory(ShopDetailsModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopClient> shopClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.shopClientProvider = shopClientProvider;
  }

  @Override
  public DeleteFavoriteUseCase get() {
    // Argument order matches the module method: executor, exception factory, shop client.
    return Preconditions.checkNotNull(
        module.provideDeleteFavoritesUseCase(executorProvider.get(), exceptionFactoryProvider.get(), shopClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static creation path that exposes the factory only through its Factory interface.
   */
  public static Factory<DeleteFavoriteUseCase> create(ShopDetailsModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopClient> shopClientProvider) {
    return new ShopDetailsModule_ProvideDeleteFavoritesUseCaseFactory(module, executorProvider, exceptionFactoryProvider, shopClientProvider);
  }

  /**
   * Skips the providers and the null check.
   */
  public static DeleteFavoriteUseCase proxyProvideDeleteFavoritesUseCase(ShopDetailsModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory, ShopClient shopClient) {
    return instance.provideDeleteFavoritesUseCase(executor, exceptionFactory, shopClient);
  }
}
