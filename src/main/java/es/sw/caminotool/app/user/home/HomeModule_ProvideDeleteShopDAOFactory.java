/*
 * Supplies a ShopDAO to Dagger by calling HomeModule.provideDeleteShopDAO on every get call and
 * throwing a NullPointerException if the module returns null. The create method only wraps the
 * constructor, and the static proxy calls the module method directly without that null check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ShopDAO;

public final class HomeModule_ProvideDeleteShopDAOFactory implements Factory<ShopDAO> {
  private final HomeModule module;

  public HomeModule_ProvideDeleteShopDAOFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ShopDAO get() {
    return Preconditions.checkNotNull(module.provideDeleteShopDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopDAO> create(HomeModule module) {
    return new HomeModule_ProvideDeleteShopDAOFactory(module);
  }

  /** Proxies {@link HomeModule#provideDeleteShopDAO()}. */
  public static ShopDAO proxyProvideDeleteShopDAO(HomeModule instance) {
    return instance.provideDeleteShopDAO();
  }
}
