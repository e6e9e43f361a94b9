/*
 * Supplies the screen's presenter by taking a use case from its provider and passing it to the
 * module's providePresenter method, which pairs it with the activity the module holds. A null
 * presenter is rejected with an exception. A static create method and a proxy that calls the
 * module directly offer other ways to reach the same binding.
 */
package es.sw.caminotool.app.user.liquidation.liquidationsuccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiquidationSuccessModule_ProvidePresenterFactory
        implements Factory<LiquidationSuccessPresenter> {
    private final LiquidationSuccessModule module;

    private final Provider<LiquidationUseCase> liquidationUseCaseProvider;

    public LiquidationSuccessModule_ProvidePresenterFactory(
            LiquidationSuccessModule module, Provider<LiquidationUseCase> liquidationUseCaseProvider) {
        this.module = module;
        this.liquidationUseCaseProvider = liquidationUseCaseProvider;
    }

    @Override
    public LiquidationSuccessPresenter get() {
        // The use case provider is queried on every get, before the module is called.
        return Preconditions.checkNotNull(
                module.providePresenter(liquidationUseCaseProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LiquidationSuccessPresenter> create(
            LiquidationSuccessModule module,
            Provider<LiquidationUseCase> liquidationUseCaseProvider) {
        return new LiquidationSuccessModule_ProvidePresenterFactory(module, liquidationUseCaseProvider);
    }

    /**
     * Proxies a call to {@link LiquidationSuccessModule#providePresenter(LiquidationUseCase)}.
     */
    public static LiquidationSuccessPresenter proxyProvidePresenter(
            LiquidationSuccessModule instance, LiquidationUseCase luc) {
        // No null check here, unlike get.
        return instance.providePresenter(luc);
    }
}
