/*
 * Injector that fills ShopImagesGridActivity.mPresenter from a PicturePresenter provider.
 * injectMembers rejects a null activity with a NullPointerException, while the static
 * injectMPresenter assigns without that check.
 */
package es.sw.caminotool.app.user.shop.picture;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopImagesGridActivity_MembersInjector implements MembersInjector<ShopImagesGridActivity> {
  private final Provider<PicturePresenter> mPresenterProvider;

  public ShopImagesGridActivity_MembersInjector(Provider<PicturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopImagesGridActivity> create(
      Provider<PicturePresenter> mPresenterProvider) {
    return new ShopImagesGridActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopImagesGridActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again. Whether it returns the same presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      ShopImagesGridActivity instance, Provider<PicturePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
