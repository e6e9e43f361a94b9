/*
 * Produces ShopsClient through HomeModule.provideShopsClient from a ResponseInterceptor and a
 * Retrofit instance. Both are resolved from providers only when get() runs. It has the same shape
 * as the nullify and must-close-browser client factories, differing only in the module method it
 * calls and the type it returns.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.ShopsClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideShopsClientFactory implements Factory<ShopsClient> {
  private final HomeModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideShopsClientFactory(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The interceptor is resolved before Retrofit, and a new client is requested from the module on
   * each call. A null client is rejected with a NullPointerException carrying the message below.
   */
  @Override
  public ShopsClient get() {
    return Preconditions.checkNotNull(
        module.provideShopsClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopsClient> create(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideShopsClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /**
   * Proxies {@link HomeModule#provideShopsClient(ResponseInterceptor, Retrofit)}.
   */
  public static ShopsClient proxyProvideShopsClient(HomeModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Direct module call with caller-supplied arguments, skipping the providers and the null
    // check.
    return instance.provideShopsClient(responseInterceptor, retrofit);
  }
}
