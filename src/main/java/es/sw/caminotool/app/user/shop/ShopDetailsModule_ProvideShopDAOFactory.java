/*
 * Supplies a ShopDAO from ShopDetailsModule.provideShopDAO, which needs no inputs. On every get
 * call it checks that the module did not return null.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ShopDAO;

public final class ShopDetailsModule_ProvideShopDAOFactory implements Factory<ShopDAO> {
  private final ShopDetailsModule module;

  public ShopDetailsModule_ProvideShopDAOFactory(ShopDetailsModule module) {
    this.module = module;
  }

  @Override
  public ShopDAO get() {
    return Preconditions.checkNotNull(module.provideShopDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopDAO> create(ShopDetailsModule module) {
    return new ShopDetailsModule_ProvideShopDAOFactory(module);
  }

  /**
   * Calls the module directly and returns its result without the null check.
   */
  public static ShopDAO proxyProvideShopDAO(ShopDetailsModule instance) {
    return instance.provideShopDAO();
  }
}
