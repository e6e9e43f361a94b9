/*
 * Fills the three @Inject fields of PendingOperationsActivity from providers. The constructor and
 * create only store the providers. Each injectMembers call asks every provider for a value, so
 * whether instances are shared is decided by the providers, not here. The static inject methods
 * set one field each from a given provider.
 */
package es.sw.caminotool.app.user.pending;

import dagger.MembersInjector;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class PendingOperationsActivity_MembersInjector
    implements MembersInjector<PendingOperationsActivity> {
  private final Provider<PendingOperationsPresenter> mPresenterProvider;
  private final Provider<UserSession> mUserProvider;
  private final Provider<Network> mNetworkProvider;

  public PendingOperationsActivity_MembersInjector(
      Provider<PendingOperationsPresenter> mPresenterProvider,
      Provider<UserSession> mUserProvider,
      Provider<Network> mNetworkProvider) {  
    this.mPresenterProvider = mPresenterProvider;
    this.mUserProvider = mUserProvider;
    this.mNetworkProvider = mNetworkProvider;
  }

  public static MembersInjector<PendingOperationsActivity> create(
      Provider<PendingOperationsPresenter> mPresenterProvider,
      Provider<UserSession> mUserProvider,
      Provider<Network> mNetworkProvider) {  
      return new PendingOperationsActivity_MembersInjector(
          mPresenterProvider, mUserProvider, mNetworkProvider);
  }

  @Override
  public void injectMembers(PendingOperationsActivity instance) {
    // A null target is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in order presenter, user, network, so a provider that throws leaves the later
    // fields unset.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUser = mUserProvider.get();
    instance.mNetwork = mNetworkProvider.get();
  }

  public static void injectMPresenter(
      PendingOperationsActivity instance, 
      Provider<PendingOperationsPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUser(
      PendingOperationsActivity instance, 
      Provider<UserSession> mUserProvider) {
    instance.mUser = mUserProvider.get();
  }

  public static void injectMNetwork(
      PendingOperationsActivity instance, 
      Provider<Network> mNetworkProvider) {
    instance.mNetwork = mNetworkProvider.get();
  }
}
