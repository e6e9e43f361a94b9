/*
 * Supplies UserClient to Dagger by passing a ResponseInterceptor and a Retrofit instance to
 * ProfileModule.provideUserClient. It takes the same two inputs as the MustCloseBrowserClient
 * factory in this package; both providers are kept from construction and queried again on each
 * get().
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideUserClientFactory implements Factory<UserClient> {
  private final ProfileModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideUserClientFactory(
      ProfileModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Resolves the interceptor and then Retrofit, and throws NullPointerException with the message
   * below if the module returns null.
   */
  @Override
  public UserClient get() {
    return Preconditions.checkNotNull(
        module.provideUserClient(responseInterceptorProvider.get(), retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the arguments only; no client is built here.
   */
  public static Factory<UserClient> create(
      ProfileModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideUserClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link ProfileModule#provideUserClient(ResponseInterceptor, Retrofit)}. */
  public static UserClient proxyProvideUserClient(
      ProfileModule instance, ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Returns the module's client with no null check.
    return instance.provideUserClient(responseInterceptor, retrofit);
  }
}
