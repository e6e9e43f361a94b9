/*
 * Supplies a FiltersPropertiesDAO built by FiltersModule.provideFiltersPropertiesDAO from one
 * SharedStorage dependency. get resolves the storage provider and rejects a null result. create
 * and the proxy method give two entry points: one builds the factory, the other calls the module
 * with a ready SharedStorage.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.FiltersPropertiesDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class FiltersModule_ProvideFiltersPropertiesDAOFactory
    implements Factory<FiltersPropertiesDAO> {
  private final FiltersModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  public FiltersModule_ProvideFiltersPropertiesDAOFactory(
      FiltersModule module, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public FiltersPropertiesDAO get() {
    // The storage is fetched anew on every call, and a null DAO from the module raises
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideFiltersPropertiesDAO(sharedStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersPropertiesDAO> create(
      FiltersModule module, Provider<SharedStorage> sharedStorageProvider) {
    return new FiltersModule_ProvideFiltersPropertiesDAOFactory(module, sharedStorageProvider);
  }

  public static FiltersPropertiesDAO proxyProvideFiltersPropertiesDAO(
      FiltersModule instance, SharedStorage sharedStorage) {
    // Returns the module's result as is, with no null check.
    return instance.provideFiltersPropertiesDAO(sharedStorage);
  }
}
