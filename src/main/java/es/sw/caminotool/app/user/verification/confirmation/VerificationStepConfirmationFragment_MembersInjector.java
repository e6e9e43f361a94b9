/*
 * Fills the presenter and user session fields of VerificationStepConfirmationFragment from two
 * providers. injectMembers rejects a null fragment and then sets both fields, presenter first. The
 * two static helpers each set one field, for callers that hold a single provider.
 */
package es.sw.caminotool.app.user.verification.confirmation;

import dagger.MembersInjector;

import es.sw.caminotool.data.model.UserSession;

import javax.inject.Provider;

public final class VerificationStepConfirmationFragment_MembersInjector
        implements MembersInjector<VerificationStepConfirmationFragment> {
    private final Provider<VerificationStepConfirmationPresenter> mPresenterProvider;
    private final Provider<UserSession> mUserSessionProvider;

    public VerificationStepConfirmationFragment_MembersInjector(
            Provider<VerificationStepConfirmationPresenter> mPresenterProvider,
            Provider<UserSession> mUserSessionProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mUserSessionProvider = mUserSessionProvider;
    }

    public static MembersInjector<VerificationStepConfirmationFragment> create(
            Provider<VerificationStepConfirmationPresenter> mPresenterProvider,
            Provider<UserSession> mUserSessionProvider) {
        return new VerificationStepConfirmationFragment_MembersInjector(
                mPresenterProvider, mUserSessionProvider);
    }

    @Override
    public void injectMembers(VerificationStepConfirmationFragment instance) {
        // A null target throws right away instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the providers again, so whether the same presenter comes back depends on
        // its scope.
        instance.mPresenter = mPresenterProvider.get();
        instance.mUserSession = mUserSessionProvider.get();
    }

    /**
     * Unlike injectMembers, these static helpers do no null check, so a null instance fails on the
     * field write.
     */
    public static void injectMPresenter(
            VerificationStepConfirmationFragment instance,
            Provider<VerificationStepConfirmationPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMUserSession(
            VerificationStepConfirmationFragment instance,
            Provider<UserSession> mUserSessionProvider) {
        instance.mUserSession = mUserSessionProvider.get();
    }
}
