/*
 * Supplies a FiltersPropertiesRepository by giving a Network, a FiltersPropertiesClient and a
 * FiltersPropertiesDAO to FiltersModule.provideFiltersPropertiesRepository. Its dependencies match
 * the client and DAO types the properties client and DAO factories produce, so those factories can
 * feed this one. Providers are read only inside get. create builds the factory, and the proxy
 * method sends instances straight to the module.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.FiltersPropertiesRepository;
import es.sw.caminotool.data.client.FiltersPropertiesClient;
import es.sw.caminotool.data.dao.FiltersPropertiesDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class FiltersModule_ProvideFiltersPropertiesRepositoryFactory
    implements Factory<FiltersPropertiesRepository> {
  private final FiltersModule module;

  private final Provider<Network> networkProvider;

  private final Provider<FiltersPropertiesClient> clientProvider;

  private final Provider<FiltersPropertiesDAO> daoProvider;

  public FiltersModule_ProvideFiltersPropertiesRepositoryFactory(
      FiltersModule module,
      Provider<Network> networkProvider,
      Provider<FiltersPropertiesClient> clientProvider,
      Provider<FiltersPropertiesDAO> daoProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.clientProvider = clientProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public FiltersPropertiesRepository get() {
    // Resolves network, client and dao in that order on every call and calls the module each time,
    // so any reuse has to come from scoping elsewhere. A null return throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideFiltersPropertiesRepository(
            networkProvider.get(), clientProvider.get(), daoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersPropertiesRepository> create(
      FiltersModule module,
      Provider<Network> networkProvider,
      Provider<FiltersPropertiesClient> clientProvider,
      Provider<FiltersPropertiesDAO> daoProvider) {
    return new FiltersModule_ProvideFiltersPropertiesRepositoryFactory(
        module, networkProvider, clientProvider, daoProvider);
  }

  public static FiltersPropertiesRepository proxyProvideFiltersPropertiesRepository(
      FiltersModule instance,
      Network network,
      FiltersPropertiesClient client,
      FiltersPropertiesDAO dao) {
    // Calls the module directly, without the null check that get applies.
    return instance.provideFiltersPropertiesRepository(network, client, dao);
  }
}
