/*
 * Builds the chain of objects behind RatingSuccessfulActivity, each made once per component
 * because every provider is activity-scoped. A ResponseInterceptor and a Retrofit-created
 * OperationApiRest form the OperationCompleteClient. That client, with Executor and
 * ExceptionFactory, forms the RatingUseCaseImpl, which with the stored activity forms the
 * RatingPresenter. Retrofit, Executor and ExceptionFactory come from outside this module.
 */
package es.sw.caminotool.app.user.rating;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.app.user.verification.OperationCompleteClient;
import es.sw.caminotool.data.api.rest.OperationApiRest;
import es.sw.caminotool.data.client.OperationCompleteClientImpl;
import es.sw.caminotool.data.usecase.RatingUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import retrofit2.Retrofit;

/**
 * RatingSuccessful module for dependency injection.
 */
@Module
public class RatingSuccessfulModule {

    /**
     * Set in the constructor and passed on to both the presenter and the interceptor.
     */
    private RatingSuccessfulActivity mActivity;

    RatingSuccessfulModule(RatingSuccessfulActivity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityScope
    RatingPresenter providePresenter(RatingUseCase useCase) {
        return new RatingPresenter(mActivity, useCase);
    }

    @Provides
    @ActivityScope
    RatingUseCase provideRatingUseCase(Executor executor, ExceptionFactory exceptionFactory, OperationCompleteClient operationClient) {
        return new RatingUseCaseImpl(executor, exceptionFactory, operationClient);
    }

    @Provides
    @ActivityScope
    OperationCompleteClient operationClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
        // retrofit.create returns an implementation of the OperationApiRest interface.
        return new OperationCompleteClientImpl(responseInterceptor, retrofit.create(OperationApiRest.class));
    }

    @Provides
    @ActivityScope
    ResponseInterceptor provideResponseInterceptor() {
        return new ResponseInterceptor(mActivity);
    }
}
