/*
 * Fills the two injected fields of a payout screen from their providers. injectMembers takes a
 * value from each provider on every call and throws for a null instance. Each static helper sets
 * one field from the provider it is given.
 */
package es.sw.caminotool.app.user.liquidation;

import dagger.MembersInjector;

import es.sw.caminotool.data.model.UserSession;

import javax.inject.Provider;

public final class LiquidationActivity_MembersInjector implements MembersInjector<LiquidationActivity> {
  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<LiquidationPresenter> mPresenterProvider;

  public LiquidationActivity_MembersInjector(
      Provider<UserSession> mUserSessionProvider,
      Provider<LiquidationPresenter> mPresenterProvider) {
    this.mUserSessionProvider = mUserSessionProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LiquidationActivity> create(
      Provider<UserSession> mUserSessionProvider,
      Provider<LiquidationPresenter> mPresenterProvider) {
    return new LiquidationActivity_MembersInjector(mUserSessionProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(LiquidationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get returns a new object or a shared one depends on the provider's scope.
    instance.mUserSession = mUserSessionProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserSession(
      LiquidationActivity instance, Provider<UserSession> mUserSessionProvider) {
    instance.mUserSession = mUserSessionProvider.get();
  }

  public static void injectMPresenter(
      LiquidationActivity instance, Provider<LiquidationPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
