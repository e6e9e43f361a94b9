/*
 * Assigns the RatingPresenter of RatingSuccessfulActivity from a Provider, either through an
 * injector instance or through a static helper.
 */
package es.sw.caminotool.app.user.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingSuccessfulActivity_MembersInjector implements MembersInjector<RatingSuccessfulActivity> {
  private final Provider<RatingPresenter> mPresenterProvider;

  public RatingSuccessfulActivity_MembersInjector(Provider<RatingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RatingSuccessfulActivity> create(Provider<RatingPresenter> mPresenterProvider) {
    return new RatingSuccessfulActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RatingSuccessfulActivity instance) {
    // A null activity fails fast with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter binding is activity-scoped, so repeated get() calls within one component
    // return the same presenter.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with no null check.
   */
  public static void injectMPresenter(RatingSuccessfulActivity instance, Provider<RatingPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
