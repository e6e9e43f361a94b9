/*
 * Fills the presenter and user-session fields of a FiltersActivity from providers supplied at
 * construction. injectMembers sets both in one call, and each static helper sets just one field
 * from the provider it is given.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.MembersInjector;

import es.sw.caminotool.data.model.UserSession;

import javax.inject.Provider;

public final class FiltersActivity_MembersInjector implements MembersInjector<FiltersActivity> {
  private final Provider<FiltersPresenter> mPresenterProvider;

  private final Provider<UserSession> mUserSessionProvider;

  public FiltersActivity_MembersInjector(
      Provider<FiltersPresenter> mPresenterProvider,
      Provider<UserSession> mUserSessionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserSessionProvider = mUserSessionProvider;
  }

  public static MembersInjector<FiltersActivity> create(
      Provider<FiltersPresenter> mPresenterProvider,
      Provider<UserSession> mUserSessionProvider) {
    return new FiltersActivity_MembersInjector(mPresenterProvider, mUserSessionProvider);
  }

  @Override
  public void injectMembers(FiltersActivity instance) {
    // A null activity is rejected before either provider is asked, so no presenter or session
    // object is requested for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes whatever the provider's get() returns at this moment, so calling
    // injectMembers again reads both providers again and overwrites both fields.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserSession = mUserSessionProvider.get();
  }

  public static void injectMPresenter(FiltersActivity instance,
      Provider<FiltersPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserSession(FiltersActivity instance,
      Provider<UserSession> mUserSessionProvider) {
    instance.mUserSession = mUserSessionProvider.get();
  }
}
