/*
 * Supplies a UserDAO to Dagger by taking a SharedStorage from its provider and passing it to
 * HomeModule.provideUserDAO. Each get repeats both steps and rejects a null result, while the
 * static proxy calls the module with a storage the caller already has.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class HomeModule_ProvideUserDAOFactory implements Factory<UserDAO> {
  private final HomeModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  public HomeModule_ProvideUserDAOFactory(HomeModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public UserDAO get() {
    // The storage is fetched before the module runs, so a failing storage provider prevents the
    // module call. A null DAO throws NullPointerException.
    return Preconditions.checkNotNull(module.provideUserDAO(sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDAO> create(HomeModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    return new HomeModule_ProvideUserDAOFactory(module, sharedStorageProvider);
  }

  /** Proxies {@link HomeModule#provideUserDAO(SharedStorage)}. */
  public static UserDAO proxyProvideUserDAO(HomeModule instance, SharedStorage sharedStorage) {
    // Returns the module's result unchanged, null included.
    return instance.provideUserDAO(sharedStorage);
  }
}
