/*
 * Dagger Factory that produces a UserDAO. get() obtains SharedStorage from its provider and calls
 * LiquidationModule.provideUserDAO, which pairs it with the module's activity. create and the
 * constructor are equivalent. proxyProvideUserDAO calls the module method directly, without the
 * null check.
 */
package es.sw.caminotool.app.user.liquidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class LiquidationModule_ProvideUserDAOFactory implements Factory<UserDAO> {
  private final LiquidationModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  public LiquidationModule_ProvideUserDAOFactory(
      LiquidationModule module, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public UserDAO get() {
    // The storage is fetched on each call rather than kept in a field, so the DAO gets whatever
    // instance the SharedStorage binding yields at that moment. A null DAO throws with this
    // message.
    return Preconditions.checkNotNull(
        module.provideUserDAO(sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserDAO> create(
      LiquidationModule module, Provider<SharedStorage> sharedStorageProvider) {
    return new LiquidationModule_ProvideUserDAOFactory(module, sharedStorageProvider);
  }

  /** Proxies {@link LiquidationModule#provideUserDAO(SharedStorage)}. */
  public static UserDAO proxyProvideUserDAO(LiquidationModule instance, SharedStorage sharedStorage) {
    return instance.provideUserDAO(sharedStorage);
  }
}
