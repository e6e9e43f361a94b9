/*
 * Gives the fragment its presenter: it keeps a Provider and copies the result of get() into the
 * fragment's mPresenter field. Both injectMembers and the static injectMPresenter call get() on
 * each use, so whether instances are shared depends on the provider's scope.
 */
package es.sw.caminotool.app.user.verification.overview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationStepOverviewFragment_MembersInjector
        implements MembersInjector<VerificationStepOverviewFragment> {

    private final Provider<VerificationStepOverviewPresenter> mPresenterProvider;


    public VerificationStepOverviewFragment_MembersInjector(
            Provider<VerificationStepOverviewPresenter> presenterProvider
          ) {
        this.mPresenterProvider = presenterProvider;
    }


    public static MembersInjector<VerificationStepOverviewFragment> create(
            Provider<VerificationStepOverviewPresenter> presenterProvider) {

        return new VerificationStepOverviewFragment_MembersInjector(presenterProvider);
    }


    @Override
    public void injectMembers(VerificationStepOverviewFragment verificationStepOverviewFragment) {
        // Injecting into null fails at once with a clear message, instead of with a later error on
        // the field write.
        if (verificationStepOverviewFragment == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        verificationStepOverviewFragment.mPresenter = mPresenterProvider.get();
    }


    /**
     * Static form of the same field write, taking the provider as an argument; unlike
     * injectMembers it does not check the fragment for null.
     */
    public static void injectMPresenter(
            VerificationStepOverviewFragment verificationStepOverviewFragment,
            Provider<VerificationStepOverviewPresenter> mPresenterProvider) {

        verificationStepOverviewFragment.mPresenter = mPresenterProvider.get();
    }
}
