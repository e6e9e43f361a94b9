/*
 * Fills HomeActivity's user session, presenter and network fields from Dagger providers. The
 * injector keeps one provider per field. injectMembers takes a value from each provider and
 * assigns the fields in a fixed order, while the static inject methods set a single field from a
 * given provider. The assignments are direct, so the fields must be visible from this package.
 */
package es.sw.caminotool.app.user.home;

import dagger.MembersInjector;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<UserSession> mUserSessionProvider;
  private final Provider<HomePresenter> mPresenterProvider;
  private final Provider<Network> mNetworkProvider;

  public HomeActivity_MembersInjector(
      Provider<UserSession> mUserSessionProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<Network> mNetworkProvider) {
    this.mUserSessionProvider = mUserSessionProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNetworkProvider = mNetworkProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<UserSession> mUserSessionProvider,
      Provider<HomePresenter> mPresenterProvider,
      Provider<Network> mNetworkProvider) {
    return new HomeActivity_MembersInjector(mUserSessionProvider, mPresenterProvider, mNetworkProvider);
  }

  /**
   * Rejects a null instance with a NullPointerException before any provider is called.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() yields whatever the provider's scope gives: a scoped binding returns the shared
    // instance, and an unscoped one builds a new instance per injection.
    instance.mUserSession = mUserSessionProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mNetwork = mNetworkProvider.get();
  }

  /**
   * These static helpers set one field without building an injector. Unlike injectMembers, they do
   * not check instance for null.
   */
  public static void injectMUserSession(HomeActivity instance, Provider<UserSession> mUserSessionProvider) {
    instance.mUserSession = mUserSessionProvider.get();
  }

  public static void injectMPresenter(HomeActivity instance, Provider<HomePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMNetwork(HomeActivity instance, Provider<Network> mNetworkProvider) {
    instance.mNetwork = mNetworkProvider.get();
  }
}
