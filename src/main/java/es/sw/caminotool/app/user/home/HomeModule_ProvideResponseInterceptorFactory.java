/*
 * Supplies the ResponseInterceptor from the no-argument HomeModule.provideResponseInterceptor. The
 * client factories in this package take this type as a provider input.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class HomeModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final HomeModule module;

  public HomeModule_ProvideResponseInterceptorFactory(HomeModule module) {
    this.module = module;
  }

  /**
   * Each request calls the module again, so this class does not share one interceptor across
   * calls. A null result raises a NullPointerException with the message below.
   */
  @Override
  public ResponseInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(HomeModule module) {
    return new HomeModule_ProvideResponseInterceptorFactory(module);
  }

  /**
   * Proxies {@link HomeModule#provideResponseInterceptor()}.
   */
  public static ResponseInterceptor proxyProvideResponseInterceptor(HomeModule instance) {
    // Unchecked direct call, so a null from the module would reach the caller.
    return instance.provideResponseInterceptor();
  }
}
