/*
 * Supplies a ShopClient by pulling a ResponseInterceptor and a Retrofit from their providers and
 * passing them to ShopDetailsModule.provideShopClient. It keeps only the module and the two
 * providers, so every get call reads both providers and builds through the module again.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.ShopClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopDetailsModule_ProvideShopClientFactory implements Factory<ShopClient> {
  private final ShopDetailsModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ShopDetailsModule_ProvideShopClientFactory(ShopDetailsModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopClient get() {
    // The interceptor goes before the Retrofit, matching the module method's parameter order. A
    // null client becomes a NullPointerException here.
    return Preconditions.checkNotNull(module.provideShopClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopClient> create(ShopDetailsModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ShopDetailsModule_ProvideShopClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /**
   * Module call with values the caller supplies and no null check.
   */
  public static ShopClient proxyProvideShopClient(ShopDetailsModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    return instance.provideShopClient(responseInterceptor, retrofit);
  }
}
