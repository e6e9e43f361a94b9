/*
 * Fills the three injected fields of VerificationStepPaymentFragment by assigning them directly,
 * which works because those fields are package-private and this class shares the package.
 * injectMembers rejects a null fragment with a NullPointerException, then sets the presenter, the
 * user session and the network from their providers in that order. The static inject methods set
 * one field each from a given provider.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.MembersInjector;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class VerificationStepPaymentFragment_MembersInjector implements MembersInjector<VerificationStepPaymentFragment> {
  private final Provider<VerificationStepPaymentPresenter> mPresenterProvider;

  private final Provider<UserSession> mUserSessionProvider;

  private final Provider<Network> mNetworkProvider;

  public VerificationStepPaymentFragment_MembersInjector(
      Provider<VerificationStepPaymentPresenter> mPresenterProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Network> mNetworkProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mUserSessionProvider = mUserSessionProvider;
    this.mNetworkProvider = mNetworkProvider;
  }

  public static MembersInjector<VerificationStepPaymentFragment> create(
      Provider<VerificationStepPaymentPresenter> mPresenterProvider,
      Provider<UserSession> mUserSessionProvider,
      Provider<Network> mNetworkProvider) {
    return new VerificationStepPaymentFragment_MembersInjector(
        mPresenterProvider, mUserSessionProvider, mNetworkProvider);
  }

  @Override
  public void injectMembers(VerificationStepPaymentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so injecting twice may replace the fields with different
    // objects; whether it does depends on the providers.
    instance.mPresenter = mPresenterProvider.get();
    instance.mUserSession = mUserSessionProvider.get();
    instance.mNetwork = mNetworkProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the fragment for null; a null instance
   * fails on the field write with a NullPointerException.
   */
  public static void injectMPresenter(
      VerificationStepPaymentFragment instance,
      Provider<VerificationStepPaymentPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMUserSession(
      VerificationStepPaymentFragment instance, Provider<UserSession> mUserSessionProvider) {
    instance.mUserSession = mUserSessionProvider.get();
  }

  public static void injectMNetwork(
      VerificationStepPaymentFragment instance, Provider<Network> mNetworkProvider) {
    instance.mNetwork = mNetworkProvider.get();
  }
}
