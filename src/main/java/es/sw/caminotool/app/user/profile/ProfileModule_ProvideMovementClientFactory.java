/*
 * Dagger factory for MovementClient. On each get it resolves the interceptor and Retrofit
 * providers and has ProfileModule build a MovementClientImpl over a Retrofit-created
 * MovementApiRest. The factory caches nothing, so repeated get calls produce separate clients. The
 * static proxy takes ready-made arguments and skips the null check.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.MovementClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideMovementClientFactory implements Factory<MovementClient> {
  private final ProfileModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideMovementClientFactory(ProfileModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MovementClient get() {  
    // A null from the module is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideMovementClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MovementClient> create(ProfileModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideMovementClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link ProfileModule#provideMovementClient(ResponseInterceptor, Retrofit)}. */
  public static MovementClient proxyProvideMovementClient(ProfileModule instance,
      ResponseInterceptor interceptor,
      Retrofit retrofit) {
    // Direct call; the result is not null-checked.
    return instance.provideMovementClient(interceptor, retrofit);
  }
}
