/*
 * Supplies the GpsClient through Dagger. Each get calls the module's provideGpsClient, which needs
 * no other dependency because the module already holds the activity, and rejects a null result.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.location.GpsClient;

public final class VerificationSuccessfulModule_ProvideGpsClientFactory implements Factory<GpsClient> {
  private final VerificationSuccessfulModule module;

  public VerificationSuccessfulModule_ProvideGpsClientFactory(VerificationSuccessfulModule module) {
    this.module = module;
  }

  @Override
  public GpsClient get() {
    return Preconditions.checkNotNull(
        module.provideGpsClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsClient> create(VerificationSuccessfulModule module) {
    return new VerificationSuccessfulModule_ProvideGpsClientFactory(module);
  }

  /**
   * Calls the module method directly, with no null check.
   */
  public static GpsClient proxyProvideGpsClient(VerificationSuccessfulModule instance) {
    return instance.provideGpsClient();
  }
}
