/*
 * Supplies the MustCloseBrowserClient to Dagger by passing a ResponseInterceptor and a Retrofit
 * instance, each fetched from its provider, to ProfileModule.provideMustCloseBrowserClient.
 * Nothing is resolved until get() runs, and each call resolves both providers again.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.MustCloseBrowserClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideMustCloseBrowserClientFactory implements Factory<MustCloseBrowserClient> {
  private final ProfileModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideMustCloseBrowserClientFactory(
      ProfileModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The interceptor is fetched before Retrofit, following Java's left-to-right argument
   * evaluation; if the module returns null, checkNotNull throws NullPointerException rather than
   * handing null on.
   */
  @Override
  public MustCloseBrowserClient get() {
    return Preconditions.checkNotNull(
        module.provideMustCloseBrowserClient(responseInterceptorProvider.get(), retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module and providers; building the client waits until get().
   */
  public static Factory<MustCloseBrowserClient> create(
      ProfileModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideMustCloseBrowserClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link ProfileModule#provideMustCloseBrowserClient(ResponseInterceptor, Retrofit)}. */
  public static MustCloseBrowserClient proxyProvideMustCloseBrowserClient(
      ProfileModule instance, ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Unlike get(), this direct call applies no null check to the module's result.
    return instance.provideMustCloseBrowserClient(responseInterceptor, retrofit);
  }
}
