/*
 * Dagger factory for AddEventUseCase. On each get it pulls an executor, an exception factory and
 * an events repository from its providers and passes them to ProfileModule.provideAddEventUseCase.
 * get itself caches nothing, so each call resolves every provider again and runs the module method
 * anew. The static proxy skips the providers and the null check for callers that already hold the
 * arguments.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ProfileModule_ProvideAddEventUseCaseFactory implements Factory<AddEventUseCase> {
  private final ProfileModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public ProfileModule_ProvideAddEventUseCaseFactory(ProfileModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public AddEventUseCase get() {  
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so consumers never receive null.
    return Preconditions.checkNotNull(
        module.provideAddEventUseCase(executorProvider.get(), exceptionFactoryProvider.get(), eventsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does nothing beyond calling the constructor; the providers are stored and not resolved until
   * get is called.
   */
  public static Factory<AddEventUseCase> create(ProfileModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new ProfileModule_ProvideAddEventUseCaseFactory(module, executorProvider, exceptionFactoryProvider, eventsRepositoryProvider);
  }

  /** Proxies {@link ProfileModule#provideAddEventUseCase(Executor, ExceptionFactory, EventsRepository)}. */
  public static AddEventUseCase proxyProvideAddEventUseCase(ProfileModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      EventsRepository eventsRepository) {
    // Unlike get, the result is returned without a null check.
    return instance.provideAddEventUseCase(executor, exceptionFactory, eventsRepository);
  }
}
