/*
 * Assembles a MustCloseBrowserUseCase by delegating to MapModule.provideMustCloseBrowserUseCase
 * with an Executor, an ExceptionFactory and a MustCloseBrowserClient, each drawn from a provider.
 * When the client provider is the MustCloseBrowserClient factory in this package, one get() here
 * also resolves the interceptor and Retrofit inputs before the client is built. Nothing is cached
 * at this level, so every request repeats that chain unless the supplied providers hold on to
 * instances.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.MustCloseBrowserClient;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class MapModule_ProvideMustCloseBrowserUseCaseFactory
    implements Factory<MustCloseBrowserUseCase> {
  private final MapModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider;

  public MapModule_ProvideMustCloseBrowserUseCaseFactory(
      MapModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.mustCloseBrowserClientProvider = mustCloseBrowserClientProvider;
  }

  @Override
  public MustCloseBrowserUseCase get() {
    // Dependencies are requested in argument order. A null from the module is reported as a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMustCloseBrowserUseCase(
            executorProvider.get(),
            exceptionFactoryProvider.get(),
            mustCloseBrowserClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MustCloseBrowserUseCase> create(
      MapModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider) {
    return new MapModule_ProvideMustCloseBrowserUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, mustCloseBrowserClientProvider);
  }

  /**
   * Proxies {@link MapModule#provideMustCloseBrowserUseCase(Executor,ExceptionFactory,MustCloseBrowserClient)}.
   */
  public static MustCloseBrowserUseCase proxyProvideMustCloseBrowserUseCase(
      MapModule instance, Executor executor, ExceptionFactory exceptionFactory,
      MustCloseBrowserClient mustCloseBrowserClient) {
    // Calls directly into the module with caller-supplied arguments; the result is not
    // null-checked.
    return instance.provideMustCloseBrowserUseCase(
        executor, exceptionFactory, mustCloseBrowserClient);
  }
}
