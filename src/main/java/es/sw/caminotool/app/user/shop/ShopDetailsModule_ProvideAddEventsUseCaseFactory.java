/*
 * Supplies AddEventsUseCase instances by delegating to ShopDetailsModule.provideAddEventsUseCase.
 * On every get() it pulls fresh values from its Executor, ExceptionFactory and EventsRepository
 * providers, calls the module, and throws a NullPointerException with the shown message if the
 * module returns null. The static proxy accepts already resolved arguments and returns the module
 * result unchecked. Nothing is cached here, so scoping depends on the holder of this factory.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideAddEventsUseCaseFactory implements Factory<AddEventsUseCase> {
  /**
   * The module instance that performs construction; it must be the same module that was created
   * with the activity.
   */
  private final ShopDetailsModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * Resolved anew on each get(), so it yields whatever that provider currently returns.
   */
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public ShopDetailsModule_ProvideAddEventsUseCaseFactory(ShopDetailsModule module,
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
    // Arguments are taken from the providers in the order executor, exception factory, events
    // repository before the module call.
    return Preconditions.checkNotNull(
        module.provideAddEventsUseCase(executorProvider.get(), exceptionFactoryProvider.get(), eventsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * A static creation path that returns the factory typed only as Factory.
   */
  public static Factory<AddEventsUseCase> create(ShopDetailsModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new ShopDetailsModule_ProvideAddEventsUseCaseFactory(module, executorProvider, exceptionFactoryProvider, eventsRepositoryProvider);
  }

  /**
   * A direct call into the module with no provider lookup and no null check.
   */
  public static AddEventsUseCase proxyProvideAddEventsUseCase(ShopDetailsModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory, EventsRepository eventsRepository) {
    return instance.provideAddEventsUseCase(executor, exceptionFactory, eventsRepository);
  }
}
