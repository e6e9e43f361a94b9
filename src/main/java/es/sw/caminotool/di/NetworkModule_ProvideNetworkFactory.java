/*
 * Adapts NetworkModule.provideNetwork to a Dagger Factory. Each get first pulls the CaminoToolApp
 * from its provider, then calls the module; no instance is kept here. Preconditions.checkNotNull
 * turns a null Network from the module into a NullPointerException. create builds the factory, and
 * the static proxy calls the module method directly with a given app.
 */
package es.sw.caminotool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.CaminoToolApp;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkFactory implements Factory<Network> {
  private final NetworkModule module;

  private final Provider<CaminoToolApp> caminoToolAppProvider;

  public NetworkModule_ProvideNetworkFactory(
      NetworkModule module, Provider<CaminoToolApp> caminoToolAppProvider) {
    this.module = module;
    this.caminoToolAppProvider = caminoToolAppProvider;
  }

  @Override
  public Network get() {
    return Preconditions.checkNotNull(
        module.provideNetwork(caminoToolAppProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Network> create(
      NetworkModule module, Provider<CaminoToolApp> caminoToolAppProvider) {
    return new NetworkModule_ProvideNetworkFactory(module, caminoToolAppProvider);
  }

  /** Proxies {@link NetworkModule#provideNetwork(CaminoToolApp)}. */
  public static Network proxyProvideNetwork(NetworkModule instance, CaminoToolApp application) {
    return instance.provideNetwork(application);
  }
}
