/*
 * Dagger Factory that returns the ResponseInterceptor from
 * LiquidationModule.provideResponseInterceptor, which wraps the module's activity. The module
 * reference is the only state it holds.
 */
package es.sw.caminotool.app.user.liquidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class LiquidationModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final LiquidationModule module;

  public LiquidationModule_ProvideResponseInterceptorFactory(LiquidationModule module) {
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than handing null to whatever depends on the binding.
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(LiquidationModule module) {
    return new LiquidationModule_ProvideResponseInterceptorFactory(module);
  }

  /** Proxies {@link LiquidationModule#provideResponseInterceptor()}. */
  public static ResponseInterceptor proxyProvideResponseInterceptor(LiquidationModule instance) {
    return instance.provideResponseInterceptor();
  }
}
