/*
 * Supplies LogoutUseCase by passing an executor, an exception factory, a LogoutClient and shared
 * storage to HomeModule.provideLogoutUseCase. Each of these is taken from its provider at request
 * time. The factory only stores the module and the four providers; no dependency is fetched until
 * get() is called.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideLogoutUseCaseFactory implements Factory<LogoutUseCase> {
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<LogoutClient> logoutClientProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public HomeModule_ProvideLogoutUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<LogoutClient> logoutClientProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.logoutClientProvider = logoutClientProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  /**
   * Every call fetches the four dependencies in argument order and asks the module for a new
   * result, since this class holds no instance. A null result is rejected with a
   * NullPointerException carrying the message below.
   */
  @Override
  public LogoutUseCase get() {
    return Preconditions.checkNotNull(
        module.provideLogoutUseCase(executorProvider.get(), exceptionFactoryProvider.get(), logoutClientProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogoutUseCase> create(HomeModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<LogoutClient> logoutClientProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new HomeModule_ProvideLogoutUseCaseFactory(module, executorProvider, exceptionFactoryProvider, logoutClientProvider, sharedStorageProvider);
  }

  /**
   * Proxies {@link HomeModule#provideLogoutUseCase(Executor, ExceptionFactory, LogoutClient, SharedStorage)}.
   */
  public static LogoutUseCase proxyProvideLogoutUseCase(HomeModule instance, Executor executor,
      ExceptionFactory exceptionFactory, LogoutClient logoutClient, SharedStorage sharedStorage) {
    // Unlike get(), this direct call skips the providers, so the caller must supply all four
    // dependencies. A null from the module reaches the caller unchecked.
    return instance.provideLogoutUseCase(executor, exceptionFactory, logoutClient, sharedStorage);
  }
}
