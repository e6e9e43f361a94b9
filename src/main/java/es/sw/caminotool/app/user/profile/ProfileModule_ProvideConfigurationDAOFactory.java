/*
 * Dagger factory for ConfigurationDAO, which needs only the module, since the module's provider
 * takes no arguments and uses the activity it already holds.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;

public final class ProfileModule_ProvideConfigurationDAOFactory implements Factory<ConfigurationDAO> {
  private final ProfileModule module;

  public ProfileModule_ProvideConfigurationDAOFactory(ProfileModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationDAO get() {  
    // A null result from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideConfigurationDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationDAO> create(ProfileModule module) {
    return new ProfileModule_ProvideConfigurationDAOFactory(module);
  }

  /** Proxies {@link ProfileModule#provideConfigurationDAO()}. */
  public static ConfigurationDAO proxyProvideConfigurationDAO(ProfileModule instance) {
    // Direct call with no null check.
    return instance.provideConfigurationDAO();
  }
}
