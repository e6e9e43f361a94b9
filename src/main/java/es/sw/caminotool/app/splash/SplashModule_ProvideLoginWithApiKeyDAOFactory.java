/*
 * Supplies LoginWithApiKeyDAO instances by taking a SharedStorage and a ConfigurationDAO from
 * their providers and passing both to SplashModule.provideLoginWithApiKeyDAO. The create method
 * wires the module and providers into a factory, and the static proxy calls the module method
 * directly with arguments already built.
 */
package es.sw.caminotool.app.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.dao.LoginWithApiKeyDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class SplashModule_ProvideLoginWithApiKeyDAOFactory implements Factory<LoginWithApiKeyDAO> {
  private final SplashModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<ConfigurationDAO> configurationDAOProvider;

  public SplashModule_ProvideLoginWithApiKeyDAOFactory(SplashModule module,
      Provider<SharedStorage> sharedStorageProvider, Provider<ConfigurationDAO> configurationDAOProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
    this.configurationDAOProvider = configurationDAOProvider;
  }

  @Override
  public LoginWithApiKeyDAO get() {
    // Java resolves the providers in argument order, storage first, on every call. A null from the
    // module becomes a NullPointerException with this message, so it never reaches the repository
    // that takes this DAO.
    return Preconditions.checkNotNull(
        module.provideLoginWithApiKeyDAO(sharedStorageProvider.get(), configurationDAOProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginWithApiKeyDAO> create(SplashModule module,
      Provider<SharedStorage> sharedStorageProvider, Provider<ConfigurationDAO> configurationDAOProvider) {
    return new SplashModule_ProvideLoginWithApiKeyDAOFactory(module, sharedStorageProvider, configurationDAOProvider);
  }

  /** Proxies {@link SplashModule#provideLoginWithApiKeyDAO(SharedStorage, ConfigurationDAO)}. */
  public static LoginWithApiKeyDAO proxyProvideLoginWithApiKeyDAO(SplashModule instance,
      SharedStorage sharedStorage, ConfigurationDAO configurationDAO) {
    // Returns the module's result as it is, with no null check.
    return instance.provideLoginWithApiKeyDAO(sharedStorage, configurationDAO);
  }
}
