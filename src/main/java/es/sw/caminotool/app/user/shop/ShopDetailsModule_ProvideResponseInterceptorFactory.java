/*
 * Supplies a ResponseInterceptor straight from ShopDetailsModule.provideResponseInterceptor. That
 * method takes no arguments, so the module instance is the factory's only state.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class ShopDetailsModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final ShopDetailsModule module;

  public ShopDetailsModule_ProvideResponseInterceptorFactory(ShopDetailsModule module) {
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {
    // Each call reaches the module again. A null result raises a NullPointerException with the
    // given message.
    return Preconditions.checkNotNull(module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(ShopDetailsModule module) {
    return new ShopDetailsModule_ProvideResponseInterceptorFactory(module);
  }

  public static ResponseInterceptor proxyProvideResponseInterceptor(ShopDetailsModule instance) {
    return instance.provideResponseInterceptor();
  }
}
