/*
 * Produces a UserClient for Dagger by fetching a ResponseInterceptor and a Retrofit instance from
 * their providers and handing both to HomeModule.provideUserClient. Every get repeats both
 * provider lookups and the module call, and a null result becomes a NullPointerException rather
 * than an injected null.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideUserClientFactory implements Factory<UserClient> {
  private final HomeModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public HomeModule_ProvideUserClientFactory(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserClient get() {
    // The interceptor is fetched before the Retrofit instance, in the module method's parameter
    // order.
    return Preconditions.checkNotNull(module.provideUserClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserClient> create(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider, Provider<Retrofit> retrofitProvider) {
    // Equivalent to the constructor. The providers are stored unchecked, so a null one fails only
    // when get first uses it.
    return new HomeModule_ProvideUserClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link HomeModule#provideUserClient(ResponseInterceptor, Retrofit)}. */
  public static UserClient proxyProvideUserClient(HomeModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Returns the module's result without the null check that get applies.
    return instance.provideUserClient(responseInterceptor, retrofit);
  }
}
