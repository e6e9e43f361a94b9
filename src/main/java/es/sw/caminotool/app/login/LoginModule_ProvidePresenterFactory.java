/*
 * Supplies LoginPresenter objects by resolving the login, registration and location use cases plus
 * SharedStorage and passing them to LoginModule.providePresenter, which also adds the activity. It
 * is the entry point of the login graph, because resolving its first three providers builds every
 * use case and, beneath them, the repositories, clients and GPS client. The same SharedStorage
 * binding reaches the presenter both directly and through the two use cases that take it.
 */
package es.sw.caminotool.app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class LoginModule_ProvidePresenterFactory implements Factory<LoginPresenter> {
  private final LoginModule module;

  /**
   * Resolving this provider builds the whole login chain: use case, repository, client and
   * interceptor.
   */
  private final Provider<LoginWithIdentityUseCase> loginWithIdentityUseCaseProvider;

  private final Provider<RegistrationUseCase> registrationUseCaseProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public LoginModule_ProvidePresenterFactory(LoginModule module,
      Provider<LoginWithIdentityUseCase> loginWithIdentityUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.loginWithIdentityUseCaseProvider = loginWithIdentityUseCaseProvider;
    this.registrationUseCaseProvider = registrationUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public LoginPresenter get() {
    // Use cases are fetched in argument order: login, registration, location, then storage. If
    // building any one of them fails, the later ones are never resolved. A null presenter is
    // rejected with NullPointerException.
    return Preconditions.checkNotNull(module.providePresenter(loginWithIdentityUseCaseProvider.get(), registrationUseCaseProvider.get(), locationUseCaseProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the providers; nothing is built until get() is called.
   */
  public static Factory<LoginPresenter> create(LoginModule module,
      Provider<LoginWithIdentityUseCase> loginWithIdentityUseCaseProvider,
      Provider<RegistrationUseCase> registrationUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new LoginModule_ProvidePresenterFactory(module, loginWithIdentityUseCaseProvider, registrationUseCaseProvider, locationUseCaseProvider, sharedStorageProvider);
  }

  /**
   * Proxies {@link LoginModule#providePresenter(LoginWithIdentityUseCase, RegistrationUseCase,
   * LocationUseCase, SharedStorage)}.
   */
  public static LoginPresenter proxyProvidePresenter(LoginModule instance,
      LoginWithIdentityUseCase loginWithIdentityUseCase,
      RegistrationUseCase registrationUseCase, LocationUseCase locationUseCase,
      SharedStorage storage) {
    // Takes already built use cases and storage, so it skips the providers and the null check.
    return instance.providePresenter(loginWithIdentityUseCase, registrationUseCase, locationUseCase, storage);
  }
}
