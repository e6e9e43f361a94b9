/*
 * Produces SplashPresenter objects by resolving a SplashUseCase, a LocationUseCase and a
 * SharedStorage through their providers and handing them to SplashModule.providePresenter. The
 * create method stores the module and the three providers. The static proxy reaches the same
 * module method without providers or a null check.
 */
package es.sw.caminotool.app.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class SplashModule_ProvidePresenterFactory implements Factory<SplashPresenter> {
  private final SplashModule module;

  private final Provider<SplashUseCase> splashUseCaseProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  public SplashModule_ProvidePresenterFactory(SplashModule module,
      Provider<SplashUseCase> splashUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.splashUseCaseProvider = splashUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public SplashPresenter get() {
    // Each call asks the providers for the dependencies again and returns whatever the module
    // builds from them, so two get() calls are not promised to share one presenter. A null result
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providePresenter(splashUseCaseProvider.get(), locationUseCaseProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashPresenter> create(SplashModule module,
      Provider<SplashUseCase> splashUseCaseProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    return new SplashModule_ProvidePresenterFactory(module, splashUseCaseProvider, locationUseCaseProvider, sharedStorageProvider);
  }

  /** Proxies {@link SplashModule#providePresenter(SplashUseCase, LocationUseCase, SharedStorage)}. */
  public static SplashPresenter proxyProvidePresenter(SplashModule instance,
      SplashUseCase splashUseCase, LocationUseCase locationUseCase, SharedStorage sharedStorage) {
    // Returns the module's presenter unchecked, for callers that already hold all three
    // dependencies.
    return instance.providePresenter(splashUseCase, locationUseCase, sharedStorage);
  }
}
