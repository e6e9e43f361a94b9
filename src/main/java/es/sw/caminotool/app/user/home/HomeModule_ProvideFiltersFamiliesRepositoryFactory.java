/*
 * Assembles a FiltersFamiliesRepository for Dagger from a Network, a FiltersFamiliesClient and a
 * FiltersFamiliesDAO. The client and DAO Providers are usually backed by the sibling client and
 * DAO factories, so one get call here can trigger their get calls in turn. The module method
 * receives all three values and must not return null, or get throws. The create method wraps the
 * constructor, and the proxy bypasses Providers and the check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.FiltersFamiliesClient;
import es.sw.caminotool.data.dao.FiltersFamiliesDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class HomeModule_ProvideFiltersFamiliesRepositoryFactory implements Factory<FiltersFamiliesRepository> {
  private final HomeModule module;

  private final Provider<Network> networkProvider;

  private final Provider<FiltersFamiliesClient> clientProvider;

  private final Provider<FiltersFamiliesDAO> daoProvider;

  public HomeModule_ProvideFiltersFamiliesRepositoryFactory(HomeModule module,
      Provider<Network> networkProvider, Provider<FiltersFamiliesClient> clientProvider,
      Provider<FiltersFamiliesDAO> daoProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.clientProvider = clientProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public FiltersFamiliesRepository get() {
    // The order of resolution is network, then client, then DAO, and a failure in any of them
    // aborts the call before the module method runs.
    return Preconditions.checkNotNull(module.provideFiltersFamiliesRepository(networkProvider.get(), clientProvider.get(), daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersFamiliesRepository> create(HomeModule module,
      Provider<Network> networkProvider, Provider<FiltersFamiliesClient> clientProvider,
      Provider<FiltersFamiliesDAO> daoProvider) {
    return new HomeModule_ProvideFiltersFamiliesRepositoryFactory(module, networkProvider, clientProvider, daoProvider);
  }

  /** Proxies {@link HomeModule#provideFiltersFamiliesRepository(Network, FiltersFamiliesClient, FiltersFamiliesDAO)}. */
  public static FiltersFamiliesRepository proxyProvideFiltersFamiliesRepository(HomeModule instance,
      Network network, FiltersFamiliesClient client, FiltersFamiliesDAO dao) {
    return instance.provideFiltersFamiliesRepository(network, client, dao);
  }
}
