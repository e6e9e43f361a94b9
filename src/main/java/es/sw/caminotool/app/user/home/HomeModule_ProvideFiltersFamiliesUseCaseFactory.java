/*
 * Supplies a FiltersFamiliesUseCase to Dagger. On get, it resolves an Executor, an
 * ExceptionFactory and a FiltersFamiliesRepository from their Providers and passes them to
 * HomeModule.provideFiltersFamiliesUseCase. Resolving the repository can in turn build the
 * network, client and DAO it depends on. A null result is turned into a NullPointerException. The
 * create method is a static alias of the constructor, and the proxy calls the module directly with
 * the null check left out.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideFiltersFamiliesUseCaseFactory implements Factory<FiltersFamiliesUseCase> {
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<FiltersFamiliesRepository> filtersFamiliesRepositoryProvider;

  public HomeModule_ProvideFiltersFamiliesUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<FiltersFamiliesRepository> filtersFamiliesRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.filtersFamiliesRepositoryProvider = filtersFamiliesRepositoryProvider;
  }

  @Override
  public FiltersFamiliesUseCase get() {
    // No instance is kept between calls; two get calls invoke the module twice, and only the
    // module decides whether both return the same use case.
    return Preconditions.checkNotNull(module.provideFiltersFamiliesUseCase(executorProvider.get(), exceptionFactoryProvider.get(), filtersFamiliesRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersFamiliesUseCase> create(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<FiltersFamiliesRepository> filtersFamiliesRepositoryProvider) {
    return new HomeModule_ProvideFiltersFamiliesUseCaseFactory(module, executorProvider, exceptionFactoryProvider, filtersFamiliesRepositoryProvider);
  }

  /** Proxies {@link HomeModule#provideFiltersFamiliesUseCase(Executor, ExceptionFactory, FiltersFamiliesRepository)}. */
  public static FiltersFamiliesUseCase proxyProvideFiltersFamiliesUseCase(HomeModule instance,
      Executor executor, ExceptionFactory exceptionFactory,
      FiltersFamiliesRepository filtersFamiliesRepository) {
    return instance.provideFiltersFamiliesUseCase(executor, exceptionFactory, filtersFamiliesRepository);
  }
}
