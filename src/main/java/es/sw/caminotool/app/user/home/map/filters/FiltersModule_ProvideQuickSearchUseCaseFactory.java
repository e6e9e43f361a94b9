/*
 * Supplies QuickSearchUseCase instances through Dagger by delegating to
 * FiltersModule.provideQuickSearchUseCase. Each get() call pulls an executor, an exception factory
 * and a quick search client from its three providers and passes them to the module. It also
 * rejects a null result. The static create method builds the factory from a module and providers.
 * proxyProvideQuickSearchUseCase calls the module method directly with arguments that are already
 * resolved, skipping both the providers and the null check.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.home.QuickSearchClient;
import es.sw.caminotool.app.user.home.QuickSearchUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class FiltersModule_ProvideQuickSearchUseCaseFactory implements Factory<QuickSearchUseCase> {
  /**
   * Module whose provider method builds the use case; the same instance serves every get() call.
   */
  private final FiltersModule module;

  private final Provider<Executor> executorProvider;

  private final Provider<ExceptionFactory> exceptionFactoryProvider;

  private final Provider<QuickSearchClient> quickSearchClientProvider;

  public FiltersModule_ProvideQuickSearchUseCaseFactory(
      FiltersModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<QuickSearchClient> quickSearchClientProvider) {
    this.module = module;
    this.executorProvider = executorProvider;
    this.exceptionFactoryProvider = exceptionFactoryProvider;
    this.quickSearchClientProvider = quickSearchClientProvider;
  }

  @Override
  public QuickSearchUseCase get() {
    // The providers are resolved on every call, in executor, exception factory, client order. A
    // null from the module throws NullPointerException with the given message instead of reaching
    // the injection site.
    return Preconditions.checkNotNull(
        module.provideQuickSearchUseCase(
            executorProvider.get(), exceptionFactoryProvider.get(), quickSearchClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuickSearchUseCase> create(
      FiltersModule module,
      Provider<Executor> executorProvider,
      Provider<ExceptionFactory> exceptionFactoryProvider,
      Provider<QuickSearchClient> quickSearchClientProvider) {
    return new FiltersModule_ProvideQuickSearchUseCaseFactory(
        module, executorProvider, exceptionFactoryProvider, quickSearchClientProvider);
  }

  /** Proxies {@link FiltersModule#provideQuickSearchUseCase(Executor, ExceptionFactory, QuickSearchClient)}. */
  public static QuickSearchUseCase proxyProvideQuickSearchUseCase(FiltersModule instance, Executor executor, ExceptionFactory exceptionFactory, QuickSearchClient client) {
    // Unlike get(), a null returned by the module passes through here unchecked.
    return instance.provideQuickSearchUseCase(executor, exceptionFactory, client);
  }
}
