/*
 * Dagger module that wires the liquidation success screen. The activity passed at construction
 * feeds both the presenter and the response interceptor. The use case is assembled from an
 * executor, an exception factory and a settlement client built on a Retrofit REST interface. Each
 * binding is activity-scoped, so one subcomponent shares a single instance of each.
 */
package es.sw.caminotool.app.user.liquidation.liquidationsuccess;

import dagger.Provides;

import es.sw.caminotool.app.user.liquidation.SettlementClient;
import es.sw.caminotool.data.api.rest.SettlementApiRest;
import es.sw.caminotool.data.client.SettlementClientImpl;
import es.sw.caminotool.data.usecase.LiquidationUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import retrofit2.Retrofit;

@dagger.Module
public class LiquidationSuccessModule {


    /**
     * Held for the module's lifetime, so the presenter and the interceptor both receive this same
     * activity.
     */
    private LiquidationSuccessfulActivity mActivity;

    LiquidationSuccessModule(LiquidationSuccessfulActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    LiquidationSuccessPresenter providePresenter(LiquidationUseCase luc){
        return new LiquidationSuccessPresenter(mActivity, luc);
    }

    @Provides
    @ActivityScope
    LiquidationUseCase provideLiquidationUseCase(Executor exe, ExceptionFactory ef, SettlementClient client){
        return new LiquidationUseCaseImpl(exe, ef, client);
    }

    @Provides
    @ActivityScope
    SettlementClient provideSettlementClient(ResponseInterceptor interceptor, Retrofit retrofit){
        // Retrofit produces the SettlementApiRest implementation here. Neither this module nor its
        // component binds Retrofit, so a parent component must supply it.
        return new SettlementClientImpl(interceptor, retrofit.create(SettlementApiRest.class));
    }

    @Provides
    @ActivityScope
    ResponseInterceptor provideResponseInterceptor(){
        return new ResponseInterceptor(mActivity);
    }
}
