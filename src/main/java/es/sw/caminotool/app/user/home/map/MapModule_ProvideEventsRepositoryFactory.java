/*
 * Produces an EventsRepository by fetching a ResponseInterceptor, a Retrofit instance and a
 * SharedStorage from their providers and passing them, in that order, to
 * MapModule.provideEventsRepository. The providers are stored when the factory is built and only
 * queried inside get(). This class keeps no result of its own, so whether the Retrofit or storage
 * instance is shared across calls depends on those providers.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MapModule_ProvideEventsRepositoryFactory
    implements Factory<EventsRepository> {
  private final MapModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public MapModule_ProvideEventsRepositoryFactory(
      MapModule module,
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
    // A null from the module is rejected here with a NullPointerException carrying the message
    // below, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        module.provideEventsRepository(
            responseInterceptorProvider.get(), retrofitProvider.get(), sharedStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventsRepository> create(
      MapModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new MapModule_ProvideEventsRepositoryFactory(
        module, responseInterceptorProvider, retrofitProvider, sharedStorageProvider);
  }

  /** Proxies {@link MapModule#provideEventsRepository(ResponseInterceptor,Retrofit,SharedStorage)}. */
  public static EventsRepository proxyProvideEventsRepository(
      MapModule instance, ResponseInterceptor responseInterceptor, Retrofit retrofit,
      SharedStorage sharedStorage) {
    // Gives callers that hold all three inputs a direct route to the module method; its result is
    // returned unchecked.
    return instance.provideEventsRepository(responseInterceptor, retrofit, sharedStorage);
  }
}
