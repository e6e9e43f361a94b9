/*
 * Supplies GpsClient objects by calling LoginModule.provideGpsClient on each get(), with a null
 * check on the result.
 */
package es.sw.caminotool.app.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.location.GpsClient;

public final class LoginModule_ProvideGpsClientFactory implements Factory<GpsClient> {
  private final LoginModule module;

  public LoginModule_ProvideGpsClientFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public GpsClient get() {
    return Preconditions.checkNotNull(module.provideGpsClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsClient> create(LoginModule module) {
    return new LoginModule_ProvideGpsClientFactory(module);
  }

  /** Proxies {@link LoginModule#provideGpsClient()}. */
  public static GpsClient proxyProvideGpsClient(LoginModule instance) {
    // Calls the module directly and returns its result unchecked, unlike get(), which rejects
    // null.
    return instance.provideGpsClient();
  }
}
