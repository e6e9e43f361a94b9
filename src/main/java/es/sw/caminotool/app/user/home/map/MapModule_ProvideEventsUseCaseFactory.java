/*
 * Supplies the SendEventsUseCase returned by MapModule.provideEventsUseCase, feeding it an
 * Executor, an ExceptionFactory and an EventsRepository drawn from providers. It takes the same
 * three dependency types as the AddEventsUseCase factory in this package. Whether both end up with
 * one repository instance is decided by the providers passed in, since this class only forwards
 * what its provider returns.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.app.user.home.SendEventsUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class MapModule_ProvideEventsUseCaseFactory
    implements Factory<SendEventsUseCase> {
  private final MapModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public MapModule_ProvideEventsUseCaseFactory(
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
  public SendEventsUseCase get() {
    // The providers are queried on every call, executor first. A null return from the module is
    // converted into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideEventsUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), eventsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SendEventsUseCase> create(
      MapModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new MapModule_ProvideEventsUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, eventsRepositoryProvider);
  }

  /** Proxies {@link MapModule#provideEventsUseCase(Executor,ExceptionFactory,EventsRepository)}. */
  public static SendEventsUseCase proxyProvideEventsUseCase(
      MapModule instance, Executor executor, ExceptionFactory exceptionFactory,
      EventsRepository eventsRepository) {
    // Calls the module method directly with caller-supplied arguments and performs no null check.
    return instance.provideEventsUseCase(executor, exceptionFactory, eventsRepository);
  }
}
