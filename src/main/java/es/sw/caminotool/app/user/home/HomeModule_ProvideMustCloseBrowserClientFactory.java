/*
 * Produces the MustCloseBrowserClient from HomeModule.provideMustCloseBrowserClient, handing it a
 * ResponseInterceptor and a Retrofit instance taken from their providers when get() runs. The
 * MustCloseBrowserUseCase factory in this package receives this client type through one of its
 * providers.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideMustCloseBrowserClientFactory implements Factory<MustCloseBrowserClient> {
  private final HomeModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideMustCloseBrowserClientFactory(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves the interceptor first and then Retrofit, and builds a fresh client through the module
   * on each call. Throws NullPointerException with the message below if the module returns null.
   */
  @Override
  public MustCloseBrowserClient get() {
    return Preconditions.checkNotNull(
        module.provideMustCloseBrowserClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MustCloseBrowserClient> create(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideMustCloseBrowserClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /**
   * Proxies {@link HomeModule#provideMustCloseBrowserClient(ResponseInterceptor, Retrofit)}.
   */
  public static MustCloseBrowserClient proxyProvideMustCloseBrowserClient(HomeModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Bypasses the providers and the null check; callers supply both arguments themselves.
    return instance.provideMustCloseBrowserClient(responseInterceptor, retrofit);
  }
}
