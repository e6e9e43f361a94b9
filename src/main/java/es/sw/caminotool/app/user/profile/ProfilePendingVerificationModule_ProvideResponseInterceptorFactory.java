/*
 * Supplies a ResponseInterceptor with no provider inputs, because the module builds it from the
 * activity it holds. get() adds a null check, and the static proxy skips it.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class ProfilePendingVerificationModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final ProfilePendingVerificationModule module;

  public ProfilePendingVerificationModule_ProvideResponseInterceptorFactory(
      ProfilePendingVerificationModule module) {
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {
    // Each get() asks the module again, so a single shared interceptor depends on scoping applied
    // outside this factory.
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(ProfilePendingVerificationModule module) {
    return new ProfilePendingVerificationModule_ProvideResponseInterceptorFactory(module);
  }

  /** Proxies {@link ProfilePendingVerificationModule#provideResponseInterceptor()}. */
  public static ResponseInterceptor proxyProvideResponseInterceptor(
      ProfilePendingVerificationModule instance) {
    // Returns the module's result as is, even if it is null.
    return instance.provideResponseInterceptor();
  }
}
