/*
 * Factory for ResponseInterceptor with no dependencies of its own. Its get calls
 * PictureModule.provideResponseInterceptor, which builds the interceptor around the module's
 * activity, and it rejects a null result.
 */
package es.sw.caminotool.app.user.shop.picture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class PictureModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final PictureModule module;

  public PictureModule_ProvideResponseInterceptorFactory(PictureModule module) {
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(PictureModule module) {
    return new PictureModule_ProvideResponseInterceptorFactory(module);
  }

  /**
   * Calls the module directly, skipping the null check that get applies.
   */
  public static ResponseInterceptor proxyProvideResponseInterceptor(PictureModule instance) {
    return instance.provideResponseInterceptor();
  }
}
