/*
 * Builds a CheckIfExistDownloadDataUseCase by delegating to
 * MapModule.provideCheckIfDownloadDataUseCase with an Executor, an ExceptionFactory and a ShopDAO,
 * each obtained from its own provider. The constructor and create only capture the module and the
 * providers, so the DAO provider is first asked for an instance inside get().
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.CheckIfExistDownloadDataUseCase;
import es.sw.caminotool.data.dao.ShopDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class MapModule_ProvideCheckIfDownloadDataUseCaseFactory
    implements Factory<CheckIfExistDownloadDataUseCase> {
  private final MapModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<ShopDAO> shopDAOProvider;

  public MapModule_ProvideCheckIfDownloadDataUseCaseFactory(
      MapModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopDAO> shopDAOProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.shopDAOProvider = shopDAOProvider;
  }

  @Override
  public CheckIfExistDownloadDataUseCase get() {
    // Every call re-reads all three providers in argument order and invokes the module afresh. A
    // null result is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCheckIfDownloadDataUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), shopDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckIfExistDownloadDataUseCase> create(
      MapModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopDAO> shopDAOProvider) {
    return new MapModule_ProvideCheckIfDownloadDataUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, shopDAOProvider);
  }

  /**
   * Proxies {@link MapModule#provideCheckIfDownloadDataUseCase(Executor,ExceptionFactory,ShopDAO)}.
   */
  public static CheckIfExistDownloadDataUseCase proxyProvideCheckIfDownloadDataUseCase(
      MapModule instance, Executor executor, ExceptionFactory exceptionFactory,
      ShopDAO shopDAO) {
    // Callers that already hold the three dependencies can use this to reach the module method
    // directly, without the null check applied in get().
    return instance.provideCheckIfDownloadDataUseCase(executor, exceptionFactory, shopDAO);
  }
}
