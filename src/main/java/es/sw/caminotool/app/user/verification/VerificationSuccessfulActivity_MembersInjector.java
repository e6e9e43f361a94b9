/*
 * Fills the activity's mPresenter field from a Dagger provider, so the activity gets its presenter
 * without building it. The injector keeps the provider and calls get once per injection. The
 * static injectMPresenter makes the same assignment but skips the null check, for callers that
 * already hold the instance.
 */
package es.sw.caminotool.app.user.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationSuccessfulActivity_MembersInjector implements MembersInjector<VerificationSuccessfulActivity> {
  private final Provider<VerificationSuccessfulPresenter> mPresenterProvider;

  public VerificationSuccessfulActivity_MembersInjector(Provider<VerificationSuccessfulPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerificationSuccessfulActivity> create(Provider<VerificationSuccessfulPresenter> mPresenterProvider) {
    return new VerificationSuccessfulActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerificationSuccessfulActivity instance) {
    // Fails fast on a null activity, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(VerificationSuccessfulActivity instance, Provider<VerificationSuccessfulPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
