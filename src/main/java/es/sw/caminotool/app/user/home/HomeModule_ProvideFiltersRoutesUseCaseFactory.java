/*
 * Produces a FiltersRoutesUseCase for Dagger from an Executor, an ExceptionFactory and a
 * FiltersPropertiesRepository, the same repository type the properties use case consumes. The get
 * method resolves the three Providers, calls HomeModule.provideFiltersRoutesUseCase and throws a
 * NullPointerException on a null result. The create method wraps the constructor. The proxy lets
 * already-resolved dependencies be passed straight to the module without the check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideFiltersRoutesUseCaseFactory implements Factory<FiltersRoutesUseCase> {
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * The routes use case is fed the properties repository, so it relies on the same network, client
   * and DAO chain that the properties factories build.
   */
  private final Provider<FiltersPropertiesRepository> filtersPropertiesRepositoryProvider;

  public HomeModule_ProvideFiltersRoutesUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<FiltersPropertiesRepository> filtersPropertiesRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.filtersPropertiesRepositoryProvider = filtersPropertiesRepositoryProvider;
  }

  @Override
  public FiltersRoutesUseCase get() {
    // The module is called anew on every get call, and this factory stores nothing it returns, so
    // any reuse of the use case is decided by the module or by code outside this class.
    return Preconditions.checkNotNull(module.provideFiltersRoutesUseCase(executorProvider.get(), exceptionFactoryProvider.get(), filtersPropertiesRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersRoutesUseCase> create(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<FiltersPropertiesRepository> filtersPropertiesRepositoryProvider) {
    return new HomeModule_ProvideFiltersRoutesUseCaseFactory(module, executorProvider, exceptionFactoryProvider, filtersPropertiesRepositoryProvider);
  }

  /** Proxies {@link HomeModule#provideFiltersRoutesUseCase(Executor, ExceptionFactory, FiltersPropertiesRepository)}. */
  public static FiltersRoutesUseCase proxyProvideFiltersRoutesUseCase(HomeModule instance,
      Executor executor, ExceptionFactory exceptionFactory,
      FiltersPropertiesRepository filtersPropertiesRepository) {
    return instance.provideFiltersRoutesUseCase(executor, exceptionFactory, filtersPropertiesRepository);
  }
}
