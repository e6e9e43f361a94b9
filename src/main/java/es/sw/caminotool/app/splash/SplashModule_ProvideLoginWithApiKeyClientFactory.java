/*
 * Supplies LoginWithApiKeyClient instances to a Dagger graph by taking a ResponseInterceptor and a
 * NotSignedApiRest from their providers and handing both to
 * SplashModule.provideLoginWithApiKeyClient. The create method builds the factory from the module
 * and the two providers, and the static proxy calls the module method directly with arguments that
 * are already built.
 */
package es.sw.caminotool.app.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.api.rest.NotSignedApiRest;
import es.sw.caminotool.data.client.LoginWithApiKeyClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

public final class SplashModule_ProvideLoginWithApiKeyClientFactory implements Factory<LoginWithApiKeyClient> {
  private final SplashModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<NotSignedApiRest> notSignedApiRestProvider;

  public SplashModule_ProvideLoginWithApiKeyClientFactory(SplashModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<NotSignedApiRest> notSignedApiRestProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.notSignedApiRestProvider = notSignedApiRestProvider;
  }

  @Override
  public LoginWithApiKeyClient get() {
    // Each call asks both providers again and reruns the module method, so whether instances are
    // shared depends on how those providers are scoped. A null result throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideLoginWithApiKeyClient(responseInterceptorProvider.get(), notSignedApiRestProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginWithApiKeyClient> create(SplashModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<NotSignedApiRest> notSignedApiRestProvider) {
    return new SplashModule_ProvideLoginWithApiKeyClientFactory(module, responseInterceptorProvider, notSignedApiRestProvider);
  }

  /** Proxies {@link SplashModule#provideLoginWithApiKeyClient(ResponseInterceptor, NotSignedApiRest)}. */
  public static LoginWithApiKeyClient proxyProvideLoginWithApiKeyClient(SplashModule instance,
      ResponseInterceptor responseInterceptor, NotSignedApiRest api) {
    // Unlike get(), this skips the providers and the null check and returns whatever the module
    // returns.
    return instance.provideLoginWithApiKeyClient(responseInterceptor, api);
  }
}
