/*
 * Builds a FiltersPropertiesUseCase from an Executor, an ExceptionFactory and a
 * FiltersPropertiesRepository through FiltersModule.provideFiltersPropertiesUseCase. The
 * repository provider has the same type that the properties repository factory supplies. Inputs
 * are resolved lazily inside get, so constructing the factory creates nothing. create wraps
 * construction, and the proxy method passes finished instances to the module without going through
 * the providers.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.FiltersPropertiesRepository;
import es.sw.caminotool.app.user.home.FiltersPropertiesUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class FiltersModule_ProvideFiltersPropertiesUseCaseFactory
    implements Factory<FiltersPropertiesUseCase> {
  private final FiltersModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Typed as Provider<FiltersPropertiesRepository>. The same repository type also feeds the routes
   * use case factory.
   */
  private final Provider<FiltersPropertiesRepository> filtersPropertiesRepositoryProvider;

  public FiltersModule_ProvideFiltersPropertiesUseCaseFactory(
      FiltersModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<FiltersPropertiesRepository> filtersPropertiesRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.filtersPropertiesRepositoryProvider = filtersPropertiesRepositoryProvider;
  }

  @Override
  public FiltersPropertiesUseCase get() {
    // Resolves executor, exception factory and repository left to right, then calls the module.
    // This happens on each call because the factory keeps no instance. A null result makes
    // checkNotNull throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFiltersPropertiesUseCase(
            executorProvider.get(),
            exceptionFactoryProvider.get(),
            filtersPropertiesRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersPropertiesUseCase> create(
      FiltersModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<FiltersPropertiesRepository> filtersPropertiesRepositoryProvider) {
    return new FiltersModule_ProvideFiltersPropertiesUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, filtersPropertiesRepositoryProvider);
  }

  public static FiltersPropertiesUseCase proxyProvideFiltersPropertiesUseCase(
      FiltersModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      FiltersPropertiesRepository filtersPropertiesRepository) {
    // Skips the providers and the null check, and returns the module's result directly.
    return instance.provideFiltersPropertiesUseCase(executor, exceptionFactory, filtersPropertiesRepository);
  }
}
