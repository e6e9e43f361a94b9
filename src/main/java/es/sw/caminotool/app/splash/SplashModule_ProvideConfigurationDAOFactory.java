/*
 * Lets Dagger obtain a ConfigurationDAO from a SplashModule. Each get call invokes
 * provideConfigurationDAO again and throws a NullPointerException with the given message if the
 * module returns null.
 */
package es.sw.caminotool.app.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;

public final class SplashModule_ProvideConfigurationDAOFactory implements Factory<ConfigurationDAO> {
  private final SplashModule module;

  public SplashModule_ProvideConfigurationDAOFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationDAO get() {
    return Preconditions.checkNotNull(
        module.provideConfigurationDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationDAO> create(SplashModule module) {
    return new SplashModule_ProvideConfigurationDAOFactory(module);
  }

  /** Proxies {@link SplashModule#provideConfigurationDAO()}. */
  public static ConfigurationDAO proxyProvideConfigurationDAO(SplashModule instance) {
    return instance.provideConfigurationDAO();
  }
}
