/*
 * Creates a FiltersFamiliesClient for Dagger from a ResponseInterceptor, a Retrofit instance and a
 * SharedStorage. On get, the three Providers are resolved in that order and passed to
 * HomeModule.provideFiltersFamiliesClient. A null result throws a NullPointerException carrying
 * the message in the call. The create method only forwards to the constructor. The proxy method
 * calls the module with ready arguments and has no null check, so it can return null if the module
 * does.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.client.FiltersFamiliesClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideFiltersFamiliesClientFactory implements Factory<FiltersFamiliesClient> {
  private final HomeModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public HomeModule_ProvideFiltersFamiliesClientFactory(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public FiltersFamiliesClient get() {
    // The call keeps no reference to the client it returns, so repeated get calls give whatever
    // the module hands back each time, whether that is a new client or the same one.
    return Preconditions.checkNotNull(module.provideFiltersFamiliesClient(responseInterceptorProvider.get(), retrofitProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersFamiliesClient> create(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider, Provider<SharedStorage> sharedStorageProvider) {
    return new HomeModule_ProvideFiltersFamiliesClientFactory(module, responseInterceptorProvider, retrofitProvider, sharedStorageProvider);
  }

  /** Proxies {@link HomeModule#provideFiltersFamiliesClient(ResponseInterceptor, Retrofit, SharedStorage)}. */
  public static FiltersFamiliesClient proxyProvideFiltersFamiliesClient(HomeModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit, SharedStorage sharedStorage) {
    return instance.provideFiltersFamiliesClient(responseInterceptor, retrofit, sharedStorage);
  }
}
