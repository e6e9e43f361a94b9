/*
 * Factory the component calls to obtain the add-event use case. Each get() reads the executor,
 * exception factory and events repository from their providers at that moment, then passes them to
 * HomeModule.provideAddEventUseCase. A null result makes Preconditions.checkNotNull throw
 * NullPointerException.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideAddEventUseCaseFactory implements Factory<AddEventUseCase> {
  /**
   * Module instance whose provider method does the actual construction.
   */
  private final HomeModule module;

  /**
   * Read on every get() call, so any scoping of the executor is decided by this provider.
   */
  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Supplies the EventsRepository, which in HomeModule is an EventsClientImpl.
   */
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public HomeModule_ProvideAddEventUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  /**
   * Keeps no instance of its own: each call runs the module method again with freshly fetched
   * dependencies.
   */
  @Override
  public AddEventUseCase get() {
    return Preconditions.checkNotNull(module.provideAddEventUseCase(executorProvider.get(), exceptionFactoryProvider.get(), eventsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning the same kind of factory.
   */
  public static Factory<AddEventUseCase> create(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new HomeModule_ProvideAddEventUseCaseFactory(module, executorProvider, exceptionFactoryProvider, eventsRepositoryProvider);
  }

  /** Proxies {@link HomeModule#provideAddEventUseCase(Executor, ExceptionFactory, EventsRepository)} . */
  public static AddEventUseCase proxyProvideAddEventUseCase(HomeModule instance,
      Executor executor, ExceptionFactory errorFactory, EventsRepository eventsRepository) {
    // Calls the module directly with values the caller already has, bypassing the providers and
    // the null check done in get().
    return instance.provideAddEventUseCase(executor, errorFactory, eventsRepository);
  }
}
