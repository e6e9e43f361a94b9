/*
 * Supplies NullifyActionClient from HomeModule.provideNullifyActionClient, which takes a
 * ResponseInterceptor and a Retrofit instance resolved from providers on each get(). The
 * NullifyActionUseCase factory in this package takes this client type through a provider.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideNullifyActionClientFactory implements Factory<NullifyActionClient> {
  private final HomeModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideNullifyActionClientFactory(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The interceptor is fetched before Retrofit, and each call asks the module anew. A null result
   * ends in a NullPointerException with the message below.
   */
  @Override
  public NullifyActionClient get() {
    return Preconditions.checkNotNull(
        module.provideNullifyActionClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NullifyActionClient> create(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new HomeModule_ProvideNullifyActionClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /**
   * Proxies {@link HomeModule#provideNullifyActionClient(ResponseInterceptor, Retrofit)}.
   */
  public static NullifyActionClient proxyProvideNullifyActionClient(HomeModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // No null check here, so a null from the module reaches the caller.
    return instance.provideNullifyActionClient(responseInterceptor, retrofit);
  }
}
