/*
 * Fills the presenter field of a TutorialActivity from a provider, either through an instance made
 * by create or through the static injectMPresenter.
 */
package es.sw.caminotool.app.tutorial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TutorialActivity_MembersInjector
    implements MembersInjector<TutorialActivity> {
  private final Provider<TutorialPresenter> mPresenterProvider;

  public TutorialActivity_MembersInjector(Provider<TutorialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TutorialActivity> create(Provider<TutorialPresenter> mPresenterProvider) {
      return new TutorialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TutorialActivity instance) {
    // A null activity fails here with a NullPointerException; injectMPresenter has no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Takes one presenter from the provider on each call and writes it into the activity's field.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(TutorialActivity instance, Provider<TutorialPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
