/*
 * Supplies AddEventUseCase instances by delegating to ShopDetailsModule.provideAddEventUseCase.
 * Each get() reads an Executor, an ExceptionFactory and an EventsRepository from their providers
 * and passes them to the module. A null result fails with a NullPointerException that carries the
 * message shown. The static proxy method calls the module directly with ready-made values and
 * skips that check. get() itself caches nothing, so one instance per scope holds only if whoever
 * owns this factory caches its output.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvideAddEventUseCaseFactory implements Factory<AddEventUseCase> {
  /**
   * The module whose provide method does the actual construction.
   */
  private final ShopDetailsModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  /**
   * This provider is read again on every get(), never stored as a value.
   */
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public ShopDetailsModule_ProvideAddEventUseCaseFactory(ShopDetailsModule module,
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
    // The three providers are read in argument order on each call, so any work they do repeats per
    // get().
    return Preconditions.checkNotNull(
        module.provideAddEventUseCase(executorProvider.get(), exceptionFactoryProvider.get(), eventsRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static equivalent of the constructor, which lets callers obtain the factory through its
   * Factory interface.
   */
  public static Factory<AddEventUseCase> create(ShopDetailsModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<EventsRepository> eventsRepositoryProvider) {
    return new ShopDetailsModule_ProvideAddEventUseCaseFactory(module, executorProvider, exceptionFactoryProvider, eventsRepositoryProvider);
  }

  /**
   * Bypasses both the providers and the null check, returning whatever the module method returns.
   */
  public static AddEventUseCase proxyProvideAddEventUseCase(ShopDetailsModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory, EventsRepository eventsRepository) {
    return instance.provideAddEventUseCase(executor, exceptionFactory, eventsRepository);
  }
}
