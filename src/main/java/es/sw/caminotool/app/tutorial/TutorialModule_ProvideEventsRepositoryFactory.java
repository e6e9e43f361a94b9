/*
 * Builds an EventsRepository by pulling a response interceptor, a Retrofit instance and shared
 * storage from their providers and passing them to TutorialModule.provideEventsRepository.
 */
package es.sw.caminotool.app.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TutorialModule_ProvideEventsRepositoryFactory
    implements Factory<EventsRepository> {
  private final TutorialModule module;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public TutorialModule_ProvideEventsRepositoryFactory(TutorialModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.retrofitProvider = retrofitProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  /**
   * Asks each provider on every call, in argument order; a null from the module method becomes a
   * NullPointerException carrying the message below.
   */
  @Override
  public EventsRepository get() {
    return Preconditions.checkNotNull(
        module.provideEventsRepository(responseInterceptorProvider.get(), retrofitProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static Factory<EventsRepository> create(TutorialModule module,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new TutorialModule_ProvideEventsRepositoryFactory(module, responseInterceptorProvider, retrofitProvider, sharedStorageProvider);
  }

  /**
   * Calls the module method directly with ready objects, skipping the providers and the null
   * check.
   */
  public static EventsRepository proxyProvideEventsRepository(TutorialModule instance, ResponseInterceptor responseInterceptor, Retrofit retrofit, SharedStorage sharedStorage) {
    return instance.provideEventsRepository(responseInterceptor, retrofit, sharedStorage);
  }
}
