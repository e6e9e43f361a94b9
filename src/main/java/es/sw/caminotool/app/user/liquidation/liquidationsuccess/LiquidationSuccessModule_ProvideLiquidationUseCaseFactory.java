/*
 * Supplies LiquidationUseCase instances by pulling an executor, an exception factory and a
 * settlement client from their providers and handing them to the module's
 * provideLiquidationUseCase method. Each get call asks every provider anew, so whether instances
 * are shared depends on how those providers scope them. A null result from the module is rejected
 * with an exception instead of being passed on. The static create method builds a factory from the
 * same inputs, and the proxy method calls the module directly with values the caller already
 * holds.
 */
package es.sw.caminotool.app.user.liquidation.liquidationsuccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.liquidation.SettlementClient;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class LiquidationSuccessModule_ProvideLiquidationUseCaseFactory
        implements Factory<LiquidationUseCase> {
    private final LiquidationSuccessModule module;

    private final Provider<Executor> executorProvider;

    private final Provider<ExceptionFactory> exceptionFactoryProvider;

    private final Provider<SettlementClient> settlementClientProvider;

    public LiquidationSuccessModule_ProvideLiquidationUseCaseFactory(
            LiquidationSuccessModule module,
            Provider<Executor> executorProvider,
            Provider<ExceptionFactory> exceptionFactoryProvider,
            Provider<SettlementClient> settlementClientProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
        this.exceptionFactoryProvider = exceptionFactoryProvider;
        this.settlementClientProvider = settlementClientProvider;
    }

    @Override
    public LiquidationUseCase get() {
        // Providers are read in parameter order: executor, exception factory, then client.
        // checkNotNull throws a NullPointerException with the message below if the module returns
        // null.
        return Preconditions.checkNotNull(
                module.provideLiquidationUseCase(
                        executorProvider.get(),
                        exceptionFactoryProvider.get(),
                        settlementClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LiquidationUseCase> create(
            LiquidationSuccessModule module,
            Provider<Executor> executorProvider,
            Provider<ExceptionFactory> exceptionFactoryProvider,
            Provider<SettlementClient> settlementClientProvider) {
        return new LiquidationSuccessModule_ProvideLiquidationUseCaseFactory(
                module, executorProvider, exceptionFactoryProvider, settlementClientProvider);
    }

    /**
     * Proxies a call to {@link LiquidationSuccessModule#provideLiquidationUseCase(Executor,
     * ExceptionFactory,SettlementClient)}.
     */
    public static LiquidationUseCase proxyProvideLiquidationUseCase(
            LiquidationSuccessModule instance,
            Executor exe,
            ExceptionFactory ef,
            SettlementClient client) {
        // Skips the providers and the null check entirely; the caller supplies all three
        // dependencies.
        return instance.provideLiquidationUseCase(exe, ef, client);
    }
}
