/*
 * Builds a FiltersFamiliesUseCase by passing an Executor, an ExceptionFactory and a
 * FiltersFamiliesRepository to FiltersModule.provideFiltersFamiliesUseCase. The repository arrives
 * through a Provider<FiltersFamiliesRepository>, the same type the families repository factory
 * implements, so the two can be chained. Dependencies are resolved only when get runs. create
 * builds the factory, and the proxy method skips the providers and feeds instances to the module
 * directly.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.FiltersFamiliesRepository;
import es.sw.caminotool.app.user.home.FiltersFamiliesUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class FiltersModule_ProvideFiltersFamiliesUseCaseFactory
    implements Factory<FiltersFamiliesUseCase> {
  private final FiltersModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Resolved on every get call, so a Provider that has no scope of its own builds a new repository
   * for each use case.
   */
  private final Provider<FiltersFamiliesRepository> filtersFamiliesRepositoryProvider;

  public FiltersModule_ProvideFiltersFamiliesUseCaseFactory(
      FiltersModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<FiltersFamiliesRepository> filtersFamiliesRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.filtersFamiliesRepositoryProvider = filtersFamiliesRepositoryProvider;
  }

  @Override
  public FiltersFamiliesUseCase get() {
    // Arguments are resolved in the order executor, exception factory, repository before the
    // module is called. If the module returns null, checkNotNull throws NullPointerException with
    // the message below instead of handing null to the graph.
    return Preconditions.checkNotNull(
        module.provideFiltersFamiliesUseCase(
            executorProvider.get(),
            exceptionFactoryProvider.get(),
            filtersFamiliesRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersFamiliesUseCase> create(
      FiltersModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<FiltersFamiliesRepository> filtersFamiliesRepositoryProvider) {
    return new FiltersModule_ProvideFiltersFamiliesUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, filtersFamiliesRepositoryProvider);
  }

  public static FiltersFamiliesUseCase proxyProvideFiltersFamiliesUseCase(
      FiltersModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      FiltersFamiliesRepository filtersFamiliesRepository) {
    // Runs the module method directly, with no null check on its result.
    return instance.provideFiltersFamiliesUseCase(executor, exceptionFactory, filtersFamiliesRepository);
  }
}
