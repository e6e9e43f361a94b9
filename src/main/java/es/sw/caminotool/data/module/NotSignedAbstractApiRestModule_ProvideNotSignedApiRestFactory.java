/*
 * Factory wrapping NotSignedAbstractApiRestModule.provideNotSignedApiRest: each get() pulls a
 * Retrofit from its provider and asks the module to build the API proxy from it, failing with
 * NullPointerException if the module returns null.
 */
package es.sw.caminotool.data.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.api.rest.NotSignedApiRest;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotSignedAbstractApiRestModule_ProvideNotSignedApiRestFactory implements Factory<NotSignedApiRest> {
  private final NotSignedAbstractApiRestModule module;
  private final Provider<Retrofit> retrofitProvider;
  
  public NotSignedAbstractApiRestModule_ProvideNotSignedApiRestFactory(NotSignedAbstractApiRestModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override 
  public NotSignedApiRest get() {
    // The Retrofit provider is consulted on every call, so whether one Retrofit is reused depends
    // on how that provider is scoped.
    return Preconditions.checkNotNull(
    module.provideNotSignedApiRest(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotSignedApiRest> create(NotSignedAbstractApiRestModule module, Provider<Retrofit> retrofitProvider) {
    return new NotSignedAbstractApiRestModule_ProvideNotSignedApiRestFactory(module, retrofitProvider);
  }

  /** Proxies {@link NotSignedAbstractApiRestModule#provideNotSignedApiRest(Retrofit)}. */
  public static NotSignedApiRest proxyProvideNotSignedApiRest(NotSignedAbstractApiRestModule instance, Retrofit retrofit) {
    // Direct call to the module with no null check.
    return instance.provideNotSignedApiRest(retrofit);
  }
}
