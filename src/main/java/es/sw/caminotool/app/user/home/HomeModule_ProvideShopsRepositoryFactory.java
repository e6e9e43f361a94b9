/*
 * Builds a ShopsRepository for Dagger from three dependencies. On each get it pulls a Network, a
 * ShopsClient and a ShopsDAO from their providers, passes them to
 * HomeModule.provideShopsRepository and rejects a null result. Nothing is cached here, so how
 * often a repository is created depends on how often get is called and on the module. The static
 * create method wraps the constructor, and the proxy method calls the module directly with values
 * the caller already holds.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.ShopsRepository;
import es.sw.caminotool.data.client.ShopsClient;
import es.sw.caminotool.data.dao.ShopsDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class HomeModule_ProvideShopsRepositoryFactory implements Factory<ShopsRepository> {
  private final HomeModule module;

  private final Provider<Network> networkProvider;

  private final Provider<ShopsClient> shopClientProvider;

  private final Provider<ShopsDAO> shopDAOProvider;

  public HomeModule_ProvideShopsRepositoryFactory(HomeModule module,
      Provider<Network> networkProvider, Provider<ShopsClient> shopClientProvider,
      Provider<ShopsDAO> shopDAOProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.shopClientProvider = shopClientProvider;
    this.shopDAOProvider = shopDAOProvider;
  }

  @Override
  public ShopsRepository get() {
    // Java evaluates the provider calls left to right, so the network is resolved before the
    // client and the DAO. A provider that throws stops the call before the module runs.
    return Preconditions.checkNotNull(module.provideShopsRepository(networkProvider.get(), shopClientProvider.get(), shopDAOProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopsRepository> create(HomeModule module,
      Provider<Network> networkProvider, Provider<ShopsClient> shopClientProvider,
      Provider<ShopsDAO> shopDAOProvider) {
    return new HomeModule_ProvideShopsRepositoryFactory(module, networkProvider, shopClientProvider, shopDAOProvider);
  }

  /** Proxies {@link HomeModule#provideShopsRepository(Network, ShopsClient, ShopsDAO)}. */
  public static ShopsRepository proxyProvideShopsRepository(HomeModule instance, Network network,
      ShopsClient shopClient, ShopsDAO shopDAO) {
    // Skips the null check done in get, so a null from the module reaches the caller.
    return instance.provideShopsRepository(network, shopClient, shopDAO);
  }
}
