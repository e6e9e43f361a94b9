/*
 * Returns the ResponseInterceptor from MapModule.provideResponseInterceptor, which takes no
 * inputs. This type is a dependency of both the EventsRepository and the MustCloseBrowserClient
 * factories in this package.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class MapModule_ProvideResponseInterceptorFactory
    implements Factory<ResponseInterceptor> {
  private final MapModule module;

  public MapModule_ProvideResponseInterceptorFactory(MapModule module) {
    this.module = module;
  }

  @Override
  public ResponseInterceptor get() {
    // The module is asked again on every call, and a null result is raised as a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideResponseInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResponseInterceptor> create(MapModule module) {
    return new MapModule_ProvideResponseInterceptorFactory(module);
  }

  /** Proxies {@link MapModule#provideResponseInterceptor()}. */
  public static ResponseInterceptor proxyProvideResponseInterceptor(MapModule instance) {
    return instance.provideResponseInterceptor();
  }
}
