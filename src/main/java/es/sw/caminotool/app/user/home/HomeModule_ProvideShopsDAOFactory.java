/*
 * Supplies a ShopsDAO to Dagger by calling the held HomeModule's provideShopsDAO on every get,
 * with no caching in this class, and turning a null result into an error.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ShopsDAO;

public final class HomeModule_ProvideShopsDAOFactory implements Factory<ShopsDAO> {
  private final HomeModule module;

  public HomeModule_ProvideShopsDAOFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ShopsDAO get() {
    // Each call asks the module again, and a null result throws NullPointerException with this
    // message instead of being injected.
    return Preconditions.checkNotNull(module.provideShopsDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopsDAO> create(HomeModule module) {
    return new HomeModule_ProvideShopsDAOFactory(module);
  }

  /** Proxies {@link HomeModule#provideShopsDAO()}. */
  public static ShopsDAO proxyProvideShopsDAO(HomeModule instance) {
    // Unlike get, this path returns whatever the module gives, null included.
    return instance.provideShopsDAO();
  }
}
