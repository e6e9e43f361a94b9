/*
 * Supplies an AddEventsUseCase on demand by pulling an Executor, an ExceptionFactory and an
 * EventsRepository from their providers and handing them to MapModule.provideAddEventsUseCase.
 * Construction only stores the module and the three providers, so no dependency is resolved until
 * get() runs. Each get() call resolves them again and calls the module again, since no result is
 * kept.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class MapModule_ProvideAddEventsUseCaseFactory
    implements Factory<AddEventsUseCase> {
  private final MapModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public MapModule_ProvideAddEventsUseCaseFactory(
      MapModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public AddEventsUseCase get() {
    // The providers are called in argument order, executor first. A null from the module becomes a
    // NullPointerException carrying the message below rather than a null handed on to the caller.
    return Preconditions.checkNotNull(
        module.provideAddEventsUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), eventsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddEventsUseCase> create(
      MapModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new MapModule_ProvideAddEventsUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, eventsRepositoryProvider);
  }

  /** Proxies {@link MapModule#provideAddEventsUseCase(Executor,ExceptionFactory,EventsRepository)}. */
  public static AddEventsUseCase proxyProvideAddEventsUseCase(
      MapModule instance, Executor executor, ExceptionFactory exceptionFactory,
      EventsRepository eventsRepository) {
    // Unlike get(), this path applies no null check, so whatever the module returns reaches the
    // caller unchanged.
    return instance.provideAddEventsUseCase(executor, exceptionFactory, eventsRepository);
  }
}
