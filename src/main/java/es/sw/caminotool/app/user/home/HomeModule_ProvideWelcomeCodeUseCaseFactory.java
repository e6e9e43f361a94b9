/*
 * Builds a WelcomeCodeUseCase for Dagger from an Executor, an ExceptionFactory and a
 * WelcomeCodeClient, each pulled from its provider on every get and handed to
 * HomeModule.provideWelcomeCodeUseCase. Nothing is cached, so repeated gets call the module again
 * with freshly provided values. A null result is turned into a NullPointerException rather than
 * injected. The static create method mirrors the constructor, and the proxy method calls the
 * module directly without the null check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideWelcomeCodeUseCaseFactory implements Factory<WelcomeCodeUseCase> {
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<WelcomeCodeClient> welcomeCodeClientProvider;

  /**
   * Providers are stored as given; a null one fails only when get first calls it.
   */
  public HomeModule_ProvideWelcomeCodeUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<WelcomeCodeClient> welcomeCodeClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.welcomeCodeClientProvider = welcomeCodeClientProvider;
  }

  @Override
  public WelcomeCodeUseCase get() {
    // The providers are evaluated left to right, executor then exception factory then client. An
    // exception from any of them stops the module call. A null use case throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideWelcomeCodeUseCase(executorProvider.get(), exceptionFactoryProvider.get(), welcomeCodeClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelcomeCodeUseCase> create(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<WelcomeCodeClient> welcomeCodeClientProvider) {
    return new HomeModule_ProvideWelcomeCodeUseCaseFactory(module, executorProvider, exceptionFactoryProvider, welcomeCodeClientProvider);
  }

  /** Proxies {@link HomeModule#provideWelcomeCodeUseCase(Executor, ExceptionFactory, WelcomeCodeClient)}. */
  public static WelcomeCodeUseCase proxyProvideWelcomeCodeUseCase(HomeModule instance,
      Executor executor, ExceptionFactory exceptionFactory,
      WelcomeCodeClient welcomeCodeClient) {
    // Returns the module's result unchanged, null included.
    return instance.provideWelcomeCodeUseCase(executor, exceptionFactory, welcomeCodeClient);
  }
}
