/*
 * Supplies UserDAO to Dagger by handing the SharedStorage from its provider to
 * ProfileModule.provideUserDAO; the storage is fetched anew on each get().
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class ProfileModule_ProvideUserDAOFactory implements Factory<UserDAO> {
  private final ProfileModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  public ProfileModule_ProvideUserDAOFactory(
      ProfileModule module, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  /**
   * A null DAO from the module becomes a NullPointerException carrying the message below, so
   * injection sites never receive null from this factory.
   */
  @Override
  public UserDAO get() {
    return Preconditions.checkNotNull(
        module.provideUserDAO(sharedStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDAO> create(
      ProfileModule module, Provider<SharedStorage> sharedStorageProvider) {
    return new ProfileModule_ProvideUserDAOFactory(module, sharedStorageProvider);
  }

  /** Proxies {@link ProfileModule#provideUserDAO(SharedStorage)}. */
  public static UserDAO proxyProvideUserDAO(ProfileModule instance, SharedStorage sharedStorage) {
    // Bypasses the provider and the null check, forwarding the given storage as is.
    return instance.provideUserDAO(sharedStorage);
  }
}
