/*
 * Adapts AppModule.provideExceptionFactory to a Dagger Factory. get calls the module on every call
 * and keeps no instance itself. Preconditions.checkNotNull turns a null result into a
 * NullPointerException with the given message. create builds the factory, and the static proxy
 * calls the module method directly.
 */
package es.sw.caminotool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public final class AppModule_ProvideExceptionFactoryFactory implements Factory<ExceptionFactory> {
  private final AppModule module;

  public AppModule_ProvideExceptionFactoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExceptionFactory get() {
    return Preconditions.checkNotNull(
        module.provideExceptionFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExceptionFactory> create(AppModule module) {
    return new AppModule_ProvideExceptionFactoryFactory(module);
  }

  /** Proxies {@link AppModule#provideExceptionFactory()}. */
  public static ExceptionFactory proxyProvideExceptionFactory(AppModule instance) {
    return instance.provideExceptionFactory();
  }
}
