/*
 * Supplies the GpsClient by calling ShopDetailsModule.provideGpsClient, which builds it around the
 * module's activity. get() throws a NullPointerException with the shown message if the module
 * returns null. The proxy skips that check.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.location.GpsClient;

public final class ShopDetailsModule_ProvideGpsClientFactory implements Factory<GpsClient> {
  /**
   * The module holding the activity that the GPS client is built on.
   */
  private final ShopDetailsModule module;

  public ShopDetailsModule_ProvideGpsClientFactory(ShopDetailsModule module) {
    this.module = module;
  }

  @Override
  public GpsClient get() {
    // Each call creates a new client unless the holder of this factory caches the result.
    return Preconditions.checkNotNull(
        module.provideGpsClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsClient> create(ShopDetailsModule module) {
    return new ShopDetailsModule_ProvideGpsClientFactory(module);
  }

  /**
   * Returns the module result unchecked.
   */
  public static GpsClient proxyProvideGpsClient(ShopDetailsModule instance) {
    return instance.provideGpsClient();
  }
}
