/*
 * Fills the activity's injected presenter field from a Provider when a Dagger component injects
 * the activity. Each call asks the provider again, so whether the same presenter is reused depends
 * on how the provider is scoped.
 */
package es.sw.caminotool.app.user.verification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerificationOfflineSaveActivity_MembersInjector implements MembersInjector<VerificationOfflineSaveActivity> {
    private final Provider<VerificationOfflineSavePresenter> mPresenterProvider;

    public VerificationOfflineSaveActivity_MembersInjector(Provider<VerificationOfflineSavePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VerificationOfflineSaveActivity> create(Provider<VerificationOfflineSavePresenter> mPresenterProvider) {
        return new VerificationOfflineSaveActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VerificationOfflineSaveActivity instance) {
        // Injecting into a null activity fails at once instead of failing later on the field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    /**
     * Static form that sets the field from a given provider, without the null check.
     */
    public static void injectMPresenter(VerificationOfflineSaveActivity instance, Provider<VerificationOfflineSavePresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
