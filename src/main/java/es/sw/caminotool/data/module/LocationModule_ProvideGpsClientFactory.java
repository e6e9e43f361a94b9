/*
 * Factory wrapping LocationModule.provideGpsClient: each get() fetches a Context from its provider
 * and passes it to the module, which builds a new GpsClientImpl on every call.
 */
package es.sw.caminotool.data.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.location.GpsClient;

import javax.inject.Provider;

public final class LocationModule_ProvideGpsClientFactory implements Factory<GpsClient> {
  private final LocationModule module;
  private final Provider<Context> contextProvider;
  
  public LocationModule_ProvideGpsClientFactory(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override 
  public GpsClient get() {
    // A null from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
    module.provideGpsClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GpsClient> create(LocationModule module, Provider<Context> contextProvider) {
    return new LocationModule_ProvideGpsClientFactory(module, contextProvider);
  }

  /** Proxies {@link LocationModule#provideGpsClient(Context)}. */
  public static GpsClient proxyProvideGpsClient(LocationModule instance, Context context) {
    // Calls the module directly, skipping the provider lookup and the null check done in get().
    return instance.provideGpsClient(context);
  }
}
