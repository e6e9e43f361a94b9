/*
 * Supplies an OperationCompleteClient by calling RatingSuccessfulModule.operationClient with fresh
 * values from its two providers. get rejects a null result, while proxyOperationClient calls the
 * module method directly and returns whatever it gives. get itself caches nothing and builds a new
 * client on every call.
 */
package es.sw.caminotool.app.user.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.OperationCompleteClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingSuccessfulModule_OperationClientFactory implements Factory<OperationCompleteClient> {
  private final RatingSuccessfulModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public RatingSuccessfulModule_OperationClientFactory(
      RatingSuccessfulModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OperationCompleteClient get() {
    // A null from the module method throws a NullPointerException carrying this message, since the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.operationClient(responseInterceptorProvider.get(), retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OperationCompleteClient> create(RatingSuccessfulModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new RatingSuccessfulModule_OperationClientFactory(module, responseInterceptorProvider, retrofitProvider);
  }

  /** Proxies {@link RatingSuccessfulModule#operationClient(ResponseInterceptor, Retrofit)}. */
  public static OperationCompleteClient proxyOperationClient(RatingSuccessfulModule instance,
      ResponseInterceptor responseInterceptor,
      Retrofit retrofit) {
    // Unlike get, this performs no null check on the result.
    return instance.operationClient(responseInterceptor, retrofit);
  }
}
