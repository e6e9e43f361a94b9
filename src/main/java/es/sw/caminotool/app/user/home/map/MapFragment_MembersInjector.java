/*
 * Fills MapFragment's presenter, network and user-session fields from three Dagger providers.
 * injectMembers checks for null and then sets all three fields at once. Each static inject method
 * sets a single field and skips that check.
 */
package es.sw.caminotool.app.user.home.map;

import dagger.MembersInjector;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  /**
   * Each provider is queried on every injection, so whether instances are shared depends on the
   * scope of the binding behind it.
   */
  private final Provider<MapPresenter> mPresenterProvider;

  private final Provider<Network> mNetworkProvider;

  private final Provider<UserSession> mUserSessionProvider;

  public MapFragment_MembersInjector(
      Provider<MapPresenter> mPresenterProvider,
      Provider<Network> mNetworkProvider,
      Provider<UserSession> mUserSessionProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mNetworkProvider = mNetworkProvider;
    this.mUserSessionProvider = mUserSessionProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapPresenter> mPresenterProvider,
      Provider<Network> mNetworkProvider,
      Provider<UserSession> mUserSessionProvider) {
    return new MapFragment_MembersInjector(
        mPresenterProvider, mNetworkProvider, mUserSessionProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // Rejecting null up front gives a clear message instead of a failure partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
    instance.mNetwork = mNetworkProvider.get();
    instance.mUserSession = mUserSessionProvider.get();
  }

  /**
   * Unlike injectMembers, these per-field helpers do not check the instance for null, so a null
   * instance fails with a plain NullPointerException on assignment.
   */
  public static void injectMPresenter(
      MapFragment instance, Provider<MapPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMNetwork(MapFragment instance, Provider<Network> mNetworkProvider) {
    instance.mNetwork = mNetworkProvider.get();
  }

  public static void injectMUserSession(
      MapFragment instance, Provider<UserSession> mUserSessionProvider) {
    instance.mUserSession = mUserSessionProvider.get();
  }
}
