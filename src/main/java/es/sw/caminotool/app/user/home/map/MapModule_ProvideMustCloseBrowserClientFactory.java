/*
 * Supplies a MustCloseBrowserClient made by MapModule.provideMustCloseBrowserClient from a
 * ResponseInterceptor and a Retrofit instance, the same pair the EventsRepository factory takes
 * alongside storage. Its output type is in turn the third dependency of the
 * MustCloseBrowserUseCase factory in this package, which receives it through a provider.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.MustCloseBrowserClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MapModule_ProvideMustCloseBrowserClientFactory
    implements Factory<MustCloseBrowserClient> {
  private final MapModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public MapModule_ProvideMustCloseBrowserClientFactory(
      MapModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MustCloseBrowserClient get() {
    // Both providers are asked on each call, the interceptor before Retrofit. A null client from
    // the module is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMustCloseBrowserClient(responseInterceptorProvider.get(), retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MustCloseBrowserClient> create(
      MapModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new MapModule_ProvideMustCloseBrowserClientFactory(
        module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link MapModule#provideMustCloseBrowserClient(ResponseInterceptor,Retrofit)}. */
  public static MustCloseBrowserClient proxyProvideMustCloseBrowserClient(
      MapModule instance, ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Passes caller-held inputs straight to the module and returns its result without a null
    // check.
    return instance.provideMustCloseBrowserClient(responseInterceptor, retrofit);
  }
}
