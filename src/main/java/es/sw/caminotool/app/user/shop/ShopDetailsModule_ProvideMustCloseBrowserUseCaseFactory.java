/*
 * Supplies a MustCloseBrowserUseCase by gathering an Executor, an ExceptionFactory and a
 * MustCloseBrowserClient from three providers and passing them to
 * ShopDetailsModule.provideMustCloseBrowserUseCase. Nothing is stored besides the module and the
 * providers, so every get call asks each provider anew and builds through the module again.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.MustCloseBrowserClient;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideMustCloseBrowserUseCaseFactory implements Factory<MustCloseBrowserUseCase> {
  private final ShopDetailsModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Whatever this provider returns goes straight to the module. If the provider was built with
   * ShopDetailsModule_ProvideMustCloseBrowserClientFactory.create, that factory's get runs here as
   * well.
   */
  private final Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider;

  public ShopDetailsModule_ProvideMustCloseBrowserUseCaseFactory(ShopDetailsModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.mustCloseBrowserClientProvider = mustCloseBrowserClientProvider;
  }

  @Override
  public MustCloseBrowserUseCase get() {
    // Arguments go in the order executor, exception factory, client. A null result stops here with
    // a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNull(module.provideMustCloseBrowserUseCase(executorProvider.get(), exceptionFactoryProvider.get(), mustCloseBrowserClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MustCloseBrowserUseCase> create(ShopDetailsModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider) {
    return new ShopDetailsModule_ProvideMustCloseBrowserUseCaseFactory(module, executorProvider, exceptionFactoryProvider, mustCloseBrowserClientProvider);
  }

  /**
   * Direct module call for callers that already hold all three values; it has no null check.
   */
  public static MustCloseBrowserUseCase proxyProvideMustCloseBrowserUseCase(ShopDetailsModule instance,
      Executor executor, ExceptionFactory exceptionFactory,
      MustCloseBrowserClient mustCloseBrowserClient) {
    return instance.provideMustCloseBrowserUseCase(executor, exceptionFactory, mustCloseBrowserClient);
  }
}
