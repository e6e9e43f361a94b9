/*
 * Builds an AddEventUseCase by pulling an executor, an exception factory and an events repository
 * from their providers and passing them to TutorialModule.provideAddEventUseCase.
 */
package es.sw.caminotool.app.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class TutorialModule_ProvideAddEventUseCaseFactory
    implements Factory<AddEventUseCase> {
  private final TutorialModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  public TutorialModule_ProvideAddEventUseCaseFactory(TutorialModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  /**
   * Asks each provider on every call, in argument order; a null from the module method becomes a
   * NullPointerException carrying the message below.
   */
  @Override
  public AddEventUseCase get() {
    return Preconditions.checkNotNull(
        module.provideAddEventUseCase(executorProvider.get(), exceptionFactoryProvider.get(), eventsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory taking the same arguments as the constructor.
   */
  public static Factory<AddEventUseCase> create(TutorialModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new TutorialModule_ProvideAddEventUseCaseFactory(module, executorProvider, exceptionFactoryProvider, eventsRepositoryProvider);
  }

  /**
   * Calls the module method directly with ready objects, skipping the providers and the null
   * check.
   */
  public static AddEventUseCase proxyProvideAddEventUseCase(TutorialModule instance, Executor executor, ExceptionFactory exceptionFactory, EventsRepository eventsRepository) {
    return instance.provideAddEventUseCase(executor, exceptionFactory, eventsRepository);
  }
}
