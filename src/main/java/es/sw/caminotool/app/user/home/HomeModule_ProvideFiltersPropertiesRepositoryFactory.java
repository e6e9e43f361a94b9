/*
 * Builds a FiltersPropertiesRepository for Dagger from a Network, a FiltersPropertiesClient and a
 * FiltersPropertiesDAO, matching the sibling client and DAO factories in this package. The get
 * method resolves the three Providers, calls HomeModule.provideFiltersPropertiesRepository and
 * throws if the module returns null. The create method is the static form of the constructor. The
 * proxy skips both the Providers and the check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.FiltersPropertiesClient;
import es.sw.caminotool.data.dao.FiltersPropertiesDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class HomeModule_ProvideFiltersPropertiesRepositoryFactory implements Factory<FiltersPropertiesRepository> {
  private final HomeModule module;

  private final Provider<Network> networkProvider;

  private final Provider<FiltersPropertiesClient> clientProvider;

  private final Provider<FiltersPropertiesDAO> daoProvider;

  public HomeModule_ProvideFiltersPropertiesRepositoryFactory(HomeModule module,
      Provider<Network> networkProvider, Provider<FiltersPropertiesClient> clientProvider,
      Provider<FiltersPropertiesDAO> daoProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.clientProvider = clientProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public FiltersPropertiesRepository get() {
    // The arguments are evaluated left to right, so the network is resolved before the client and
    // the client before the DAO; if the network Provider throws, no client is requested.
    return Preconditions.checkNotNull(module.provideFiltersPropertiesRepository(networkProvider.get(), clientProvider.get(), daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersPropertiesRepository> create(HomeModule module,
      Provider<Network> networkProvider, Provider<FiltersPropertiesClient> clientProvider,
      Provider<FiltersPropertiesDAO> daoProvider) {
    return new HomeModule_ProvideFiltersPropertiesRepositoryFactory(module, networkProvider, clientProvider, daoProvider);
  }

  /** Proxies {@link HomeModule#provideFiltersPropertiesRepository(Network, FiltersPropertiesClient, FiltersPropertiesDAO)}. */
  public static FiltersPropertiesRepository proxyProvideFiltersPropertiesRepository(
      HomeModule instance, Network network, FiltersPropertiesClient client, FiltersPropertiesDAO dao) {
    return instance.provideFiltersPropertiesRepository(network, client, dao);
  }
}
