/*
 * Supplies a UserClient by pulling a ResponseInterceptor and a Retrofit from their providers and
 * passing them to ShopDetailsModule.provideUserClient. It takes the same inputs, in the same
 * order, as the ShopClient factory beside it. Only the module and the providers are held, so each
 * get call builds through the module again.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopDetailsModule_ProvideUserClientFactory implements Factory<UserClient> {
  private final ShopDetailsModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ShopDetailsModule_ProvideUserClientFactory(ShopDetailsModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserClient get() {
    // A null client becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(module.provideUserClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserClient> create(ShopDetailsModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ShopDetailsModule_ProvideUserClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /**
   * Direct module call for callers that already hold both values; it does not check for null.
   */
  public static UserClient proxyProvideUserClient(ShopDetailsModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    return instance.provideUserClient(responseInterceptor, retrofit);
  }
}
