/*
 * Factory for the families REST client. get() pulls the interceptor, Retrofit and shared storage
 * from their providers, passes them to FiltersModule.provideFiltersFamiliesClient, and rejects a
 * null result. create builds the factory, while the static proxy calls the module method directly
 * with values already in hand, skipping both the providers and the null check.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.FiltersFamiliesClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FiltersModule_ProvideFiltersFamiliesClientFactory implements Factory<FiltersFamiliesClient> {
  private final FiltersModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public FiltersModule_ProvideFiltersFamiliesClientFactory(FiltersModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public FiltersFamiliesClient get() {
    // Providers are read in argument order on every call, and nothing is cached here, so each call
    // asks the module for a new client. Any reuse of one instance comes from whatever wraps this
    // factory.
    return Preconditions.checkNotNull(
        module.provideFiltersFamiliesClient(responseInterceptorProvider.get(), retrofitProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersFamiliesClient> create(FiltersModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider, Provider<SharedStorage> sharedStorageProvider) {
    return new FiltersModule_ProvideFiltersFamiliesClientFactory(module, responseInterceptorProvider, retrofitProvider, sharedStorageProvider);
  }

  /** Proxies {@link FiltersModule#provideFiltersFamiliesClient(ResponseInterceptor,Retrofit,SharedStorage)}. */
  public static FiltersFamiliesClient proxyProvideFiltersFamiliesClient(FiltersModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit, SharedStorage sharedStorage) {
    return instance.provideFiltersFamiliesClient(responseInterceptor, retrofit, sharedStorage);
  }
}
