/*
 * Builds a ShopsRepository from three other graph bindings by delegating to
 * MapModule.provideShopsRepository. The providers for Network, ShopsClient and ShopsDAO are only
 * held until get() runs, so none of those dependencies is created when the factory is built.
 * Creation happens on each request, in the order network, client, DAO.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.ShopsRepository;
import es.sw.caminotool.data.client.ShopsClient;
import es.sw.caminotool.data.dao.ShopsDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class MapModule_ProvideShopsRepositoryFactory implements Factory<ShopsRepository> {
  private final MapModule module;

  private final Provider<Network> networkProvider;

  private final Provider<ShopsClient> shopClientProvider;

  private final Provider<ShopsDAO> shopDAOProvider;

  public MapModule_ProvideShopsRepositoryFactory(MapModule module,
      Provider<Network> networkProvider, Provider<ShopsClient> shopClientProvider,
      Provider<ShopsDAO> shopDAOProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.shopClientProvider = shopClientProvider;
    this.shopDAOProvider = shopDAOProvider;
  }

  @Override
  public ShopsRepository get() {
    // Java evaluates arguments left to right, so the three providers are asked in declaration
    // order before the module runs. If the module returns a null repository, it fails at once with
    // a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideShopsRepository(
            networkProvider.get(), shopClientProvider.get(), shopDAOProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopsRepository> create(MapModule module, Provider<Network> networkProvider,
      Provider<ShopsClient> shopClientProvider, Provider<ShopsDAO> shopDAOProvider) {
    return new MapModule_ProvideShopsRepositoryFactory(
        module, networkProvider, shopClientProvider, shopDAOProvider);
  }

  /** Proxies {@link MapModule#provideShopsRepository(Network, ShopsClient, ShopsDAO)}. */
  public static ShopsRepository proxyProvideShopsRepository(MapModule instance, Network network,
      ShopsClient shopsClient, ShopsDAO shopsDAO) {
    // Takes ready-made instances and returns the module result as it is, without the null check.
    return instance.provideShopsRepository(network, shopsClient, shopsDAO);
  }
}
