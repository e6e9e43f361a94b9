/*
 * Supplies the OperationClient through Dagger. get fetches a response interceptor and a Retrofit
 * instance from their providers and passes both to provideOperationClient, which creates the REST
 * service from Retrofit and wraps it. Every get repeats the Retrofit service creation, so whether
 * one instance is shared depends on the provider that wraps this factory.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.OperationClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VerificationSuccessfulModule_ProvideOperationClientFactory implements Factory<OperationClient> {
  private final VerificationSuccessfulModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public VerificationSuccessfulModule_ProvideOperationClientFactory(VerificationSuccessfulModule module, Provider<ResponseInterceptor> responseInterceptorProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OperationClient get() {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideOperationClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationClient> create(VerificationSuccessfulModule module, Provider<ResponseInterceptor> responseInterceptorProvider, Provider<Retrofit> retrofitProvider) {
    return new VerificationSuccessfulModule_ProvideOperationClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /**
   * Direct call with ready arguments: no providers and no null check.
   */
  public static OperationClient proxyProvideOperationClient(VerificationSuccessfulModule instance, ResponseInterceptor interceptor, Retrofit retrofit) {
    return instance.provideOperationClient(interceptor, retrofit);
  }
}
