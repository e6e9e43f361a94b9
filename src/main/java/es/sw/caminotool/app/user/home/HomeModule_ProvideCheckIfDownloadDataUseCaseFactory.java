/*
 * Factory for the use case that checks whether downloaded data exists. On each get() it fetches
 * the executor, exception factory and ShopDAO from their providers, then passes them to
 * HomeModule.provideCheckIfDownloadDataUseCase. It throws NullPointerException via
 * Preconditions.checkNotNull if that method returns null.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ShopDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideCheckIfDownloadDataUseCaseFactory implements Factory<CheckIfExistDownloadDataUseCase> {
  /**
   * Module whose method creates the use case.
   */
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Supplies the plain ShopDAO, the same binding the delete-download-data factory uses.
   */
  private final Provider<ShopDAO> shopDAOProvider;

  public HomeModule_ProvideCheckIfDownloadDataUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopDAO> shopDAOProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.shopDAOProvider = shopDAOProvider;
  }

  /**
   * Calls the module anew on every call; no instance is cached here.
   */
  @Override
  public CheckIfExistDownloadDataUseCase get() {
    return Preconditions.checkNotNull(module.provideCheckIfDownloadDataUseCase(executorProvider.get(), exceptionFactoryProvider.get(), shopDAOProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor wrapper taking the module and the three dependency providers.
   */
  public static Factory<CheckIfExistDownloadDataUseCase> create(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopDAO> shopDAOProvider) {
    return new HomeModule_ProvideCheckIfDownloadDataUseCaseFactory(module, executorProvider, exceptionFactoryProvider, shopDAOProvider);
  }

  /** Proxies {@link HomeModule#provideCheckIfDownloadDataUseCase(Executor, ExceptionFactory, ShopDAO)} . */
  public static CheckIfExistDownloadDataUseCase proxyProvideCheckIfDownloadDataUseCase(
      HomeModule instance, Executor executor, ExceptionFactory errorFactory, ShopDAO deleteDAO) {
    // Direct call into the module with ready-made arguments, skipping the providers and the null
    // check.
    return instance.provideCheckIfDownloadDataUseCase(executor, errorFactory, deleteDAO);
  }
}
