/*
 * Exposes FiltersModule.provideResponseInterceptor as a Dagger Factory. Each get() asks the module
 * for a ResponseInterceptor and throws NullPointerException if the module returns null.
 * proxyProvideResponseInterceptor makes the same module call without that check.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class FiltersModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final FiltersModule module;

  public FiltersModule_ProvideResponseInterceptorFactory(FiltersModule module) {
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {
    // No providers are held because the module method takes no arguments.
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(FiltersModule module) {
    return new FiltersModule_ProvideResponseInterceptorFactory(module);
  }

  /** Proxies {@link FiltersModule#provideResponseInterceptor()}. */
  public static ResponseInterceptor proxyProvideResponseInterceptor(FiltersModule instance) {
    return instance.provideResponseInterceptor();
  }
}
