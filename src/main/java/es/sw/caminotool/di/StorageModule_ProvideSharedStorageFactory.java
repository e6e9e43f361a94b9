/*
 * Adapts StorageModule.provideSharedStorage to a Dagger Factory. On each call, get resolves the
 * CaminoToolApp through its provider and passes it to the module, so the app must already be
 * bound. This class caches nothing, and Preconditions.checkNotNull throws a NullPointerException
 * carrying the given message if the module returns null. create wraps a module and provider, and
 * the static proxy skips the provider and calls the module directly.
 */
package es.sw.caminotool.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.CaminoToolApp;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class StorageModule_ProvideSharedStorageFactory implements Factory<SharedStorage> {
  private final StorageModule module;

  private final Provider<CaminoToolApp> caminoToolAppProvider;

  public StorageModule_ProvideSharedStorageFactory(
      StorageModule module, Provider<CaminoToolApp> caminoToolAppProvider) {
    this.module = module;
    this.caminoToolAppProvider = caminoToolAppProvider;
  }

  @Override
  public SharedStorage get() {
    return Preconditions.checkNotNull(
        module.provideSharedStorage(caminoToolAppProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedStorage> create(
      StorageModule module, Provider<CaminoToolApp> caminoToolAppProvider) {
    return new StorageModule_ProvideSharedStorageFactory(module, caminoToolAppProvider);
  }

  /** Proxies {@link StorageModule#provideSharedStorage(CaminoToolApp)}. */
  public static SharedStorage proxyProvideSharedStorage(
      StorageModule instance, CaminoToolApp application) {
    return instance.provideSharedStorage(application);
  }
}
