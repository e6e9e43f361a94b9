/*
 * Gives Dagger a GeneralDAO from HomeModule.provideGeneralDAO, which takes no arguments, and
 * throws a NullPointerException on each get call whose module result is null; create wraps the
 * constructor, and the proxy calls the module without that check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.db.GeneralDAO;

public final class HomeModule_ProvideGeneralDAOFactory implements Factory<GeneralDAO> {
  private final HomeModule module;

  public HomeModule_ProvideGeneralDAOFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public GeneralDAO get() {
    return Preconditions.checkNotNull(module.provideGeneralDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GeneralDAO> create(HomeModule module) {
    return new HomeModule_ProvideGeneralDAOFactory(module);
  }

  /** Proxies {@link HomeModule#provideGeneralDAO()}. */
  public static GeneralDAO proxyProvideGeneralDAO(HomeModule instance) {
    return instance.provideGeneralDAO();
  }
}
