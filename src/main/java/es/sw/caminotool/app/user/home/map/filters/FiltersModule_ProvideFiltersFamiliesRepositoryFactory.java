/*
 * Supplies a FiltersFamiliesRepository to the Dagger graph by handing a Network, a
 * FiltersFamiliesClient and a FiltersFamiliesDAO to
 * FiltersModule.provideFiltersFamiliesRepository. The three dependencies are kept as Providers and
 * are first resolved inside get, so building the factory builds none of them. create is the static
 * entry point for wiring, and the proxy method passes already-built instances straight to the
 * module.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.FiltersFamiliesRepository;
import es.sw.caminotool.data.client.FiltersFamiliesClient;
import es.sw.caminotool.data.dao.FiltersFamiliesDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class FiltersModule_ProvideFiltersFamiliesRepositoryFactory
    implements Factory<FiltersFamiliesRepository> {
  private final FiltersModule module;

  private final Provider<Network> networkProvider;

  private final Provider<FiltersFamiliesClient> clientProvider;

  private final Provider<FiltersFamiliesDAO> daoProvider;

  public FiltersModule_ProvideFiltersFamiliesRepositoryFactory(
      FiltersModule module,
      Provider<Network> networkProvider,
      Provider<FiltersFamiliesClient> clientProvider,
      Provider<FiltersFamiliesDAO> daoProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.clientProvider = clientProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public FiltersFamiliesRepository get() {
    return Preconditions.checkNotNull(
        module.provideFiltersFamiliesRepository(
            networkProvider.get(), clientProvider.get(), daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersFamiliesRepository> create(
      FiltersModule module,
      Provider<Network> networkProvider,
      Provider<FiltersFamiliesClient> clientProvider,
      Provider<FiltersFamiliesDAO> daoProvider) {
    return new FiltersModule_ProvideFiltersFamiliesRepositoryFactory(
        module, networkProvider, clientProvider, daoProvider);
  }

  public static FiltersFamiliesRepository proxyProvideFiltersFamiliesRepository(
      FiltersModule instance, Network network, FiltersFamiliesClient client, FiltersFamiliesDAO dao) {
    return instance.provideFiltersFamiliesRepository(network, client, dao);
  }
}
