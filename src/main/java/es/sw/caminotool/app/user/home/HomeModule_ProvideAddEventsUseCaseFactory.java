/*
 * Factory that produces the multi-event use case on demand. Each get() pulls the executor,
 * exception factory and events repository from their providers, then calls
 * HomeModule.provideAddEventsUseCase. It rejects a null result through Preconditions.checkNotNull,
 * which throws NullPointerException.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class HomeModule_ProvideAddEventsUseCaseFactory implements Factory<AddEventsUseCase> {
  /**
   * Module whose provider method builds the use case.
   */
  private final HomeModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Same EventsRepository binding that the single-event factory reads, so within a scope both use
   * cases can share one repository.
   */
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public HomeModule_ProvideAddEventsUseCaseFactory(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  /**
   * Stores nothing between calls; whether the same use case comes back depends on how this factory
   * is wrapped by its caller.
   */
  @Override
  public AddEventsUseCase get() {
    return Preconditions.checkNotNull(module.provideAddEventsUseCase(executorProvider.get(), exceptionFactoryProvider.get(), eventsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static constructor wrapper taking the module and the three dependency providers.
   */
  public static Factory<AddEventsUseCase> create(HomeModule module,
      Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new HomeModule_ProvideAddEventsUseCaseFactory(module, executorProvider, exceptionFactoryProvider, eventsRepositoryProvider);
  }

  /** Proxies {@link HomeModule#provideAddEventsUseCase(Executor, ExceptionFactory, EventsRepository)} . */
  public static AddEventsUseCase proxyProvideAddEventsUseCase(HomeModule instance,
      Executor executor, ExceptionFactory errorFactory, EventsRepository eventsRepository) {
    // Direct call into the module with ready-made arguments, skipping the providers and the null
    // check.
    return instance.provideAddEventsUseCase(executor, errorFactory, eventsRepository);
  }
}
