/*
 * Factory wrapping SignedAbstractApiRestModule.provideRetrofit. It holds providers for Gson,
 * Network and UserSession and, on each get(), resolves them and has the module build a new
 * Retrofit and OkHttp client. It throws NullPointerException if the module returns null.
 */
package es.sw.caminotool.data.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignedAbstractApiRestModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final SignedAbstractApiRestModule module;
  private final Provider<Gson> gsonProvider;
  private final Provider<Network> networkProvider;
  /**
   * The UserSession fetched here is captured by the SessionInterceptor inside the built client,
   * which keeps using that session object for its whole life.
   */
  private final Provider<UserSession> userSessionProvider;
  
  /**
   * Nothing is resolved at construction; the providers are called only inside get().
   */
  public SignedAbstractApiRestModule_ProvideRetrofitFactory(SignedAbstractApiRestModule module, Provider<Gson> gsonProvider, Provider<Network> networkProvider, Provider<UserSession> userSessionProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.networkProvider = networkProvider;
    this.userSessionProvider = userSessionProvider;
  }

  @Override 
  public Retrofit get() {
    return Preconditions.checkNotNull(
    module.provideRetrofit(gsonProvider.get(), networkProvider.get(), userSessionProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(SignedAbstractApiRestModule module, Provider<Gson> gsonProvider, Provider<Network> networkProvider, Provider<UserSession> userSessionProvider) {
    return new SignedAbstractApiRestModule_ProvideRetrofitFactory(module, gsonProvider, networkProvider, userSessionProvider);
  }

  /** Proxies {@link SignedAbstractApiRestModule#provideRetrofit(Gson, Network, UserSession)}. */
  public static Retrofit proxyProvideRetrofit(SignedAbstractApiRestModule instance, Gson gson, Network network, UserSession userSession) {
    // Invokes the module directly, without provider lookups or the null check.
    return instance.provideRetrofit(gson, network, userSession);
  }
}
