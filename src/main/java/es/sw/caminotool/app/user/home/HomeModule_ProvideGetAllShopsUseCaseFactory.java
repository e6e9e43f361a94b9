/*
 * Builds the shop-download use case by calling HomeModule's provideGetAllShopsUseCase. It feeds
 * that method an executor, an exception factory, a shops repository, shared storage and a general
 * DAO. All five dependencies arrive as javax.inject providers, and none is resolved until get()
 * runs, so constructing this factory fetches nothing. The constructor and create() are two
 * equivalent ways to wire it. The static proxy calls the module method directly with arguments the
 * caller already holds, skipping both the providers and the null check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.ShopsRepository;
import es.sw.caminotool.app.user.home.map.DownloadAllShopsUseCase;
import es.sw.caminotool.domain.db.GeneralDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideGetAllShopsUseCaseFactory implements Factory<DownloadAllShopsUseCase> {
  /**
   * The module whose provide method does the actual construction; the same instance serves every
   * get() call.
   */
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<ShopsRepository> shopsRepositoryProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<GeneralDAO> generalDAOProvider;

  public HomeModule_ProvideGetAllShopsUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<GeneralDAO> generalDAOProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.shopsRepositoryProvider = shopsRepositoryProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.generalDAOProvider = generalDAOProvider;
  }

  /**
   * Each call resolves all five providers afresh, left to right in argument order, and calls the
   * module method again, so this class keeps no instance between calls. If one provider throws,
   * the later ones are never asked and no use case is built. A null result from the module is
   * turned into a NullPointerException carrying the message below rather than being handed on.
   */
  @Override
  public DownloadAllShopsUseCase get() {
    return Preconditions.checkNotNull(
        module.provideGetAllShopsUseCase(executorProvider.get(), exceptionFactoryProvider.get(), shopsRepositoryProvider.get(), sharedStorageProvider.get(), generalDAOProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DownloadAllShopsUseCase> create(HomeModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<ShopsRepository> shopsRepositoryProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<GeneralDAO> generalDAOProvider) {
    return new HomeModule_ProvideGetAllShopsUseCaseFactory(module, executorProvider, exceptionFactoryProvider, shopsRepositoryProvider, sharedStorageProvider, generalDAOProvider);
  }

  /**
   * Proxies {@link HomeModule#provideGetAllShopsUseCase(Executor, ExceptionFactory, ShopsRepository, SharedStorage, GeneralDAO)}.
   */
  public static DownloadAllShopsUseCase proxyProvideGetAllShopsUseCase(HomeModule instance,
      Executor executor, ExceptionFactory exceptionFactory, ShopsRepository shopsRepository,
      SharedStorage sharedStorage, GeneralDAO generalDAO) {
    // Returns whatever the module gives, null included, because this path applies no check.
    return instance.provideGetAllShopsUseCase(executor, exceptionFactory, shopsRepository, sharedStorage, generalDAO);
  }
}
