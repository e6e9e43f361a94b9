/*
 * Factory for ConfigurationDAO with no dependency providers. get() calls
 * HomeModule.provideConfigurationDAO, which builds a DAO from the module's activity, and throws
 * NullPointerException if that method returns null.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;

public final class HomeModule_ProvideConfigurationDAOFactory implements Factory<ConfigurationDAO> {
  private final HomeModule module;

  public HomeModule_ProvideConfigurationDAOFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationDAO get() {
    // Builds a new DAO on each call unless the caller wraps this factory.
    return Preconditions.checkNotNull(module.provideConfigurationDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationDAO> create(HomeModule module) {
    return new HomeModule_ProvideConfigurationDAOFactory(module);
  }

  /** Proxies {@link HomeModule#provideConfigurationDAO()} . */
  public static ConfigurationDAO proxyProvideConfigurationDAO(HomeModule instance) {
    return instance.provideConfigurationDAO();
  }
}
