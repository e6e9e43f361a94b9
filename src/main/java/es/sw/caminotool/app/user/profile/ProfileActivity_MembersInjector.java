/*
 * Fills the three @Inject fields of ProfileActivity from their providers. injectMembers sets all
 * three in one call, while the static injectM methods each set a single field. Every get() runs at
 * injection time, so the activity keeps the instances returned then, not the providers.
 */
package es.sw.caminotool.app.user.profile;

import dagger.MembersInjector;

import es.sw.caminotool.data.model.UserSession;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector
		implements MembersInjector<ProfileActivity> {
	private final Provider<ProfilePresenter> mPresenterProvider;

	private final Provider<UserSession> mUserSessionProvider;

	private final Provider<Network> mNetworkProvider;

	public ProfileActivity_MembersInjector(
			Provider<ProfilePresenter> mPresenterProvider,
			Provider<UserSession> mUserSessionProvider,
			Provider<Network> mNetworkProvider) {
		this.mPresenterProvider = mPresenterProvider;
		this.mUserSessionProvider = mUserSessionProvider;
		this.mNetworkProvider = mNetworkProvider;
	}

	/**
	 * Static factory that does the same as the constructor, keeping the three providers for later
	 * injectMembers calls.
	 */
	public static MembersInjector<ProfileActivity> create(
			Provider<ProfilePresenter> mPresenterProvider,
			Provider<UserSession> mUserSessionProvider,
			Provider<Network> mNetworkProvider) {
		return new ProfileActivity_MembersInjector(
				mPresenterProvider, mUserSessionProvider, mNetworkProvider);
	}

	@Override
	public void injectMembers(ProfileActivity instance) {
		// A null target is rejected up front with a clear message, before any provider is asked
		// for an instance.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Fields are filled in declaration order: presenter, session, then network.
		instance.mPresenter = mPresenterProvider.get();
		instance.mUserSession = mUserSessionProvider.get();
		instance.mNetwork = mNetworkProvider.get();
	}

	public static void injectMPresenter(
			ProfileActivity instance, Provider<ProfilePresenter> mPresenterProvider) {
		instance.mPresenter = mPresenterProvider.get();
	}

	public static void injectMUserSession(
			ProfileActivity instance, Provider<UserSession> mUserSessionProvider) {
		instance.mUserSession = mUserSessionProvider.get();
	}

	public static void injectMNetwork(
			ProfileActivity instance, Provider<Network> mNetworkProvider) {
		instance.mNetwork = mNetworkProvider.get();
	}
}
