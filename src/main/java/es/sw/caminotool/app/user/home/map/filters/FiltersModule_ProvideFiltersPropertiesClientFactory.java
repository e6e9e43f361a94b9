/*
 * Produces a FiltersPropertiesClient from a ResponseInterceptor, a Retrofit instance and
 * SharedStorage by delegating to FiltersModule.provideFiltersPropertiesClient. The three inputs
 * are held as Providers and read only when get runs, so building a client never happens at wiring
 * time. create constructs the factory, and the proxy method calls the module with instances the
 * caller already holds.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.FiltersPropertiesClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FiltersModule_ProvideFiltersPropertiesClientFactory
    implements Factory<FiltersPropertiesClient> {
  private final FiltersModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  /**
   * The Retrofit instance comes from elsewhere in the graph, so its base URL and converters are
   * decided outside this factory.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public FiltersModule_ProvideFiltersPropertiesClientFactory(
      FiltersModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public FiltersPropertiesClient get() {
    // Each call reads the interceptor, Retrofit and storage providers in that order and calls the
    // module again, so no client is cached here. A null return triggers NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideFiltersPropertiesClient(
            responseInterceptorProvider.get(), retrofitProvider.get(), sharedStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersPropertiesClient> create(
      FiltersModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new FiltersModule_ProvideFiltersPropertiesClientFactory(
        module, responseInterceptorProvider, retrofitProvider, sharedStorageProvider);
  }

  public static FiltersPropertiesClient proxyProvideFiltersPropertiesClient(
      FiltersModule instance,
      ResponseInterceptor responseInterceptor,
      Retrofit retrofit,
      SharedStorage sharedStorage) {
    // Bypasses the null check that get performs.
    return instance.provideFiltersPropertiesClient(responseInterceptor, retrofit, sharedStorage);
  }
}
