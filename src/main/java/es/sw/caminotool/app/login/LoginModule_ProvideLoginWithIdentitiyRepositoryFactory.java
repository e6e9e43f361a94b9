/*
 * Supplies LoginWithIdentityRepository objects by resolving a Network and a
 * LoginWithIdentityClient and passing both to LoginModule.provideLoginWithIdentitiyRepository,
 * which adds the module's activity. This factory is the link between the login use case above it
 * and the login client below it.
 */
package es.sw.caminotool.app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.LoginWithIdentityClient;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginWithIdentitiyRepositoryFactory implements Factory<LoginWithIdentityRepository> {
  private final LoginModule module;

  private final Provider<Network> networkProvider;

  /**
   * Resolving this provider builds the login client from a ResponseInterceptor and
   * NotSignedApiRest.
   */
  private final Provider<LoginWithIdentityClient> loginWithIdentityClientProvider;

  public LoginModule_ProvideLoginWithIdentitiyRepositoryFactory(LoginModule module,
      Provider<Network> networkProvider,
      Provider<LoginWithIdentityClient> loginWithIdentityClientProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.loginWithIdentityClientProvider = loginWithIdentityClientProvider;
  }

  @Override
  public LoginWithIdentityRepository get() {
    // Network is fetched before the client because arguments are evaluated left to right. A null
    // from the module is rejected with NullPointerException.
    return Preconditions.checkNotNull(module.provideLoginWithIdentitiyRepository(networkProvider.get(), loginWithIdentityClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginWithIdentityRepository> create(LoginModule module,
      Provider<Network> networkProvider,
      Provider<LoginWithIdentityClient> loginWithIdentityClientProvider) {
    return new LoginModule_ProvideLoginWithIdentitiyRepositoryFactory(module, networkProvider, loginWithIdentityClientProvider);
  }

  /**
   * Proxies {@link LoginModule#provideLoginWithIdentitiyRepository(Network,
   * LoginWithIdentityClient)}.
   */
  public static LoginWithIdentityRepository proxyProvideLoginWithIdentitiyRepository(
      LoginModule instance, Network network, LoginWithIdentityClient loginWithIdentityRepository) {
    // The second parameter carries a LoginWithIdentityClient despite its name; it is passed to the
    // module unchanged and the result is not null-checked.
    return instance.provideLoginWithIdentitiyRepository(network, loginWithIdentityRepository);
  }
}
