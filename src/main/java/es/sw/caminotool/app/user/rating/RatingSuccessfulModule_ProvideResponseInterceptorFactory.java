/*
 * Hands out the ResponseInterceptor built by RatingSuccessfulModule. It needs no providers because
 * provideResponseInterceptor takes no arguments.
 */
package es.sw.caminotool.app.user.rating;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class RatingSuccessfulModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final RatingSuccessfulModule module;

  public RatingSuccessfulModule_ProvideResponseInterceptorFactory(RatingSuccessfulModule module) {  
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {  
    // Each get calls the module again, and a null interceptor makes Preconditions.checkNotNull
    // throw a NullPointerException.
    return Preconditions.checkNotNull(module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(RatingSuccessfulModule module) {  
    return new RatingSuccessfulModule_ProvideResponseInterceptorFactory(module);
  }

  /** This method is used to mirror the factory methods. */
  public static ResponseInterceptor proxyProvideResponseInterceptor(RatingSuccessfulModule instance) {
    // Same module call as get, but without the null check.
    return instance.provideResponseInterceptor();
  }
}
