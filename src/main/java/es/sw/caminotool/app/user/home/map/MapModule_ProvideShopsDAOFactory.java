/*
 * Supplies ShopsDAO instances by calling MapModule.provideShopsDAO, which takes no inputs, so the
 * factory needs only the module.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ShopsDAO;

public final class MapModule_ProvideShopsDAOFactory implements Factory<ShopsDAO> {
  private final MapModule module;

  public MapModule_ProvideShopsDAOFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public ShopsDAO get() {
    // Each call repeats the module call, and a null result becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideShopsDAO(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopsDAO> create(MapModule module) {
    return new MapModule_ProvideShopsDAOFactory(module);
  }

  /** Proxies {@link MapModule#provideShopsDAO()}. */
  public static ShopsDAO proxyProvideShopsDAO(MapModule instance) {
    return instance.provideShopsDAO();
  }
}
