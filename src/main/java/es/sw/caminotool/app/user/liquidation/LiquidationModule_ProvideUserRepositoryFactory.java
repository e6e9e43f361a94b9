/*
 * Dagger Factory that assembles a UserRepository from three providers (Network, UserClient and
 * UserDAO) by passing their values to LiquidationModule.provideUserRepository. It connects the
 * client and DAO factories below it to the use case factory above it, which takes a
 * Provider<UserRepository>. The constructor only stores references, and no dependency is created
 * until get() runs.
 */
package es.sw.caminotool.app.user.liquidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class LiquidationModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final LiquidationModule module;

  private final Provider<Network> networkProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<UserDAO> userDAOProvider;

  public LiquidationModule_ProvideUserRepositoryFactory(
      LiquidationModule module,
      Provider<Network> networkProvider,
      Provider<UserClient> userClientProvider,
      Provider<UserDAO> userDAOProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.userClientProvider = userClientProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public UserRepository get() {
    // Java evaluates the arguments left to right, so Network is obtained before UserClient and
    // UserDAO. An exception in an earlier provider stops the later ones from running, and a null
    // repository throws with the message below.
    return Preconditions.checkNotNull(
        module.provideUserRepository(
            networkProvider.get(), userClientProvider.get(), userDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      LiquidationModule module,
      Provider<Network> networkProvider,
      Provider<UserClient> userClientProvider,
      Provider<UserDAO> userDAOProvider) {
    return new LiquidationModule_ProvideUserRepositoryFactory(
        module, networkProvider, userClientProvider, userDAOProvider);
  }

  /**
   * Proxies {@link LiquidationModule#provideUserRepository(Network, UserClient, UserDAO)}.
   */
  public static UserRepository proxyProvideUserRepository(
      LiquidationModule instance, Network network, UserClient userClient, UserDAO userDAO) {
    return instance.provideUserRepository(network, userClient, userDAO);
  }
}
