/*
 * Hands out the ConfigurationDAO made by MapModule.provideConfigurationDAO, which takes no inputs,
 * so the module is the only state this factory holds.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;

public final class MapModule_ProvideConfigurationDAOFactory
    implements Factory<ConfigurationDAO> {
  private final MapModule module;

  public MapModule_ProvideConfigurationDAOFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationDAO get() {
    // Each call asks the module again, and a null return is reported as a NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideConfigurationDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationDAO> create(MapModule module) {
    return new MapModule_ProvideConfigurationDAOFactory(module);
  }

  /** Proxies {@link MapModule#provideConfigurationDAO()}. */
  public static ConfigurationDAO proxyProvideConfigurationDAO(MapModule instance) {
    return instance.provideConfigurationDAO();
  }
}
