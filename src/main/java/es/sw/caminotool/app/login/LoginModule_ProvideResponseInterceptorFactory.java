/*
 * Supplies ResponseInterceptor objects from LoginModule.provideResponseInterceptor, which needs
 * nothing but the module's activity. Both client factories pull from this binding.
 */
package es.sw.caminotool.app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class LoginModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final LoginModule module;

  public LoginModule_ProvideResponseInterceptorFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {
    // A null interceptor from the module is rejected here with NullPointerException, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(LoginModule module) {
    return new LoginModule_ProvideResponseInterceptorFactory(module);
  }

  /** Proxies {@link LoginModule#provideResponseInterceptor()}. */
  public static ResponseInterceptor proxyProvideResponseInterceptor(LoginModule instance) {
    // Calls the module directly; no null check is applied to the result.
    return instance.provideResponseInterceptor();
  }
}
