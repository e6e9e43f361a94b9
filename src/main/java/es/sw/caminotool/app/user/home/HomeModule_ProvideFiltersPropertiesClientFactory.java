/*
 * Provides a FiltersPropertiesClient to Dagger, made by HomeModule.provideFiltersPropertiesClient
 * from a ResponseInterceptor, a Retrofit instance and a SharedStorage. Every get call resolves the
 * three Providers afresh, in the order listed, and fails with a NullPointerException if the module
 * yields null. The create method just calls the constructor. The proxy method is for callers that
 * already hold the dependencies and accept the module's return value unchecked.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.FiltersPropertiesClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideFiltersPropertiesClientFactory implements Factory<FiltersPropertiesClient> {
  private final HomeModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public HomeModule_ProvideFiltersPropertiesClientFactory(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public FiltersPropertiesClient get() {
    // Because the Retrofit instance is fetched on each call rather than stored, a Provider that
    // returns different instances over time yields clients built on different Retrofit
    // configurations.
    return Preconditions.checkNotNull(module.provideFiltersPropertiesClient(responseInterceptorProvider.get(), retrofitProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersPropertiesClient> create(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider, Provider<SharedStorage> sharedStorageProvider) {
    return new HomeModule_ProvideFiltersPropertiesClientFactory(module, responseInterceptorProvider, retrofitProvider, sharedStorageProvider);
  }

  /** Proxies {@link HomeModule#provideFiltersPropertiesClient(ResponseInterceptor, Retrofit, SharedStorage)}. */
  public static FiltersPropertiesClient proxyProvideFiltersPropertiesClient(HomeModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit, SharedStorage sharedStorage) {
    return instance.provideFiltersPropertiesClient(responseInterceptor, retrofit, sharedStorage);
  }
}
