/*
 * Fills AboutActivity's injected field from a Provider of UserSession.
 */
package es.sw.caminotool.app.user.about;

import dagger.MembersInjector;

import es.sw.caminotool.data.model.UserSession;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<UserSession> mUserSessionProvider;

  public AboutActivity_MembersInjector(Provider<UserSession> mUserSessionProvider) {
    this.mUserSessionProvider = mUserSessionProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<UserSession> mUserSessionProvider) {
    return new AboutActivity_MembersInjector(mUserSessionProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null activity fails fast with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field receives whatever the provider returns at this moment.
    instance.mUserSession = mUserSessionProvider.get();
  }

  public static void injectMUserSession(AboutActivity instance, Provider<UserSession> mUserSessionProvider) {
    // Static variant without the null check, so a null instance fails on the assignment instead.
    instance.mUserSession = mUserSessionProvider.get();
  }
}
