/*
 * Serves the ShopDAO from the parameterless MapModule.provideShopDAO. ShopDAO is also the third
 * input of the download-data check use case factory in this package.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ShopDAO;

public final class MapModule_ProvideShopDAOFactory implements Factory<ShopDAO> {
  private final MapModule module;

  public MapModule_ProvideShopDAOFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public ShopDAO get() {
    // Each call goes back to the module, and a null DAO fails with a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideShopDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopDAO> create(MapModule module) {
    return new MapModule_ProvideShopDAOFactory(module);
  }

  /** Proxies {@link MapModule#provideShopDAO()}. */
  public static ShopDAO proxyProvideShopDAO(MapModule instance) {
    return instance.provideShopDAO();
  }
}
