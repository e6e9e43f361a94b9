/*
 * Supplies Gson to Dagger by calling the module's provideGson on every get and rejecting a null
 * result; proxyProvideGson calls the same method without that check.
 */
package es.sw.caminotool.data;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiRestModule_ProvideGsonFactory implements Factory<Gson> {
  private final ApiRestModule module;

  public ApiRestModule_ProvideGsonFactory(ApiRestModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.provideGson(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(ApiRestModule module) {
    return new ApiRestModule_ProvideGsonFactory(module);
  }

  /** Proxies {@link ApiRestModule#provideGson()}. */
  public static Gson proxyProvideGson(ApiRestModule instance) {
    return instance.provideGson();
  }
}
