/*
 * Supplies the response interceptor by calling the module's provideResponseInterceptor, which
 * needs no other dependency because it builds from the activity the module holds. get rejects a
 * null result with an exception. create and the static proxy give other ways to reach the same
 * module method.
 */
package es.sw.caminotool.app.user.liquidation.liquidationsuccess;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class LiquidationSuccessModule_ProvideResponseInterceptorFactory
        implements Factory<ResponseInterceptor> {
    private final LiquidationSuccessModule module;

    public LiquidationSuccessModule_ProvideResponseInterceptorFactory(
            LiquidationSuccessModule module) {
        this.module = module;
    }

    @Override
    public ResponseInterceptor get() {
        return Preconditions.checkNotNull(
                module.provideResponseInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResponseInterceptor> create(LiquidationSuccessModule module) {
        return new LiquidationSuccessModule_ProvideResponseInterceptorFactory(module);
    }

    /**
     * Proxies a call to {@link LiquidationSuccessModule#provideResponseInterceptor()}.
     */
    public static ResponseInterceptor proxyProvideResponseInterceptor(
            LiquidationSuccessModule instance) {
        // Returns whatever the module produces, null included, since no check is made on this
        // path.
        return instance.provideResponseInterceptor();
    }
}
