/*
 * Supplies the objects for the pending-operations screen, each @ActivityScope so a subcomponent
 * builds one of each. Retrofit creates the OperationApiRest, which is wrapped with the interceptor
 * into an OperationsClient. That client, the executor and the exception factory make the use case.
 * The use case and the stored activity then make the presenter. The activity given to the
 * constructor ends up held by both the presenter and the interceptor.
 */
package es.sw.caminotool.app.user.pending;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.app.user.verification.OperationsClient;
import es.sw.caminotool.data.api.rest.OperationApiRest;
import es.sw.caminotool.data.client.OperationsClientImpl;
import es.sw.caminotool.data.usecase.PendingOperationsUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import retrofit2.Retrofit;

@Module
public class PendingOperationsModule {
    private PendingOperationsActivity mActivity;

    PendingOperationsModule(PendingOperationsActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    OperationsClient operationsClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
        // Retrofit builds an implementation of the OperationApiRest interface; the interceptor is
        // given to the client alongside it.
        OperationApiRest operationApiRest = retrofit.create(OperationApiRest.class);
        return new OperationsClientImpl(responseInterceptor, operationApiRest);
    }

    @Provides
    @ActivityScope
    PendingOperationsUseCase providePendingOperationsUseCase(Executor executor, ExceptionFactory exceptionFactory, OperationsClient operationsClient) {
        return new PendingOperationsUseCaseImpl(executor, exceptionFactory, operationsClient);
    }

    @Provides
    @ActivityScope
    PendingOperationsPresenter providePresenter(PendingOperationsUseCase pendingOperationsUseCase) {
        return new PendingOperationsPresenter(mActivity, pendingOperationsUseCase);
    }

    @Provides
    @ActivityScope
    ResponseInterceptor provideResponseInterceptor() {
        return new ResponseInterceptor(mActivity);
    }
}
