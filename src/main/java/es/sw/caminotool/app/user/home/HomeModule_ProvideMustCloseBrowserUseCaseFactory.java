/*
 * Assembles MustCloseBrowserUseCase by handing an executor, an exception factory and a
 * MustCloseBrowserClient to HomeModule.provideMustCloseBrowserUseCase. The client arrives through
 * a provider of the same type that HomeModule_ProvideMustCloseBrowserClientFactory supplies.
 * Nothing is resolved at construction; all three dependencies are fetched only inside get().
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideMustCloseBrowserUseCaseFactory implements Factory<MustCloseBrowserUseCase> {
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Queried only inside get(), so a client is obtained on each use-case request rather than once
   * for this factory.
   */
  private final Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider;

  public HomeModule_ProvideMustCloseBrowserUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.mustCloseBrowserClientProvider = mustCloseBrowserClientProvider;
  }

  /**
   * Resolves the executor, the exception factory and the client in that order, then has the module
   * build the use case. A null result raises a NullPointerException with the message below.
   */
  @Override
  public MustCloseBrowserUseCase get() {
    return Preconditions.checkNotNull(
        module.provideMustCloseBrowserUseCase(executorProvider.get(), exceptionFactoryProvider.get(), mustCloseBrowserClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MustCloseBrowserUseCase> create(HomeModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider) {
    return new HomeModule_ProvideMustCloseBrowserUseCaseFactory(module, executorProvider, exceptionFactoryProvider, mustCloseBrowserClientProvider);
  }

  /**
   * Proxies {@link HomeModule#provideMustCloseBrowserUseCase(Executor, ExceptionFactory, MustCloseBrowserClient)}.
   */
  public static MustCloseBrowserUseCase proxyProvideMustCloseBrowserUseCase(HomeModule instance,
      Executor executor, ExceptionFactory exceptionFactory,
      MustCloseBrowserClient mustCloseBrowserClient) {
    // Direct module call with caller-supplied arguments, skipping both the providers and the null
    // check.
    return instance.provideMustCloseBrowserUseCase(executor, exceptionFactory, mustCloseBrowserClient);
  }
}
