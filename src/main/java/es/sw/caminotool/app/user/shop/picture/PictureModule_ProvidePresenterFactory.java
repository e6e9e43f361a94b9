/*
 * Factory that asks its provider for a PicturesUseCase and passes it to
 * PictureModule.providePresenter on each get, refusing a null result. The static proxy makes the
 * same call without the check.
 */
package es.sw.caminotool.app.user.shop.picture;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PictureModule_ProvidePresenterFactory implements Factory<PicturePresenter> {
  private final PictureModule module;

  private final Provider<PicturesUseCase> picturesUseCaseProvider;

  public PictureModule_ProvidePresenterFactory(
      PictureModule module,
      Provider<PicturesUseCase> picturesUseCaseProvider) {
    this.module = module;
    this.picturesUseCaseProvider = picturesUseCaseProvider;
  }

  @Override
  public PicturePresenter get() {
    // The use case is resolved first, so any failure while building it surfaces here before a
    // presenter exists.
    return Preconditions.checkNotNull(
        module.providePresenter(picturesUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PicturePresenter> create(
      PictureModule module,
      Provider<PicturesUseCase> picturesUseCaseProvider) {
    return new PictureModule_ProvidePresenterFactory(module, picturesUseCaseProvider);
  }

  public static PicturePresenter proxyProvidePresenter(
      PictureModule instance,
      PicturesUseCase picturesUseCase) {
    return instance.providePresenter(picturesUseCase);
  }
}
