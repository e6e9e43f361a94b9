/*
 * Supplies ResponseInterceptor by calling the module's provider method, which needs no inputs, on
 * every get. A null result is rejected with a NullPointerException. The proxy calls the method
 * directly without that check.
 */
package es.sw.caminotool.app.user.pending;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class PendingOperationsModule_ProvideResponseInterceptorFactory
    implements Factory<ResponseInterceptor> {
  private final PendingOperationsModule module;

  public PendingOperationsModule_ProvideResponseInterceptorFactory(
      PendingOperationsModule module) {  
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {  
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(PendingOperationsModule module) {  
    return new PendingOperationsModule_ProvideResponseInterceptorFactory(module);
  }

  public static ResponseInterceptor proxyProvideResponseInterceptor(PendingOperationsModule instance) {
    return instance.provideResponseInterceptor();  
  }
}
