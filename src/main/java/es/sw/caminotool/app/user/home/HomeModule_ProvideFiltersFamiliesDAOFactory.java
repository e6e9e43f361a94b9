/*
 * Hands Dagger a FiltersFamiliesDAO built by HomeModule.provideFiltersFamiliesDAO from a
 * SharedStorage, which is resolved through its Provider on each get call. A null from the module
 * becomes a NullPointerException. The create method and the proxy are thin static entry points,
 * and only get applies the null check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.FiltersFamiliesDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class HomeModule_ProvideFiltersFamiliesDAOFactory implements Factory<FiltersFamiliesDAO> {
  private final HomeModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  public HomeModule_ProvideFiltersFamiliesDAOFactory(HomeModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public FiltersFamiliesDAO get() {
    // A SharedStorage Provider that fails or returns null has its outcome decided by the module
    // method, because no check is made before that call.
    return Preconditions.checkNotNull(module.provideFiltersFamiliesDAO(sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersFamiliesDAO> create(HomeModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    return new HomeModule_ProvideFiltersFamiliesDAOFactory(module, sharedStorageProvider);
  }

  /** Proxies {@link HomeModule#provideFiltersFamiliesDAO(SharedStorage)}. */
  public static FiltersFamiliesDAO proxyProvideFiltersFamiliesDAO(HomeModule instance,
      SharedStorage sharedStorage) {
    return instance.provideFiltersFamiliesDAO(sharedStorage);
  }
}
