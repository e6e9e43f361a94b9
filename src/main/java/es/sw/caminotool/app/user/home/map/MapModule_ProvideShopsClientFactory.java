/*
 * Supplies ShopsClient instances to a Dagger object graph by delegating to
 * MapModule.provideShopsClient. The graph hands in providers for a ResponseInterceptor and a
 * Retrofit. Each get() pulls one value from each provider, interceptor first, and passes both to
 * the module method. Nothing is cached here, so every request repeats the module call.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.ShopsClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MapModule_ProvideShopsClientFactory implements Factory<ShopsClient> {
  private final MapModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MapModule_ProvideShopsClientFactory(MapModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShopsClient get() {
    // A null from the module is not handed to the caller: it is turned into a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideShopsClient(responseInterceptorProvider.get(), retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopsClient> create(MapModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MapModule_ProvideShopsClientFactory(
        module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link MapModule#provideShopsClient(ResponseInterceptor, Retrofit)}. */
  public static ShopsClient proxyProvideShopsClient(MapModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Unlike get(), this path takes ready-made arguments and skips the null check.
    return instance.provideShopsClient(responseInterceptor, retrofit);
  }
}
