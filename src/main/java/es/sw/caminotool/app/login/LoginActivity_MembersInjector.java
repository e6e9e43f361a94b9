/*
 * Assigns a LoginActivity's mPresenter from a LoginPresenter provider. The create method wraps the
 * provider in an injector. Its injectMembers rejects a null activity with a NullPointerException,
 * then assigns provider.get(). The static injectMPresenter does the same assignment for any given
 * provider, without that null check.
 */
package es.sw.caminotool.app.login;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a LoginActivity from the provider.
 */
public final class LoginActivity_MembersInjector
    implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(Provider<LoginPresenter> mPresenterProvider) {
      return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(LoginActivity instance, Provider<LoginPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
