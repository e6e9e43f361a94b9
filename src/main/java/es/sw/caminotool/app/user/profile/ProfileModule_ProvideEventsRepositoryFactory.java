/*
 * Dagger factory for EventsRepository. On each get it resolves the interceptor, Retrofit and
 * shared-storage providers, then lets ProfileModule build an EventsClientImpl over a
 * Retrofit-created EventApiRest. Nothing is cached here, so each get runs retrofit.create again.
 * The static proxy takes ready-made arguments and skips the null check.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideEventsRepositoryFactory implements Factory<EventsRepository> {
  private final ProfileModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public ProfileModule_ProvideEventsRepositoryFactory(ProfileModule module,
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
    // All three providers are resolved before the module method runs, so a failure in any of them
    // surfaces here and not inside the module.
    return Preconditions.checkNotNull(
        module.provideEventsRepository(responseInterceptorProvider.get(), retrofitProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventsRepository> create(ProfileModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    // Only stores the module and providers; nothing is resolved until get is called.
    return new ProfileModule_ProvideEventsRepositoryFactory(module, responseInterceptorProvider, retrofitProvider, sharedStorageProvider);
  }

  /** Proxies {@link ProfileModule#provideEventsRepository(ResponseInterceptor, Retrofit, SharedStorage)}. */
  public static EventsRepository proxyProvideEventsRepository(ProfileModule instance,
      ResponseInterceptor interceptor,
      Retrofit retrofit,
      SharedStorage sharedStorage) {
    // Returns whatever the module builds, with no null check.
    return instance.provideEventsRepository(interceptor, retrofit, sharedStorage);
  }
}
