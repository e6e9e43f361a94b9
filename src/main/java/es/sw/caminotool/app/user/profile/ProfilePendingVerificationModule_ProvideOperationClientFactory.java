/*
 * Supplies an OperationClient by taking a response interceptor and a Retrofit instance from their
 * providers and passing them to the module's provideOperationClient. get() builds through the
 * module and rejects a null result. The static proxy calls the module directly with arguments from
 * the caller and performs no null check.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.OperationClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfilePendingVerificationModule_ProvideOperationClientFactory implements Factory<OperationClient> {
  /**
   * The module is needed because provideOperationClient is an instance method.
   */
  private final ProfilePendingVerificationModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ProfilePendingVerificationModule_ProvideOperationClientFactory(
      ProfilePendingVerificationModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OperationClient get() {
    // Both providers are queried on each get(), so any reuse of the client depends on the scoping
    // wrapped around this factory. The interceptor is fetched before Retrofit.
    return Preconditions.checkNotNull(
        module.provideOperationClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<OperationClient> create(ProfilePendingVerificationModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new ProfilePendingVerificationModule_ProvideOperationClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link ProfilePendingVerificationModule#provideOperationClient(ResponseInterceptor, Retrofit)}. */
  public static OperationClient proxyProvideOperationClient(ProfilePendingVerificationModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Skips the providers and the null check, so a null from the module is passed straight back.
    return instance.provideOperationClient(responseInterceptor, retrofit);
  }
}
