/*
 * Sets VerificationActivity's injected mPresenter from a Provider. injectMembers rejects a null
 * activity with NullPointerException, while the static injectMPresenter makes the same assignment
 * without that check. Each call asks the provider again, so whether the presenter is shared
 * depends on the provider's scope.
 */
package es.sw.caminotool.app.user.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationActivity_MembersInjector implements MembersInjector<VerificationActivity> {
  private final Provider<VerificationPresenter> mPresenterProvider;

  public VerificationActivity_MembersInjector(Provider<VerificationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VerificationActivity> create(Provider<VerificationPresenter> mPresenterProvider) {
    return new VerificationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VerificationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched at injection time, not at construction.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(VerificationActivity instance, Provider<VerificationPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
