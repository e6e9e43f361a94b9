/*
 * Wires the pending-verification screen's dependencies. The presenter gets shared storage and two
 * use cases. The send-data use case reaches an operation repository, which is built from a Network
 * object, a REST client and a DAO backed by shared storage. The client wraps an API created by
 * Retrofit and a response interceptor that receives the activity. Executor, ExceptionFactory,
 * SharedStorage, Network and Retrofit are not provided here and must come from the enclosing
 * graph. Every binding here is @ActivityScope, so within one component instance each object is
 * built once and reused.
 */
package es.sw.caminotool.app.user.profile;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.app.user.verification.OperationRepository;
import es.sw.caminotool.app.user.verification.VerificationSendDataUseCase;
import es.sw.caminotool.data.api.rest.OperationApiRest;
import es.sw.caminotool.data.client.OperationClient;
import es.sw.caminotool.data.client.OperationClientImpl;
import es.sw.caminotool.data.dao.OperationDAO;
import es.sw.caminotool.data.dao.OperationDAOImpl;
import es.sw.caminotool.data.repository.OperationRepositoryImpl;
import es.sw.caminotool.data.usecase.PendingVerificationsUseCaseImpl;
import es.sw.caminotool.data.usecase.VerificationSendDataUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.network.Network;

import retrofit2.Retrofit;

@Module
public class ProfilePendingVerificationModule {

    /**
     * Both the presenter and the response interceptor receive this activity, so the module must be
     * built with the same activity that the component injects.
     */
    private ProfilePendingVerificationActivity mActivity;

    /**
     * The constructor is package-private, so only code in this package can create the module and
     * hand it the activity.
     */
    ProfilePendingVerificationModule(ProfilePendingVerificationActivity activity) {

        mActivity = activity;
    }

    /**
     * Because of the scope, the activity gets the same presenter from a given component no matter
     * how often it is injected.
     */
    @ActivityScope
    @Provides
    ProfilePendingVerificationPresenter providePresenter(SharedStorage sharedStorage,
                                                         PendingVerificationsUseCase pendingVerificationsUseCase,
                                                         VerificationSendDataUseCase verificationSendDataUseCase) {

        return new ProfilePendingVerificationPresenter(mActivity, sharedStorage, pendingVerificationsUseCase,
                verificationSendDataUseCase);
    }

    /**
     * This shares the SharedStorage instance with the presenter and the DAO if the enclosing graph
     * scopes SharedStorage.
     */
    @ActivityScope
    @Provides
    PendingVerificationsUseCase providePendingVerificationsUseCase(Executor executor,
                                                                 ExceptionFactory exceptionFactory,
                                                                 SharedStorage sharedStorage) {

        return new PendingVerificationsUseCaseImpl(executor, exceptionFactory, sharedStorage);
    }

    /**
     * The repository passed in is the scoped one built below, so every consumer in this component
     * uses the same repository.
     */
    @ActivityScope
    @Provides
    VerificationSendDataUseCase provideVerificationSendDataUseCase(Executor executor,
                                                             ExceptionFactory exceptionFactory,
                                                             OperationRepository operationRepository) {

        return new VerificationSendDataUseCaseImpl(executor, exceptionFactory, operationRepository);
    }


    /**
     * Parameter order matters to the OperationRepositoryImpl constructor: network, then client,
     * then DAO.
     */
    @ActivityScope
    @Provides
    OperationRepository provideOperationRepository(Network network, OperationClient operationClient,
                                                   OperationDAO operationDAO) {

        return new OperationRepositoryImpl(network, operationClient, operationDAO);
    }

    @ActivityScope
    @Provides
    OperationClient provideOperationClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {

        // retrofit.create builds an implementation of the OperationApiRest interface. Since the
        // client is scoped, this runs once per component.
        OperationApiRest apiRest = retrofit.create(OperationApiRest.class);

        return new OperationClientImpl(responseInterceptor, apiRest);
    }

    @ActivityScope
    @Provides
    OperationDAO provideOperationDAO(SharedStorage sharedStorage) {

        return new OperationDAOImpl(sharedStorage);
    }

    @ActivityScope
    @Provides
    ResponseInterceptor provideResponseInterceptor() {

        // Takes no parameters. The interceptor's only input is the activity held by the module.
        return new ResponseInterceptor(mActivity);
    }
}
