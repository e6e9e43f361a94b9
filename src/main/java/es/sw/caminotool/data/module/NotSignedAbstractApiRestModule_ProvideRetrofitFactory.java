/*
 * Dagger factory that supplies the Retrofit instance: get pulls a Gson from its provider and hands
 * it to the module's provideRetrofit, rejecting a null result with a NullPointerException. create
 * builds the factory, and proxyProvideRetrofit calls the module method directly without the null
 * check.
 */
package es.sw.caminotool.data.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotSignedAbstractApiRestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NotSignedAbstractApiRestModule module;
  private final Provider<Gson> gsonProvider;

  public NotSignedAbstractApiRestModule_ProvideRetrofitFactory(NotSignedAbstractApiRestModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing here keeps the result, so every get makes a fresh call to provideRetrofit and to the
    // Gson provider.
    return Preconditions.checkNotNull(
    module.provideRetrofit(gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NotSignedAbstractApiRestModule module, Provider<Gson> gsonProvider) {
    return new NotSignedAbstractApiRestModule_ProvideRetrofitFactory(module, gsonProvider);
  }

  /** Proxies {@link NotSignedAbstractApiRestModule#provideRetrofit(Gson)}. */
  public static Retrofit proxyProvideRetrofit(NotSignedAbstractApiRestModule instance, Gson gson) {
    return instance.provideRetrofit(gson);
  }
}
