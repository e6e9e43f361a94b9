/*
 * Returns the GeneralDAO from MapModule.provideGeneralDAO, a method with no parameters, so the
 * module is the factory's only state.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.db.GeneralDAO;

public final class MapModule_ProvideGeneralDAOFactory implements Factory<GeneralDAO> {
  private final MapModule module;

  public MapModule_ProvideGeneralDAOFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public GeneralDAO get() {
    // The module is called on every get(), and a null result is rejected with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGeneralDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeneralDAO> create(MapModule module) {
    return new MapModule_ProvideGeneralDAOFactory(module);
  }

  /** Proxies {@link MapModule#provideGeneralDAO()}. */
  public static GeneralDAO proxyProvideGeneralDAO(MapModule instance) {
    return instance.provideGeneralDAO();
  }
}
