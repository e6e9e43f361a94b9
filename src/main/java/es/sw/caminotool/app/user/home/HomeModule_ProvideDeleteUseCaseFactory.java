/*
 * Builds a DeleteUseCase for Dagger from an Executor, an ExceptionFactory, a LogoutClient and a
 * SharedStorage. Each get call asks all four Providers for a value, hands them to
 * HomeModule.provideDeleteUseCase and rejects a null result with a NullPointerException. The
 * create method does nothing beyond calling the constructor. The static proxy takes dependencies
 * that are already resolved, calls the module directly and skips the null check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideDeleteUseCaseFactory implements Factory<DeleteUseCase> {
  private final HomeModule module;

  /**
   * The factory keeps Providers rather than instances, so every get call resolves its dependencies
   * at that moment instead of reusing values captured at construction.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<LogoutClient> logoutClientProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public HomeModule_ProvideDeleteUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<LogoutClient> logoutClientProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.logoutClientProvider = logoutClientProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public DeleteUseCase get() {
    // Java evaluates the arguments left to right, so the executor is resolved first and the shared
    // storage last; an exception from an earlier Provider means the later ones are never asked.
    return Preconditions.checkNotNull(module.provideDeleteUseCase(executorProvider.get(), exceptionFactoryProvider.get(), logoutClientProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeleteUseCase> create(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<LogoutClient> logoutClientProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new HomeModule_ProvideDeleteUseCaseFactory(module, executorProvider, exceptionFactoryProvider, logoutClientProvider, sharedStorageProvider);
  }

  /** Proxies {@link HomeModule#provideDeleteUseCase(Executor, ExceptionFactory, LogoutClient, SharedStorage)}. */
  public static DeleteUseCase proxyProvideDeleteUseCase(HomeModule instance, Executor executor,
      ExceptionFactory exceptionFactory, LogoutClient logoutClient, SharedStorage sharedStorage) {
    return instance.provideDeleteUseCase(executor, exceptionFactory, logoutClient, sharedStorage);
  }
}
