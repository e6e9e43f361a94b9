/*
 * Fills the activity's mPresenter field from a presenter provider. The injector instance keeps one
 * provider and checks for a null activity, while the static helper takes the provider on each call
 * and writes the field directly.
 */
package es.sw.caminotool.app.user.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePendingVerificationActivity_MembersInjector implements MembersInjector<ProfilePendingVerificationActivity> {
  private final Provider<ProfilePendingVerificationPresenter> mPresenterProvider;

  /**
   * The provider is stored, not a presenter, so a presenter is only requested when an injection
   * runs.
   */
  public ProfilePendingVerificationActivity_MembersInjector(
      Provider<ProfilePendingVerificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfilePendingVerificationActivity> create(
      Provider<ProfilePendingVerificationPresenter> mPresenterProvider) {
    return new ProfilePendingVerificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfilePendingVerificationActivity instance) {
    // A null activity fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether repeated injections share one presenter depends on
    // the provider that was passed in.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(ProfilePendingVerificationActivity instance,
      Provider<ProfilePendingVerificationPresenter> mPresenterProvider) {
    // There is no null check here, so a null instance fails with NullPointerException on this
    // field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
