/*
 * Supplies a FiltersPropertiesUseCase to Dagger. An Executor, an ExceptionFactory and a
 * FiltersPropertiesRepository are resolved from their Providers on each get call and handed to
 * HomeModule.provideFiltersPropertiesUseCase. Resolving the repository may cascade into the
 * network, client and DAO Providers behind it. A null from the module is rejected with a
 * NullPointerException. The create method only calls the constructor, and the proxy calls the
 * module with no null check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideFiltersPropertiesUseCaseFactory implements Factory<FiltersPropertiesUseCase> {
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<FiltersPropertiesRepository> filtersPropertiesRepositoryProvider;

  public HomeModule_ProvideFiltersPropertiesUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<FiltersPropertiesRepository> filtersPropertiesRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.filtersPropertiesRepositoryProvider = filtersPropertiesRepositoryProvider;
  }

  @Override
  public FiltersPropertiesUseCase get() {
    // The repository is resolved last, after the executor and exception factory, so failures in
    // those earlier Providers stop the call before any repository is requested.
    return Preconditions.checkNotNull(module.provideFiltersPropertiesUseCase(executorProvider.get(), exceptionFactoryProvider.get(), filtersPropertiesRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersPropertiesUseCase> create(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<FiltersPropertiesRepository> filtersPropertiesRepositoryProvider) {
    return new HomeModule_ProvideFiltersPropertiesUseCaseFactory(module, executorProvider, exceptionFactoryProvider, filtersPropertiesRepositoryProvider);
  }

  /** Proxies {@link HomeModule#provideFiltersPropertiesUseCase(Executor, ExceptionFactory, FiltersPropertiesRepository)}. */
  public static FiltersPropertiesUseCase proxyProvideFiltersPropertiesUseCase(HomeModule instance,
      Executor executor, ExceptionFactory exceptionFactory,
      FiltersPropertiesRepository filtersPropertiesRepository) {
    return instance.provideFiltersPropertiesUseCase(executor, exceptionFactory, filtersPropertiesRepository);
  }
}
