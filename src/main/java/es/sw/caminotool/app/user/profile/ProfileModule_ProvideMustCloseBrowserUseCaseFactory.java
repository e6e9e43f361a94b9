/*
 * Supplies MustCloseBrowserUseCase to Dagger by handing an Executor, an ExceptionFactory and a
 * MustCloseBrowserClient to ProfileModule.provideMustCloseBrowserUseCase. Each get() resolves all
 * three providers first, so any work or failure inside them, such as building the client, happens
 * before the module method runs, and the factory keeps no instance between calls.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.MustCloseBrowserClient;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class ProfileModule_ProvideMustCloseBrowserUseCaseFactory implements Factory<MustCloseBrowserUseCase> {
  private final ProfileModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider;

  public ProfileModule_ProvideMustCloseBrowserUseCaseFactory(
      ProfileModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.mustCloseBrowserClientProvider = mustCloseBrowserClientProvider;
  }

  /**
   * Arguments are resolved executor first, then exception factory, then client; a null from the
   * module is turned into a NullPointerException carrying the message below, so this factory never
   * injects null.
   */
  @Override
  public MustCloseBrowserUseCase get() {
    return Preconditions.checkNotNull(
        module.provideMustCloseBrowserUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), mustCloseBrowserClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that only stores its arguments; no dependency is
   * resolved until get().
   */
  public static Factory<MustCloseBrowserUseCase> create(
      ProfileModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<MustCloseBrowserClient> mustCloseBrowserClientProvider) {
    return new ProfileModule_ProvideMustCloseBrowserUseCaseFactory(module, executorProvider, exceptionFactoryProvider, mustCloseBrowserClientProvider);
  }

  /** Proxies {@link ProfileModule#provideMustCloseBrowserUseCase(Executor, ExceptionFactory, MustCloseBrowserClient)}. */
  public static MustCloseBrowserUseCase proxyProvideMustCloseBrowserUseCase(
      ProfileModule instance,
      Executor executor,
      ExceptionFactory exceptionFactory,
      MustCloseBrowserClient mustCloseBrowserClient) {
    // Takes already resolved objects, skips the providers and returns the module's result without
    // the null check that get() performs.
    return instance.provideMustCloseBrowserUseCase(executor, exceptionFactory, mustCloseBrowserClient);
  }
}
