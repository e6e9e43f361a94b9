/*
 * Supplies a FiltersRoutesUseCase by passing an Executor, an ExceptionFactory and a
 * FiltersPropertiesRepository to FiltersModule.provideFiltersRoutesUseCase. The routes use case
 * depends on the properties repository, not on a repository of its own, so changes to how that
 * repository is provided affect both the routes and the properties use cases. Providers are read
 * only in get. create builds the factory, and the proxy method calls the module with ready
 * instances.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.FiltersPropertiesRepository;
import es.sw.caminotool.app.user.home.FiltersRoutesUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class FiltersModule_ProvideFiltersRoutesUseCaseFactory
    implements Factory<FiltersRoutesUseCase> {
  private final FiltersModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * The dependency is a FiltersPropertiesRepository, shared in type with the properties use case
   * factory.
   */
  private final Provider<FiltersPropertiesRepository> filtersPropertiesRepositoryProvider;

  public FiltersModule_ProvideFiltersRoutesUseCaseFactory(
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
  public FiltersRoutesUseCase get() {
    // Each call resolves the three providers in argument order and asks the module again. If the
    // module returns null, NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        module.provideFiltersRoutesUseCase(
            executorProvider.get(),
            exceptionFactoryProvider.get(),
            filtersPropertiesRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersRoutesUseCase> create(
      FiltersModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<FiltersPropertiesRepository> filtersPropertiesRepositoryProvider) {
    return new FiltersModule_ProvideFiltersRoutesUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, filtersPropertiesRepositoryProvider);
  }

  public static FiltersRoutesUseCase proxyProvideFiltersRoutesUseCase(
      FiltersModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      FiltersPropertiesRepository filtersPropertiesRepository) {
    // Returns the module's result without the null check that get performs.
    return instance.provideFiltersRoutesUseCase(executor, exceptionFactory, filtersPropertiesRepository);
  }
}
