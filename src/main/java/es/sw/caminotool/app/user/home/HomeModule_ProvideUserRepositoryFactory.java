/*
 * Builds a UserRepository for Dagger from a Network, a UserClient and a UserDAO, each pulled from
 * its provider on every get and passed to HomeModule.provideUserRepository. No instance is kept by
 * this class, so whether callers share one repository depends on the module and the providers. A
 * null result is rejected in get. The static create and proxy methods give a plain constructor
 * call and a direct module call.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class HomeModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final HomeModule module;

  private final Provider<Network> networkProvider;

  private final Provider<UserClient> userClientProvider;

  private final Provider<UserDAO> userDAOProvider;

  public HomeModule_ProvideUserRepositoryFactory(HomeModule module,
      Provider<Network> networkProvider, Provider<UserClient> userClientProvider,
      Provider<UserDAO> userDAOProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.userClientProvider = userClientProvider;
    this.userDAOProvider = userDAOProvider;
  }

  @Override
  public UserRepository get() {
    // The providers run left to right, network then client then DAO, and any exception among them
    // stops the module call. A null repository throws NullPointerException.
    return Preconditions.checkNotNull(module.provideUserRepository(networkProvider.get(), userClientProvider.get(), userDAOProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(HomeModule module,
      Provider<Network> networkProvider, Provider<UserClient> userClientProvider,
      Provider<UserDAO> userDAOProvider) {
    // Providers are stored as given; a null one fails only when get calls it.
    return new HomeModule_ProvideUserRepositoryFactory(module, networkProvider, userClientProvider, userDAOProvider);
  }

  /** Proxies {@link HomeModule#provideUserRepository(Network, UserClient, UserDAO)}. */
  public static UserRepository proxyProvideUserRepository(HomeModule instance, Network network,
      UserClient userClient, UserDAO userDAO) {
    // Bypasses the null check that get applies to the module's result.
    return instance.provideUserRepository(network, userClient, userDAO);
  }
}
