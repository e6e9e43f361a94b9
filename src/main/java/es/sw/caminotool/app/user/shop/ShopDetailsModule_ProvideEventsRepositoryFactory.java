/*
 * Supplies the EventsRepository by delegating to ShopDetailsModule.provideEventsRepository. Each
 * get() reads a ResponseInterceptor, a Retrofit and a SharedStorage from their providers, so the
 * module makes a new Retrofit proxy on every call. A null result throws a NullPointerException
 * with the shown message. The static proxy calls the module with resolved values and no check.
 * Nothing is cached here.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ShopDetailsModule_ProvideEventsRepositoryFactory implements Factory<EventsRepository> {
  /**
   * The module that turns Retrofit into an EventsClientImpl.
   */
  private final ShopDetailsModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  /**
   * The Retrofit instance from which the module creates the EventApiRest proxy.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public ShopDetailsModule_ProvideEventsRepositoryFactory(ShopDetailsModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public EventsRepository get() {
    // The interceptor, Retrofit and storage are read in that order on each call, matching the
    // module parameters.
    return Preconditions.checkNotNull(
        module.provideEventsRepository(responseInterceptorProvider.get(), retrofitProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static counterpart of the constructor, typed as Factory.
   */
  public static Factory<EventsRepository> create(ShopDetailsModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new ShopDetailsModule_ProvideEventsRepositoryFactory(module, responseInterceptorProvider, retrofitProvider, sharedStorageProvider);
  }

  /**
   * A direct module call with no provider lookups and no null check.
   */
  public static EventsRepository proxyProvideEventsRepository(ShopDetailsModule instance,
      ResponseInterceptor interceptor, Retrofit retrofit, SharedStorage sharedStorage) {
    return instance.provideEventsRepository(interceptor, retrofit, sharedStorage);
  }
}
