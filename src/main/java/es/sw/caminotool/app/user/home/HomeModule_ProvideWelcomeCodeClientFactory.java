/*
 * Produces a WelcomeCodeClient for Dagger by passing a ResponseInterceptor and a Retrofit
 * instance, both freshly taken from their providers, to HomeModule.provideWelcomeCodeClient. The
 * inputs are the same two as those of the user and logout client factories in this package, but
 * this factory calls a separate module method. A null result is rejected in get only.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideWelcomeCodeClientFactory implements Factory<WelcomeCodeClient> {
  private final HomeModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideWelcomeCodeClientFactory(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WelcomeCodeClient get() {
    // Interceptor first, then Retrofit, on every call. A null client throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideWelcomeCodeClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WelcomeCodeClient> create(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider, Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor. No check is made that the providers are non-null.
    return new HomeModule_ProvideWelcomeCodeClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link HomeModule#provideWelcomeCodeClient(ResponseInterceptor, Retrofit)}. */
  public static WelcomeCodeClient proxyProvideWelcomeCodeClient(HomeModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Calls the module with values the caller already holds and returns the result without a null
    // check.
    return instance.provideWelcomeCodeClient(responseInterceptor, retrofit);
  }
}
