/*
 * Supplies a QuickSearchClient built by FiltersModule.provideQuickSearchClient from a
 * ResponseInterceptor and a Retrofit instance. Unlike the properties client factory, this one
 * takes no SharedStorage. Both dependencies are read only inside get. create builds the factory,
 * and the proxy method calls the module with ready instances.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.QuickSearchClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FiltersModule_ProvideQuickSearchClientFactory
    implements Factory<QuickSearchClient> {
  private final FiltersModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  public FiltersModule_ProvideQuickSearchClientFactory(
      FiltersModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuickSearchClient get() {
    // Resolves the interceptor first, then Retrofit, and calls the module each time. A null return
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideQuickSearchClient(
            responseInterceptorProvider.get(), retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuickSearchClient> create(
      FiltersModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider) {
    return new FiltersModule_ProvideQuickSearchClientFactory(
        module, responseInterceptorProvider, retrofitProvider);
  }

  public static QuickSearchClient proxyProvideQuickSearchClient(
      FiltersModule instance, ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Returns whatever the module yields, without the null check that get applies.
    return instance.provideQuickSearchClient(responseInterceptor, retrofit);
  }
}
