/*
 * Supplies the ResponseInterceptor through Dagger. Each get calls the module's
 * provideResponseInterceptor, which builds an interceptor from the activity the module holds, and
 * rejects a null result with a NullPointerException.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class VerificationSuccessfulModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final VerificationSuccessfulModule module;

  public VerificationSuccessfulModule_ProvideResponseInterceptorFactory(VerificationSuccessfulModule module) {
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(VerificationSuccessfulModule module) {
    return new VerificationSuccessfulModule_ProvideResponseInterceptorFactory(module);
  }

  /**
   * Calls the module directly, without the null check.
   */
  public static ResponseInterceptor proxyProvideResponseInterceptor(VerificationSuccessfulModule instance) {
    return instance.provideResponseInterceptor();
  }
}
