/*
 * Produces an EventsRepository for Dagger. The module's provideEventsRepository receives a
 * ResponseInterceptor, a Retrofit instance and a SharedStorage, each taken from its Provider when
 * get runs. A null return from the module ends in a NullPointerException, so callers of get never
 * receive null. The create method and the constructor are equivalent. The static proxy lets
 * callers that already hold the three dependencies invoke the module without going through
 * Providers or the null check.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeModule_ProvideEventsRepositoryFactory implements Factory<EventsRepository> {
  private final HomeModule module;

  /**
   * The module method receives the interceptor, the Retrofit instance and the storage in exactly
   * the order of these three Providers.
   */
  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public HomeModule_ProvideEventsRepositoryFactory(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public EventsRepository get() {
    // Every get call asks the module again, and no result is cached here, so any sharing of one
    // repository instance has to come from outside this class.
    return Preconditions.checkNotNull(module.provideEventsRepository(responseInterceptorProvider.get(), retrofitProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventsRepository> create(HomeModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider, Provider<SharedStorage> sharedStorageProvider) {
    return new HomeModule_ProvideEventsRepositoryFactory(module, responseInterceptorProvider, retrofitProvider, sharedStorageProvider);
  }

  /** Proxies {@link HomeModule#provideEventsRepository(ResponseInterceptor, Retrofit, SharedStorage)}. */
  public static EventsRepository proxyProvideEventsRepository(HomeModule instance,
      ResponseInterceptor responseInterceptor, Retrofit retrofit, SharedStorage sharedStorage) {
    return instance.provideEventsRepository(responseInterceptor, retrofit, sharedStorage);
  }
}
