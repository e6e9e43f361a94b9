/*
 * Supplies RegistrationRepository objects by resolving a Network and a RegistrationClient and
 * passing them to LoginModule.provideRegistrationRepository, which adds the activity. It links the
 * registration use case above to the registration client below.
 */
package es.sw.caminotool.app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.RegistrationClient;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class LoginModule_ProvideRegistrationRepositoryFactory implements Factory<RegistrationRepository> {
  private final LoginModule module;

  private final Provider<Network> networkProvider;

  /**
   * Resolving this provider builds the registration client from the interceptor and the REST API.
   */
  private final Provider<RegistrationClient> registrationClientProvider;

  public LoginModule_ProvideRegistrationRepositoryFactory(LoginModule module,
      Provider<Network> networkProvider,
      Provider<RegistrationClient> registrationClientProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.registrationClientProvider = registrationClientProvider;
  }

  @Override
  public RegistrationRepository get() {
    // Network is fetched before the client; a null repository from the module ends in
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideRegistrationRepository(networkProvider.get(), registrationClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationRepository> create(LoginModule module,
      Provider<Network> networkProvider, Provider<RegistrationClient> registrationClientProvider) {
    return new LoginModule_ProvideRegistrationRepositoryFactory(module, networkProvider, registrationClientProvider);
  }

  /**
   * Proxies {@link LoginModule#provideRegistrationRepository(Network, RegistrationClient)}.
   */
  public static RegistrationRepository proxyProvideRegistrationRepository(LoginModule instance,
      Network network, RegistrationClient registrationRepository) {
    // The last parameter holds a RegistrationClient; it reaches the module as is, and the result
    // is not null-checked.
    return instance.provideRegistrationRepository(network, registrationRepository);
  }
}
