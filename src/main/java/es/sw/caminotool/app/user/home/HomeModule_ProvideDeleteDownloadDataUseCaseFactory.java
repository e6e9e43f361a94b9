/*
 * Factory for the use case that deletes downloaded data. Each get() fetches the executor,
 * exception factory and ShopDAO from their providers, then calls
 * HomeModule.provideDeleteDownloadDataUseCase. Preconditions.checkNotNull turns a null result into
 * NullPointerException.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ShopDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideDeleteDownloadDataUseCaseFactory implements Factory<DeleteDownloadDataUseCase> {
  /**
   * Module whose provider method builds the use case.
   */
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Same ShopDAO binding that the check-if-exist factory reads.
   */
  private final Provider<ShopDAO> shopDAOProvider;

  public HomeModule_ProvideDeleteDownloadDataUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopDAO> shopDAOProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.shopDAOProvider = shopDAOProvider;
  }

  /**
   * Keeps no instance between calls; each call builds from freshly fetched dependencies.
   */
  @Override
  public DeleteDownloadDataUseCase get() {
    return Preconditions.checkNotNull(module.provideDeleteDownloadDataUseCase(executorProvider.get(), exceptionFactoryProvider.get(), shopDAOProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor wrapper taking the module and the three dependency providers.
   */
  public static Factory<DeleteDownloadDataUseCase> create(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopDAO> shopDAOProvider) {
    return new HomeModule_ProvideDeleteDownloadDataUseCaseFactory(module, executorProvider, exceptionFactoryProvider, shopDAOProvider);
  }

  /** Proxies {@link HomeModule#provideDeleteDownloadDataUseCase(Executor, ExceptionFactory, ShopDAO)} . */
  public static DeleteDownloadDataUseCase proxyProvideDeleteDownloadDataUseCase(HomeModule instance,
      Executor executor, ExceptionFactory errorFactory, ShopDAO deleteDAO) {
    // Direct call into the module with ready-made arguments, skipping the providers and the null
    // check.
    return instance.provideDeleteDownloadDataUseCase(executor, errorFactory, deleteDAO);
  }
}
