/*
 * Builds LoginWithApiKeyRepository instances from a Network, a LoginWithApiKeyClient and a
 * LoginWithApiKeyDAO. Each is fetched from its provider and passed to
 * SplashModule.provideLoginWithApiKeyRepository. The resulting repository is one of the inputs
 * that SplashUseCase needs in this module. The create method and the static proxy offer the same
 * wiring, but the proxy works without providers.
 */
package es.sw.caminotool.app.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.LoginWithApiKeyClient;
import es.sw.caminotool.data.dao.LoginWithApiKeyDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class SplashModule_ProvideLoginWithApiKeyRepositoryFactory implements Factory<LoginWithApiKeyRepository> {
  private final SplashModule module;

  private final Provider<Network> networkProvider;

  private final Provider<LoginWithApiKeyClient> clientProvider;

  private final Provider<LoginWithApiKeyDAO> daoProvider;

  public SplashModule_ProvideLoginWithApiKeyRepositoryFactory(SplashModule module,
      Provider<Network> networkProvider, Provider<LoginWithApiKeyClient> clientProvider,
      Provider<LoginWithApiKeyDAO> daoProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.clientProvider = clientProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public LoginWithApiKeyRepository get() {
    // The three provider calls run left to right, so network, client and DAO are obtained in that
    // order before the module runs. Any exception they throw leaves get() unchanged, and a null
    // repository becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideLoginWithApiKeyRepository(networkProvider.get(), clientProvider.get(), daoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginWithApiKeyRepository> create(SplashModule module,
      Provider<Network> networkProvider, Provider<LoginWithApiKeyClient> clientProvider,
      Provider<LoginWithApiKeyDAO> daoProvider) {
    return new SplashModule_ProvideLoginWithApiKeyRepositoryFactory(module, networkProvider, clientProvider, daoProvider);
  }

  /** Proxies {@link SplashModule#provideLoginWithApiKeyRepository(Network, LoginWithApiKeyClient, LoginWithApiKeyDAO)}. */
  public static LoginWithApiKeyRepository proxyProvideLoginWithApiKeyRepository(SplashModule instance,
      Network network, LoginWithApiKeyClient loginWithApiKeyClient,
      LoginWithApiKeyDAO loginWithApiKeyDAO) {
    // Direct call that bypasses the providers and the non-null check.
    return instance.provideLoginWithApiKeyRepository(network, loginWithApiKeyClient, loginWithApiKeyDAO);
  }
}
