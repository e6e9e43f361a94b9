/*
 * Fills the network, presenter and user-session fields of ShopDetailsActivity from three
 * providers. injectMembers sets all three after a null check, while each static inject method sets
 * one field from a provider it is given. The fields are written directly, so they have to stay
 * visible from this package.
 */
package es.sw.caminotool.app.user.shop;

import dagger.MembersInjector;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class ShopDetailsActivity_MembersInjector implements MembersInjector<ShopDetailsActivity> {
  private final Provider<Network> mNetworkProvider;

  private final Provider<ShopDetailsPresenter> mPresenterProvider;

  private final Provider<UserSession> mUserSessionProvider;

  public ShopDetailsActivity_MembersInjector(Provider<Network> mNetworkProvider,
      Provider<ShopDetailsPresenter> mPresenterProvider,
      Provider<UserSession> mUserSessionProvider) {  
    this.mNetworkProvider = mNetworkProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mUserSessionProvider = mUserSessionProvider;
  }

  public static MembersInjector<ShopDetailsActivity> create(Provider<Network> mNetworkProvider, Provider<ShopDetailsPresenter> mPresenterProvider, Provider<UserSession> mUserSessionProvider) {  
    return new ShopDetailsActivity_MembersInjector(mNetworkProvider, mPresenterProvider, mUserSessionProvider);
  }

  @Override
  public void injectMembers(ShopDetailsActivity instance) {  
    // Rejects a null activity before any provider is asked, so nothing is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  instance.mNetwork = mNetworkProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserSession = mUserSessionProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers have no null check, so a null instance throws a
   * NullPointerException when the field is written.
   */
  public static void injectMNetwork(ShopDetailsActivity instance, Provider<Network> mNetworkProvider) {  
    instance.mNetwork = mNetworkProvider.get();
  }

  public static void injectMPresenter(ShopDetailsActivity instance, Provider<ShopDetailsPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserSession(ShopDetailsActivity instance, Provider<UserSession> mUserSessionProvider) {  
    instance.mUserSession = mUserSessionProvider.get();
  }
}
