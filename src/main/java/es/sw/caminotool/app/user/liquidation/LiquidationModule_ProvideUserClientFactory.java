/*
 * Dagger Factory for UserClient. Each get() fetches a ResponseInterceptor and a Retrofit from its
 * providers and passes them to LiquidationModule.provideUserClient, which creates the REST API
 * proxy and wraps it. The repository factory takes a Provider<UserClient>, so this factory sits
 * one step below it in the chain.
 */
package es.sw.caminotool.app.user.liquidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LiquidationModule_ProvideUserClientFactory implements Factory<UserClient> {
  private final LiquidationModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public LiquidationModule_ProvideUserClientFactory(
      LiquidationModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserClient get() {
    // Both providers are queried on every call, so a new API proxy and client are built each time
    // unless the component caches this factory's result. A null client fails with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideUserClient(responseInterceptorProvider.get(), retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserClient> create(
      LiquidationModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new LiquidationModule_ProvideUserClientFactory(
        module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link LiquidationModule#provideUserClient(ResponseInterceptor, Retrofit)}. */
  public static UserClient proxyProvideUserClient(
      LiquidationModule instance,
      ResponseInterceptor responseInterceptor,
      Retrofit retrofit) {
    return instance.provideUserClient(responseInterceptor, retrofit);
  }
}
