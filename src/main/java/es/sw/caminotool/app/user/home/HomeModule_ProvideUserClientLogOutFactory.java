/*
 * Produces a LogoutClient for Dagger by passing a ResponseInterceptor and a Retrofit instance,
 * each taken fresh from its provider, to HomeModule.provideUserClientLogOut. It takes the same two
 * inputs as the UserClient factory but calls a different module method and yields a different
 * type. Null results are rejected in get but not in the static proxy.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideUserClientLogOutFactory implements Factory<LogoutClient> {
  private final HomeModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideUserClientLogOutFactory(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LogoutClient get() {
    // Both providers are queried on every call, interceptor first. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserClientLogOut(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogoutClient> create(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider, Provider<Retrofit> retrofitProvider) {
    // The stored providers are not checked here, so a null provider surfaces only on the first
    // get.
    return new HomeModule_ProvideUserClientLogOutFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link HomeModule#provideUserClientLogOut(ResponseInterceptor, Retrofit)}. */
  public static LogoutClient proxyProvideUserClientLogOut(HomeModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Lets a caller holding the two values call the module directly, with no null check on the
    // result.
    return instance.provideUserClientLogOut(responseInterceptor, retrofit);
  }
}
