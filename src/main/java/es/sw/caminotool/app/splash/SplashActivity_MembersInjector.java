/*
 * Assigns a SplashActivity's mPresenter from a SplashPresenter provider. The create method wraps
 * the provider in an injector. Its injectMembers rejects a null activity with a
 * NullPointerException, then assigns provider.get(). The static injectMPresenter does the same
 * assignment for any given provider, without that null check.
 */
package es.sw.caminotool.app.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the presenter field of a SplashActivity from the provider.
 */
public final class SplashActivity_MembersInjector
    implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> mPresenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashPresenter> mPresenterProvider) {
      return new SplashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SplashActivity instance, Provider<SplashPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
