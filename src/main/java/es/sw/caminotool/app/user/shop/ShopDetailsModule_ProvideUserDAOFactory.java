/*
 * Supplies a UserDAO by handing the SharedStorage from its provider to
 * ShopDetailsModule.provideUserDAO. The DAO is therefore built on top of whatever storage that
 * provider yields.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideUserDAOFactory implements Factory<UserDAO> {
  private final ShopDetailsModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  public ShopDetailsModule_ProvideUserDAOFactory(ShopDetailsModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public UserDAO get() {
    // The storage provider is read on every call, before the module runs. A null DAO raises a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideUserDAO(sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDAO> create(ShopDetailsModule module,
      Provider<SharedStorage> sharedStorageProvider) {
    return new ShopDetailsModule_ProvideUserDAOFactory(module, sharedStorageProvider);
  }

  /**
   * Same module call with a given storage and no null check.
   */
  public static UserDAO proxyProvideUserDAO(ShopDetailsModule instance,
      SharedStorage sharedStorage) {
    return instance.provideUserDAO(sharedStorage);
  }
}
