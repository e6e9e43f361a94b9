/*
 * Supplies LoginWithIdentityClient objects by resolving a ResponseInterceptor and a
 * NotSignedApiRest and passing both to LoginModule.provideLoginWithIdentityClient. It sits at the
 * bottom of the login chain: the repository factory pulls from it, and it pulls only from the
 * interceptor and the REST API bindings.
 */
package es.sw.caminotool.app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.api.rest.NotSignedApiRest;
import es.sw.caminotool.data.client.LoginWithIdentityClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

public final class LoginModule_ProvideLoginWithIdentityClientFactory implements Factory<LoginWithIdentityClient> {
  private final LoginModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  /**
   * Stored as a provider, so the REST API is resolved on each get() and not at construction.
   */
  private final Provider<NotSignedApiRest> notSignedApiRestProvider;

  public LoginModule_ProvideLoginWithIdentityClientFactory(LoginModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<NotSignedApiRest> notSignedApiRestProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.notSignedApiRestProvider = notSignedApiRestProvider;
  }

  @Override
  public LoginWithIdentityClient get() {
    // The interceptor is fetched first, then the REST API; a null from the module raises
    // NullPointerException with the shown message.
    return Preconditions.checkNotNull(module.provideLoginWithIdentityClient(responseInterceptorProvider.get(), notSignedApiRestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginWithIdentityClient> create(LoginModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<NotSignedApiRest> notSignedApiRestProvider) {
    return new LoginModule_ProvideLoginWithIdentityClientFactory(module, responseInterceptorProvider, notSignedApiRestProvider);
  }

  /**
   * Proxies {@link LoginModule#provideLoginWithIdentityClient(ResponseInterceptor,
   * NotSignedApiRest)}.
   */
  public static LoginWithIdentityClient proxyProvideLoginWithIdentityClient(LoginModule instance,
      ResponseInterceptor responseInterceptor, NotSignedApiRest notSignedApiRest) {
    // Direct call with caller-built arguments; unlike get(), no null check is made on the result.
    return instance.provideLoginWithIdentityClient(responseInterceptor, notSignedApiRest);
  }
}
