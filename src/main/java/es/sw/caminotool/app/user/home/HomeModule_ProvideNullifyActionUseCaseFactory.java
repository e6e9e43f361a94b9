/*
 * Creates NullifyActionUseCase by handing an executor, an exception factory and a
 * NullifyActionClient to HomeModule.provideNullifyActionUseCase. The three dependencies stay
 * behind providers until get() is called. The presenter factory in this package takes this use
 * case type as one of its provider inputs.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideNullifyActionUseCaseFactory implements Factory<NullifyActionUseCase> {
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<NullifyActionClient> nullifyActionClientProvider;

  public HomeModule_ProvideNullifyActionUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<NullifyActionClient> nullifyActionClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.nullifyActionClientProvider = nullifyActionClientProvider;
  }

  /**
   * Each call resolves the executor, the exception factory and the client in argument order, then
   * calls the module again. A null result becomes a NullPointerException carrying the message
   * below; no instance is kept between calls.
   */
  @Override
  public NullifyActionUseCase get() {
    return Preconditions.checkNotNull(
        module.provideNullifyActionUseCase(executorProvider.get(), exceptionFactoryProvider.get(), nullifyActionClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NullifyActionUseCase> create(HomeModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<NullifyActionClient> nullifyActionClientProvider) {
    return new HomeModule_ProvideNullifyActionUseCaseFactory(module, executorProvider, exceptionFactoryProvider, nullifyActionClientProvider);
  }

  /**
   * Proxies {@link HomeModule#provideNullifyActionUseCase(Executor, ExceptionFactory, NullifyActionClient)}.
   */
  public static NullifyActionUseCase proxyProvideNullifyActionUseCase(HomeModule instance,
      Executor executor, ExceptionFactory exceptionFactory,
      NullifyActionClient nullifyActionClient) {
    // Caller-supplied arguments go straight to the module, skipping the providers and the null
    // check.
    return instance.provideNullifyActionUseCase(executor, exceptionFactory, nullifyActionClient);
  }
}
