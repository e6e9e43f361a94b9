/*
 * Supplies ConfigurationDAO objects by delegating to LoginModule.provideConfigurationDAO, which
 * needs no other bindings. The factory holds no instance, so each get() builds a new DAO; any
 * one-per-scope sharing depends on whatever wraps this factory.
 */
package es.sw.caminotool.app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;

public final class LoginModule_ProvideConfigurationDAOFactory implements Factory<ConfigurationDAO> {
  private final LoginModule module;

  public LoginModule_ProvideConfigurationDAOFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ConfigurationDAO get() {
    // The binding is not declared @Nullable, so checkNotNull turns a null from the module into a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideConfigurationDAO(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfigurationDAO> create(LoginModule module) {
    return new LoginModule_ProvideConfigurationDAOFactory(module);
  }

  /** Proxies {@link LoginModule#provideConfigurationDAO()}. */
  public static ConfigurationDAO proxyProvideConfigurationDAO(LoginModule instance) {
    return instance.provideConfigurationDAO();
  }
}
