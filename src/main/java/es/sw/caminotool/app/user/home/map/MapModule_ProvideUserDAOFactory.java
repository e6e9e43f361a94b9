/*
 * Supplies a UserDAO built from a SharedStorage by MapModule.provideUserDAO. The constructor
 * stores only the storage provider. Each get() fetches a SharedStorage, passes it to the module
 * and returns the result.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class MapModule_ProvideUserDAOFactory implements Factory<UserDAO> {
  private final MapModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  public MapModule_ProvideUserDAOFactory(MapModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public UserDAO get() {
    // A null DAO from the module is not passed on: checkNotNull throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(module.provideUserDAO(sharedStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDAO> create(MapModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    return new MapModule_ProvideUserDAOFactory(module, sharedStorageProvider);
  }

  /** Proxies {@link MapModule#provideUserDAO(SharedStorage)}. */
  public static UserDAO proxyProvideUserDAO(MapModule instance, SharedStorage sharedStorage) {
    // Skips both the provider and the null check, and uses the given storage directly.
    return instance.provideUserDAO(sharedStorage);
  }
}
