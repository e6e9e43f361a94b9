/*
 * Dagger factory for the use-case Executor: get calls the module's provideExecutor on each request
 * and fails with a NullPointerException if it returns null; create wraps a module in a new
 * factory, and proxyProvideExecutor reaches the module method without the null check.
 */
package es.sw.caminotool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;

public final class ConcurrencyModule_ProvideExecutorFactory implements Factory<Executor> {
  private final ConcurrencyModule module;

  public ConcurrencyModule_ProvideExecutorFactory(ConcurrencyModule module) {
    this.module = module;
  }

  @Override
  public Executor get() {
    return Preconditions.checkNotNull(
        module.provideExecutor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Executor> create(ConcurrencyModule module) {
    return new ConcurrencyModule_ProvideExecutorFactory(module);
  }

  /** Proxies {@link ConcurrencyModule#provideExecutor()}. */
  public static Executor proxyProvideExecutor(ConcurrencyModule instance) {
    return instance.provideExecutor();
  }
}
