/*
 * Tells Dagger how to build the verification-success screen's presenter and everything beneath it,
 * using the activity held in the module. The presenter takes two verification use cases and a
 * location use case. The send-data use case needs an operation repository, which is built from a
 * network, an OperationClient over a Retrofit service, and a DAO over shared storage. All
 * providers but the location use case are activity-scoped, giving one instance per component.
 */
package es.sw.caminotool.app.user.verification;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.data.api.rest.OperationApiRest;
import es.sw.caminotool.data.client.OperationClient;
import es.sw.caminotool.data.client.OperationClientImpl;
import es.sw.caminotool.data.dao.OperationDAO;
import es.sw.caminotool.data.dao.OperationDAOImpl;
import es.sw.caminotool.data.repository.OperationRepositoryImpl;
import es.sw.caminotool.data.usecase.LocationUseCaseImpl;
import es.sw.caminotool.data.usecase.VerificationGetUseCaseImpl;
import es.sw.caminotool.data.usecase.VerificationSendDataUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.GpsClientImpl;
import es.sw.caminotool.infraesctructure.network.Network;

import retrofit2.Retrofit;

@Module
public class VerificationSuccessfulModule {

    /**
     * Passed to the presenter, the GPS client and the response interceptor when they are built.
     */
    private VerificationSuccessfulActivity mActivity;

    /**
     * Package-private constructor. The activity must be supplied here because several providers
     * read mActivity.
     */
    VerificationSuccessfulModule(VerificationSuccessfulActivity activity) {
        mActivity = activity;
    }

    @Provides
    @ActivityScope
    VerificationSuccessfulPresenter providePresenter(SharedStorage sharedStorage, VerificationGetUseCase verificationGetUseCase, VerificationSendDataUseCase verificationSendDataUseCase, LocationUseCase locationUseCase) {
        return new VerificationSuccessfulPresenter(mActivity, sharedStorage, verificationGetUseCase, verificationSendDataUseCase, locationUseCase);
    }

    @Provides
    @ActivityScope
    OperationRepository provideOperationRepository(Network network, OperationClient client, OperationDAO dao) {
        return new OperationRepositoryImpl(network, client, dao);
    }

    @Provides
    @ActivityScope
    VerificationGetUseCase provideGetUseCase(Executor executor, ExceptionFactory exceptionFactory, SharedStorage sharedStorage) {
        return new VerificationGetUseCaseImpl(executor, exceptionFactory, sharedStorage);
    }

    @Provides
    @ActivityScope
    VerificationSendDataUseCase provideSaveDataUseCase(Executor executor, ExceptionFactory exceptionFactory, OperationRepository operationRepository) {
        return new VerificationSendDataUseCaseImpl(executor, exceptionFactory, operationRepository);
    }

    @Provides
    LocationUseCase provideLocationUseCase(Executor executor, ExceptionFactory exceptionFactory, GpsClient gpsClient) {
        return new LocationUseCaseImpl(executor, exceptionFactory, gpsClient);
    }

    @Provides
    @ActivityScope
    OperationClient provideOperationClient(ResponseInterceptor interceptor, Retrofit retrofit) {
        // Retrofit builds an implementation of the REST interface from OperationApiRest's
        // annotations. The client wraps it together with the response interceptor.
        OperationApiRest operationApiRest = retrofit.create(OperationApiRest.class);
        return new OperationClientImpl(interceptor, operationApiRest);
    }

    @Provides
    @ActivityScope
    OperationDAO provideOperationDAO(SharedStorage sharedStorage) {
        return new OperationDAOImpl(sharedStorage);
    }

    @Provides
    @ActivityScope
    GpsClient provideGpsClient() {
        return new GpsClientImpl(mActivity);
    }

    @Provides
    @ActivityScope
    ResponseInterceptor provideResponseInterceptor() {
        return new ResponseInterceptor(mActivity);
    }
}
