/*
 * Builds a ResponseInterceptor through TutorialModule.provideResponseInterceptor, which needs no
 * other dependency.
 */
package es.sw.caminotool.app.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class TutorialModule_ProvideResponseInterceptorFactory
    implements Factory<ResponseInterceptor> {
  private final TutorialModule module;

  public TutorialModule_ProvideResponseInterceptorFactory(TutorialModule module) {
    this.module = module;
  }

  /**
   * A null from the module method becomes a NullPointerException carrying the message below.
   */
  @Override
  public ResponseInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(TutorialModule module) {
    return new TutorialModule_ProvideResponseInterceptorFactory(module);
  }

  /**
   * Calls the module method directly, without the null check.
   */
  public static ResponseInterceptor proxyProvideResponseInterceptor(TutorialModule instance) {
    return instance.provideResponseInterceptor();
  }
}
