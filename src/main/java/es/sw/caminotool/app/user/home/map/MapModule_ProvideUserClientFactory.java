/*
 * Supplies UserClient instances through MapModule.provideUserClient, wired the same way as the
 * shops client. On each get(), a ResponseInterceptor and a Retrofit are drawn from their
 * providers, interceptor first, and handed to the module.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MapModule_ProvideUserClientFactory implements Factory<UserClient> {
  private final MapModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MapModule_ProvideUserClientFactory(MapModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserClient get() {
    // No value is cached, so each request reruns the module. A null return is rejected with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideUserClient(responseInterceptorProvider.get(), retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserClient> create(MapModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MapModule_ProvideUserClientFactory(
        module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link MapModule#provideUserClient(ResponseInterceptor, Retrofit)}. */
  public static UserClient proxyProvideUserClient(MapModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Calls the module directly with prepared arguments and returns the result without the null
    // check that get() applies.
    return instance.provideUserClient(responseInterceptor, retrofit);
  }
}
