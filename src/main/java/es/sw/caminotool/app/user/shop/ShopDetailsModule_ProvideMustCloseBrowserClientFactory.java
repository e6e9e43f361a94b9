/*
 * Builds a MustCloseBrowserClient on demand by pulling a ResponseInterceptor and a Retrofit from
 * their providers and handing both to ShopDetailsModule.provideMustCloseBrowserClient. The factory
 * keeps no result of its own, so each get call runs both providers and the module method again.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.MustCloseBrowserClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopDetailsModule_ProvideMustCloseBrowserClientFactory implements Factory<MustCloseBrowserClient> {
  private final ShopDetailsModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ShopDetailsModule_ProvideMustCloseBrowserClientFactory(ShopDetailsModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MustCloseBrowserClient get() {
    // Providers are read in parameter order, interceptor first. A null from the module becomes a
    // NullPointerException carrying the message below instead of being passed on.
    return Preconditions.checkNotNull(module.provideMustCloseBrowserClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MustCloseBrowserClient> create(ShopDetailsModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ShopDetailsModule_ProvideMustCloseBrowserClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /**
   * Calls the module with values the caller supplies and skips the null check that get applies.
   */
  public static MustCloseBrowserClient proxyProvideMustCloseBrowserClient(ShopDetailsModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    return instance.provideMustCloseBrowserClient(responseInterceptor, retrofit);
  }
}
