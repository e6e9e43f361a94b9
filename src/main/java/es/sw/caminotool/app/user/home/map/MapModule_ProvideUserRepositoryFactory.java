/*
 * Assembles a UserRepository from a Network, a UserClient and a UserDAO by forwarding them to
 * MapModule.provideUserRepository. Only providers are stored, so the three dependencies are
 * created on demand inside get(). This happens once per call, in the order network, client, DAO.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class MapModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final MapModule module;

  private final Provider<Network> networkProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<UserDAO> userDAOProvider;

  public MapModule_ProvideUserRepositoryFactory(MapModule module,
      Provider<Network> networkProvider, Provider<UserClient> userClientProvider,
      Provider<UserDAO> userDAOProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.userClientProvider = userClientProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public UserRepository get() {
    // If any provider throws, the module is never called. If the module returns null, checkNotNull
    // raises a NullPointerException instead of returning it.
    return Preconditions.checkNotNull(
        module.provideUserRepository(
            networkProvider.get(), userClientProvider.get(), userDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static alternative to the constructor, taking the module and the providers in the same order
   * that get() consumes them.
   */
  public static Factory<UserRepository> create(MapModule module,
      Provider<Network> networkProvider, Provider<UserClient> userClientProvider,
      Provider<UserDAO> userDAOProvider) {
    return new MapModule_ProvideUserRepositoryFactory(
        module, networkProvider, userClientProvider, userDAOProvider);
  }

  /** Proxies {@link MapModule#provideUserRepository(Network, UserClient, UserDAO)}. */
  public static UserRepository proxyProvideUserRepository(MapModule instance, Network network,
      UserClient userClient, UserDAO userDAO) {
    return instance.provideUserRepository(network, userClient, userDAO);
  }
}
