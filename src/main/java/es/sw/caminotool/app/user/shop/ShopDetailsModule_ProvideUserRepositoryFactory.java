/*
 * Supplies a UserRepository by gathering a Network, a UserClient and a UserDAO from their
 * providers and passing them to ShopDetailsModule.provideUserRepository. It mirrors the shop
 * repository factory. This package's user client and DAO factories match the types of its last two
 * inputs, so one get call can also trigger building a client and a DAO.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ShopDetailsModule module;

  private final Provider<Network> networkProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<UserDAO> userDAOProvider;

  public ShopDetailsModule_ProvideUserRepositoryFactory(ShopDetailsModule module,
      Provider<Network> networkProvider, Provider<UserClient> userClientProvider,
      Provider<UserDAO> userDAOProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.userClientProvider = userClientProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public UserRepository get() {
    // Providers are read in the order network, client, DAO. A null repository becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideUserRepository(networkProvider.get(), userClientProvider.get(), userDAOProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(ShopDetailsModule module,
      Provider<Network> networkProvider, Provider<UserClient> userClientProvider,
      Provider<UserDAO> userDAOProvider) {
    return new ShopDetailsModule_ProvideUserRepositoryFactory(module, networkProvider, userClientProvider, userDAOProvider);
  }

  /**
   * Direct module call with values the caller supplies, returned without a null check.
   */
  public static UserRepository proxyProvideUserRepository(ShopDetailsModule instance, Network network,
      UserClient userClient, UserDAO userDAO) {
    return instance.provideUserRepository(network, userClient, userDAO);
  }
}
