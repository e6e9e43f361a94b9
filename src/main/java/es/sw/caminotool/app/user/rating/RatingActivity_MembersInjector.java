/*
 * Assigns the Network dependency of RatingActivity from a Provider, either through an injector
 * instance or through a static helper.
 */
package es.sw.caminotool.app.user.rating;

import dagger.MembersInjector;

import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class RatingActivity_MembersInjector implements MembersInjector<RatingActivity> {
  private final Provider<Network> mNetworkProvider;

  public RatingActivity_MembersInjector(Provider<Network> mNetworkProvider) {
    this.mNetworkProvider = mNetworkProvider;
  }

  public static MembersInjector<RatingActivity> create(Provider<Network> mNetworkProvider) {
    return new RatingActivity_MembersInjector(mNetworkProvider);
  }

  @Override
  public void injectMembers(RatingActivity instance) {
    // A null activity fails fast with a NullPointerException instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection; whether the same Network comes back depends on how that
    // binding is scoped.
    instance.mNetwork = mNetworkProvider.get();
  }

  /**
   * Same assignment as injectMembers, but with no null check.
   */
  public static void injectMNetwork(RatingActivity instance, Provider<Network> mNetworkProvider) {
    instance.mNetwork = mNetworkProvider.get();
  }
}
