/*
 * Dagger Factory that supplies a ConfigurationDAO by calling provideConfigurationDAO on the module
 * it holds. Each get() builds a new object unless the component wraps this factory in a caching
 * provider.
 */
package es.sw.caminotool.app.user.liquidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;

public final class LiquidationModule_ProvideConfigurationDAOFactory implements Factory<ConfigurationDAO> {
  private final LiquidationModule module;

  public LiquidationModule_ProvideConfigurationDAOFactory(LiquidationModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationDAO get() {
    // The binding is not @Nullable, so checkNotNull turns a null from the module method into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideConfigurationDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationDAO> create(LiquidationModule module) {
    return new LiquidationModule_ProvideConfigurationDAOFactory(module);
  }

  /** Proxies {@link LiquidationModule#provideConfigurationDAO()}. */
  public static ConfigurationDAO proxyProvideConfigurationDAO(LiquidationModule instance) {
    return instance.provideConfigurationDAO();
  }
}
