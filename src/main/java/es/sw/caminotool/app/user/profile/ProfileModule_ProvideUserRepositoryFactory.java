/*
 * Supplies UserRepository to Dagger by combining a Network, a UserClient and a UserDAO in
 * ProfileModule.provideUserRepository. The module also has provide methods for the client and the
 * DAO, seen in the neighbouring factories. Each get() queries all three providers again, so no
 * repository is kept here.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class ProfileModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ProfileModule module;

  private final Provider<Network> networkProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<UserDAO> userDAOProvider;

  public ProfileModule_ProvideUserRepositoryFactory(
      ProfileModule module,
      Provider<Network> networkProvider,
      Provider<UserClient> userClientProvider,
      Provider<UserDAO> userDAOProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.userClientProvider = userClientProvider;
    this.userDAOProvider = userDAOProvider;
  }

  /**
   * Resolves network, client and DAO in that order, then rejects a null repository with
   * NullPointerException and the message below.
   */
  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        module.provideUserRepository(networkProvider.get(), userClientProvider.get(), userDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores its arguments; nothing is built until get().
   */
  public static Factory<UserRepository> create(
      ProfileModule module,
      Provider<Network> networkProvider,
      Provider<UserClient> userClientProvider,
      Provider<UserDAO> userDAOProvider) {
    return new ProfileModule_ProvideUserRepositoryFactory(module, networkProvider, userClientProvider, userDAOProvider);
  }

  /** Proxies {@link ProfileModule#provideUserRepository(Network, UserClient, UserDAO)}. */
  public static UserRepository proxyProvideUserRepository(
      ProfileModule instance,
      Network network,
      UserClient userClient,
      UserDAO userDAO) {
    // Forwards ready objects and returns the module's result without a null check.
    return instance.provideUserRepository(network, userClient, userDAO);
  }
}
