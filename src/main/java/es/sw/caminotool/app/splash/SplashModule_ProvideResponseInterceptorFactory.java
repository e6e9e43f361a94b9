/*
 * Supplies a ResponseInterceptor by calling SplashModule.provideResponseInterceptor, which takes
 * no dependencies. The get method, create and the static proxy all lead to that single module
 * method.
 */
package es.sw.caminotool.app.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class SplashModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final SplashModule module;

  public SplashModule_ProvideResponseInterceptorFactory(SplashModule module) {
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {
    // A null interceptor is turned into a NullPointerException with this message instead of being
    // handed to the login client that takes it.
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(SplashModule module) {
    return new SplashModule_ProvideResponseInterceptorFactory(module);
  }

  /** Proxies {@link SplashModule#provideResponseInterceptor()}. */
  public static ResponseInterceptor proxyProvideResponseInterceptor(SplashModule instance) {
    return instance.provideResponseInterceptor();
  }
}
