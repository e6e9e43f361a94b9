/*
 * Dagger factory that produces the AddEventUseCase binding by calling
 * MapModule.provideAddEventUseCase with values taken from three providers. get resolves the
 * executor, the exception factory and the events repository afresh on each call and rejects a null
 * result. The static create method builds the factory. The proxy method calls the module directly
 * and skips the null check.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class MapModule_ProvideAddEventUseCaseFactory implements Factory<AddEventUseCase> {
  /**
   * The module instance whose provider method is invoked; it carries the fragment and its context.
   */
  private final MapModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public MapModule_ProvideAddEventUseCaseFactory(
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
  public AddEventUseCase get() {
    // Dagger requires a non-null result from a @Provides method that is not marked @Nullable, so a
    // null return here throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAddEventUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), eventsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddEventUseCase> create(
      MapModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new MapModule_ProvideAddEventUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, eventsRepositoryProvider);
  }

  /** Proxies {@link MapModule#provideAddEventUseCase(Executor, ExceptionFactory, EventsRepository)}. */
  public static AddEventUseCase proxyProvideAddEventUseCase(
      MapModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      EventsRepository eventsRepository) {
    return instance.provideAddEventUseCase(executor, exceptionFactory, eventsRepository);
  }
}
