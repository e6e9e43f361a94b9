/*
 * Returns a FiltersPropertiesDAO to Dagger by resolving a SharedStorage and passing it to
 * HomeModule.provideFiltersPropertiesDAO. The get method is the only path that rejects a null from
 * the module. The static create and proxy methods only construct the factory or forward the call.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.FiltersPropertiesDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class HomeModule_ProvideFiltersPropertiesDAOFactory implements Factory<FiltersPropertiesDAO> {
  private final HomeModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  public HomeModule_ProvideFiltersPropertiesDAOFactory(HomeModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public FiltersPropertiesDAO get() {
    // Each invocation resolves the storage and calls the module again; this class holds no DAO of
    // its own, only the module and the Provider.
    return Preconditions.checkNotNull(module.provideFiltersPropertiesDAO(sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersPropertiesDAO> create(HomeModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    return new HomeModule_ProvideFiltersPropertiesDAOFactory(module, sharedStorageProvider);
  }

  /** Proxies {@link HomeModule#provideFiltersPropertiesDAO(SharedStorage)}. */
  public static FiltersPropertiesDAO proxyProvideFiltersPropertiesDAO(HomeModule instance,
      SharedStorage sharedStorage) {
    return instance.provideFiltersPropertiesDAO(sharedStorage);
  }
}
