/*
 * Factory that produces a FiltersFamiliesDAO by handing the SharedStorage provider's current value
 * to FiltersModule.provideFiltersFamiliesDAO.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.FiltersFamiliesDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class FiltersModule_ProvideFiltersFamiliesDAOFactory implements Factory<FiltersFamiliesDAO> {
  private final FiltersModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  public FiltersModule_ProvideFiltersFamiliesDAOFactory(FiltersModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public FiltersFamiliesDAO get() {
    // Each call asks the module anew and throws NullPointerException with the given message if the
    // module returns null. Keeping one DAO per component depends on the scoping around this
    // factory.
    return Preconditions.checkNotNull(
        module.provideFiltersFamiliesDAO(sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersFamiliesDAO> create(FiltersModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    return new FiltersModule_ProvideFiltersFamiliesDAOFactory(module, sharedStorageProvider);
  }

  /** Proxies {@link FiltersModule#provideFiltersFamiliesDAO(SharedStorage)}. */
  public static FiltersFamiliesDAO proxyProvideFiltersFamiliesDAO(FiltersModule instance,
      SharedStorage sharedStorage) {
    // Bypasses the provider and the null check, so a null returned by the module reaches the
    // caller unchanged.
    return instance.provideFiltersFamiliesDAO(sharedStorage);
  }
}
