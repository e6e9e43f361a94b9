/*
 * Supplies OperationsClient by calling module.operationsClient with a value from each of the
 * interceptor and Retrofit providers on every get. get turns a null result into a
 * NullPointerException carrying the message shown. proxyOperationsClient calls the module method
 * with ready arguments and skips that check. create is the same as calling the constructor.
 */
package es.sw.caminotool.app.user.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.OperationsClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PendingOperationsModule_OperationsClientFactory
    implements Factory<OperationsClient> {
  private final PendingOperationsModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public PendingOperationsModule_OperationsClientFactory(
      PendingOperationsModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OperationsClient get() {  
    // Providers are queried in parameter order, interceptor first and then Retrofit, before the
    // module method runs.
    return Preconditions.checkNotNull(
        module.operationsClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationsClient> create(
      PendingOperationsModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {  
    return new PendingOperationsModule_OperationsClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  public static OperationsClient proxyOperationsClient(
      PendingOperationsModule instance,
      ResponseInterceptor responseInterceptor,
      Retrofit retrofit) {
    // Direct call for callers that already hold both arguments; a null return passes through
    // unchecked.
    return instance.operationsClient(responseInterceptor, retrofit);  
  }
}
