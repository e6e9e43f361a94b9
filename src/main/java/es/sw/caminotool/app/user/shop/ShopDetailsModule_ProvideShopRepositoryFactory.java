/*
 * Supplies a ShopRepository by gathering a Network, a ShopClient and a ShopDAO from their
 * providers and passing them to ShopDetailsModule.provideShopRepository. The client and DAO
 * providers match the types produced by the ShopClient and ShopDAO factories in this package. A
 * repository request can therefore drive both of those factories in turn.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.ShopClient;
import es.sw.caminotool.data.dao.ShopDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideShopRepositoryFactory implements Factory<ShopRepository> {
  private final ShopDetailsModule module;

  private final Provider<Network> networkProvider;

  private final Provider<ShopClient> shopClientProvider;

  private final Provider<ShopDAO> shopDAOProvider;

  public ShopDetailsModule_ProvideShopRepositoryFactory(ShopDetailsModule module,
      Provider<Network> networkProvider, Provider<ShopClient> shopClientProvider,
      Provider<ShopDAO> shopDAOProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.shopClientProvider = shopClientProvider;
    this.shopDAOProvider = shopDAOProvider;
  }

  @Override
  public ShopRepository get() {
    // Providers are read in the order network, client, DAO before the module runs. A null
    // repository is reported as a NullPointerException.
    return Preconditions.checkNotNull(module.provideShopRepository(networkProvider.get(), shopClientProvider.get(), shopDAOProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopRepository> create(ShopDetailsModule module,
      Provider<Network> networkProvider, Provider<ShopClient> shopClientProvider,
      Provider<ShopDAO> shopDAOProvider) {
    return new ShopDetailsModule_ProvideShopRepositoryFactory(module, networkProvider, shopClientProvider, shopDAOProvider);
  }

  /**
   * This path has no null check.
   */
  public static ShopRepository proxyProvideShopRepository(ShopDetailsModule instance,
      Network network, ShopClient shopClient, ShopDAO shopDAO) {
    return instance.provideShopRepository(network, shopClient, shopDAO);
  }
}
