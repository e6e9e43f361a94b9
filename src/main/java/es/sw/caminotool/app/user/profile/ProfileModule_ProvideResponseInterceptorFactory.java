/*
 * Supplies a ResponseInterceptor to Dagger by calling ProfileModule.provideResponseInterceptor,
 * which takes no dependencies, so the factory holds only the module.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class ProfileModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final ProfileModule module;

  public ProfileModule_ProvideResponseInterceptorFactory(ProfileModule module) {
    this.module = module;
  }

  /**
   * Each call goes back to the module, and a null return becomes a NullPointerException with the
   * message below.
   */
  @Override
  public ResponseInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(ProfileModule module) {
    return new ProfileModule_ProvideResponseInterceptorFactory(module);
  }

  /** Proxies {@link ProfileModule#provideResponseInterceptor()}. */
  public static ResponseInterceptor proxyProvideResponseInterceptor(ProfileModule instance) {
    // Same module call as get(), but without the null check.
    return instance.provideResponseInterceptor();
  }
}
