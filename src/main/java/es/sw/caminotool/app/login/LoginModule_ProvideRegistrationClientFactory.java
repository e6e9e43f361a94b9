/*
 * Supplies RegistrationClient objects by resolving a ResponseInterceptor and a NotSignedApiRest
 * and passing them to LoginModule.provideRegistrationClient. It mirrors the login client factory
 * and draws on the same two bindings, so under activity scope both clients can share one
 * interceptor.
 */
package es.sw.caminotool.app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.api.rest.NotSignedApiRest;
import es.sw.caminotool.data.client.RegistrationClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

public final class LoginModule_ProvideRegistrationClientFactory implements Factory<RegistrationClient> {
  private final LoginModule module;

  /**
   * The interceptor comes from provideResponseInterceptor, which is built from the module's
   * activity.
   */
  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<NotSignedApiRest> notSignedApiRestProvider;

  public LoginModule_ProvideRegistrationClientFactory(LoginModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<NotSignedApiRest> notSignedApiRestProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.notSignedApiRestProvider = notSignedApiRestProvider;
  }

  @Override
  public RegistrationClient get() {
    // The interceptor is resolved before the REST API; a null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideRegistrationClient(responseInterceptorProvider.get(), notSignedApiRestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegistrationClient> create(LoginModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<NotSignedApiRest> notSignedApiRestProvider) {
    return new LoginModule_ProvideRegistrationClientFactory(module, responseInterceptorProvider, notSignedApiRestProvider);
  }

  /**
   * Proxies {@link LoginModule#provideRegistrationClient(ResponseInterceptor, NotSignedApiRest)}.
   */
  public static RegistrationClient proxyProvideRegistrationClient(LoginModule instance,
      ResponseInterceptor responseInterceptor, NotSignedApiRest notSignedApiRest) {
    // Forwards caller-built arguments straight to the module and returns the result without a null
    // check.
    return instance.provideRegistrationClient(responseInterceptor, notSignedApiRest);
  }
}
