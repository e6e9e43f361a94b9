/*
 * Supplies the settlement client by reading a response interceptor and a Retrofit instance from
 * their providers. Both are passed to the module's provideSettlementClient, which turns Retrofit
 * into the REST interface the client uses. A null result is rejected in get. The static create
 * builds a factory from the module and both providers, and the proxy calls the module with values
 * the caller has already resolved.
 */
package es.sw.caminotool.app.user.liquidation.liquidationsuccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.liquidation.SettlementClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LiquidationSuccessModule_ProvideSettlementClientFactory
        implements Factory<SettlementClient> {
    private final LiquidationSuccessModule module;

    private final Provider<ResponseInterceptor> responseInterceptorProvider;

    private final Provider<Retrofit> retrofitProvider;

    public LiquidationSuccessModule_ProvideSettlementClientFactory(
            LiquidationSuccessModule module,
            Provider<ResponseInterceptor> responseInterceptorProvider,
            Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.responseInterceptorProvider = responseInterceptorProvider;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SettlementClient get() {
        // The interceptor is fetched before Retrofit. Each get builds a fresh client and a fresh
        // REST proxy; only a caching provider wrapped around this factory keeps a single instance.
        return Preconditions.checkNotNull(
                module.provideSettlementClient(
                        responseInterceptorProvider.get(), retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SettlementClient> create(
            LiquidationSuccessModule module,
            Provider<ResponseInterceptor> responseInterceptorProvider,
            Provider<Retrofit> retrofitProvider) {
        return new LiquidationSuccessModule_ProvideSettlementClientFactory(
                module, responseInterceptorProvider, retrofitProvider);
    }

    /**
     * Proxies a call to {@link LiquidationSuccessModule#provideSettlementClient(ResponseInterceptor,
     * Retrofit)}.
     */
    public static SettlementClient proxyProvideSettlementClient(
            LiquidationSuccessModule instance, ResponseInterceptor interceptor, Retrofit retrofit) {
        // No null check on this path.
        return instance.provideSettlementClient(interceptor, retrofit);
    }
}
