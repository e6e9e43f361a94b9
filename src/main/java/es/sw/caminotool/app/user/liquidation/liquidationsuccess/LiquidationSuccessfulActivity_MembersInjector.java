/*
 * Fills the activity's presenter field from a provider, either through the MembersInjector
 * instance or through the static injectMPresenter helper. The field is package-visible, which lets
 * this class, in the same package, assign it directly.
 */
package es.sw.caminotool.app.user.liquidation.liquidationsuccess;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiquidationSuccessfulActivity_MembersInjector
        implements MembersInjector<LiquidationSuccessfulActivity> {
    private final Provider<LiquidationSuccessPresenter> mPresenterProvider;

    public LiquidationSuccessfulActivity_MembersInjector(
            Provider<LiquidationSuccessPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<LiquidationSuccessfulActivity> create(
            Provider<LiquidationSuccessPresenter> mPresenterProvider) {
        return new LiquidationSuccessfulActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(LiquidationSuccessfulActivity instance) {
        if (instance == null) {
            // A null target is rejected before the provider is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            LiquidationSuccessfulActivity instance,
            Provider<LiquidationSuccessPresenter> mPresenterProvider) {
        // Unlike injectMembers, there is no null check, so a null instance throws only at the
        // assignment, after the provider has already been called.
        instance.mPresenter = mPresenterProvider.get();
    }
}
