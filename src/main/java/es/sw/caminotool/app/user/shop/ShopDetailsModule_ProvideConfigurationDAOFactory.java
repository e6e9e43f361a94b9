/*
 * Supplies the ConfigurationDAO by calling ShopDetailsModule.provideConfigurationDAO, which needs
 * only the module's stored activity. get() throws a NullPointerException with the shown message if
 * the module returns null. The proxy method skips that check.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;

public final class ShopDetailsModule_ProvideConfigurationDAOFactory implements Factory<ConfigurationDAO> {
  /**
   * The module whose activity backs the DAO.
   */
  private final ShopDetailsModule module;

  public ShopDetailsModule_ProvideConfigurationDAOFactory(ShopDetailsModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationDAO get() {
    // No providers are involved, so each call builds a new DAO unless the holder caches it.
    return Preconditions.checkNotNull(
        module.provideConfigurationDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationDAO> create(ShopDetailsModule module) {
    return new ShopDetailsModule_ProvideConfigurationDAOFactory(module);
  }

  /**
   * Returns the module result without the null check.
   */
  public static ConfigurationDAO proxyProvideConfigurationDAO(ShopDetailsModule instance) {
    return instance.provideConfigurationDAO();
  }
}
