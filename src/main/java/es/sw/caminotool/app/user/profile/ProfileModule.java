/*
 * Builds the profile screen's object graph for Dagger: the presenter, its use cases, and the
 * repositories, REST clients and DAOs behind them. The graph is layered. The presenter takes use
 * cases, the use cases take repositories or storage, and the repositories wrap clients built from
 * Retrofit interfaces plus a ResponseInterceptor. Every binding is @ActivityScope, so each object
 * is made once per component and shared by all its consumers there. Executor, ExceptionFactory,
 * SharedStorage, Network and Retrofit are not provided here and must come from the enclosing
 * graph. The activity passed to the constructor serves as the context for the presenter, both DAOs
 * and the interceptor.
 */
package es.sw.caminotool.app.user.profile;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.home.MustCloseBrowserClient;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.data.api.rest.EventApiRest;
import es.sw.caminotool.data.api.rest.MovementApiRest;
import es.sw.caminotool.data.api.rest.UserApiRest;
import es.sw.caminotool.data.client.EventsClientImpl;
import es.sw.caminotool.data.client.MovementClient;
import es.sw.caminotool.data.client.MovementClientImpl;
import es.sw.caminotool.data.client.MustCloseBrowserClientImpl;
import es.sw.caminotool.data.client.UserClientImpl;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.dao.ConfigurationDAOImpl;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.data.dao.UserDAOImpl;
import es.sw.caminotool.data.repository.MovementRepositoryImpl;
import es.sw.caminotool.data.repository.UserRepositoryImpl;
import es.sw.caminotool.data.usecase.AddEventUseCaseImpl;
import es.sw.caminotool.data.usecase.AddEventsUseCaseImpl;
import es.sw.caminotool.data.usecase.MovementUseCaseImpl;
import es.sw.caminotool.data.usecase.MustCloseBrowserUseCaseImpl;
import es.sw.caminotool.data.usecase.PendingVerificationsUseCaseImpl;
import es.sw.caminotool.data.usecase.UserUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.network.Network;

import retrofit2.Retrofit;

/**
 * Profile module
 */

@Module
public class ProfileModule {

    /**
     * One module instance belongs to one activity, since this reference is handed to the
     * presenter, UserDAOImpl, ConfigurationDAOImpl and ResponseInterceptor.
     */
    private ProfileActivity mActivity;

    /**
     * Package-private, so only code in this package can build the module and pass it the activity.
     */
    ProfileModule(ProfileActivity activity) {
        this.mActivity = activity;
    }

    /**
     * The presenter receives the activity itself plus seven collaborators; because of the scope,
     * the activity and anything else injected in the same component share this single presenter.
     */
    @Provides
    @ActivityScope
    ProfilePresenter providePresenter(SharedStorage storage, UserUseCase userUseCase, MovementUseCase movementUseCase,
                                      PendingVerificationsUseCase pendingVerificationsUseCase, MustCloseBrowserUseCase mustCloseBrowserUseCase,
                                      AddEventUseCase addEventUseCase, AddEventsUseCase addEventsUseCase) {
        return new ProfilePresenter(this.mActivity, storage, userUseCase, movementUseCase, pendingVerificationsUseCase, mustCloseBrowserUseCase,
                addEventUseCase, addEventsUseCase);
    }

    /**
     * The user use case combines the repository's data with configuration read through
     * ConfigurationDAO.
     */
    @Provides
    @ActivityScope
    UserUseCase provideUserUseCase(Executor executor, ExceptionFactory exceptionFactory,
                                   UserRepository userRepository, ConfigurationDAO configurationDAO) {
        return new UserUseCaseImpl(executor, exceptionFactory, userRepository, configurationDAO);
    }

    @Provides
    @ActivityScope
    MovementUseCase provideMovementUseCase(Executor executor, ExceptionFactory exceptionFactory,
                                           MovementRepository movementRepository) {
        return new MovementUseCaseImpl(executor, exceptionFactory, movementRepository);
    }

    /**
     * Unlike the others, this use case depends on SharedStorage alone, with no repository or
     * network client.
     */
    @Provides
    @ActivityScope
    PendingVerificationsUseCase providePendingVerificationsUseCase(Executor executor, ExceptionFactory exceptionFactory,
                                                                   SharedStorage sharedStorage) {
        return new PendingVerificationsUseCaseImpl(executor, exceptionFactory, sharedStorage);
    }

    @Provides
    @ActivityScope
    MustCloseBrowserUseCase provideMustCloseBrowserUseCase(Executor executor, ExceptionFactory exceptionFactory,
                                                           MustCloseBrowserClient client) {
        return new MustCloseBrowserUseCaseImpl(executor, exceptionFactory, client);
    }

    /**
     * This provider and the next both receive the same EventsRepository instance within one
     * component, because that provider is activity-scoped.
     */
    @Provides
    @ActivityScope
    AddEventUseCase provideAddEventUseCase(Executor executor, ExceptionFactory exceptionFactory,
                                           EventsRepository repository) {
        return new AddEventUseCaseImpl(executor, exceptionFactory, repository);
    }

    @Provides
    @ActivityScope
    AddEventsUseCase provideAddEventsUseCase(Executor executor, ExceptionFactory exceptionFactory,
                                             EventsRepository repository) {
        return new AddEventsUseCaseImpl(executor, exceptionFactory, repository);
    }

    @Provides
    @ActivityScope
    UserRepository provideUserRepository(Network network, UserClient userClient, UserDAO userDAO) {
        return new UserRepositoryImpl(network, userClient, userDAO);
    }

    @Provides
    @ActivityScope
    MovementRepository provideMovementRepository(MovementClient movementClient) {
        return new MovementRepositoryImpl(movementClient);
    }

    /**
     * The EventsRepository binding is met by EventsClientImpl, which calls the REST interface
     * directly and also reads SharedStorage.
     */
    @Provides
    @ActivityScope
    EventsRepository provideEventsRepository(ResponseInterceptor interceptor, Retrofit retrofit, SharedStorage sharedStorage) {
        // retrofit.create builds a new proxy for the interface on every call; the scope limits
        // this to once per component.
        EventApiRest eventApiRest = retrofit.create(EventApiRest.class);
        return new EventsClientImpl(interceptor, eventApiRest, sharedStorage);
    }

    @Provides
    @ActivityScope
    UserClient provideUserClient(ResponseInterceptor interceptor, Retrofit retrofit) {
        UserApiRest userApiRest = retrofit.create(UserApiRest.class);
        return new UserClientImpl(interceptor, userApiRest);
    }

    @Provides
    @ActivityScope
    UserDAO provideUserDAO(SharedStorage sharedStorage) {
        return new UserDAOImpl(this.mActivity, sharedStorage);
    }

    @Provides
    @ActivityScope
    MovementClient provideMovementClient(ResponseInterceptor interceptor, Retrofit retrofit) {
        MovementApiRest movementApiRest = retrofit.create(MovementApiRest.class);
        return new MovementClientImpl(interceptor, movementApiRest);
    }

    /**
     * This client uses the same UserApiRest interface as provideUserClient, but calls create
     * separately, so it gets its own proxy.
     */
    @Provides
    @ActivityScope
    MustCloseBrowserClient provideMustCloseBrowserClient(ResponseInterceptor interceptor, Retrofit retrofit) {
        UserApiRest userApiRest = retrofit.create(UserApiRest.class);
        return new MustCloseBrowserClientImpl(interceptor, userApiRest);
    }

    @Provides
    @ActivityScope
    ConfigurationDAO provideConfigurationDAO() {
        return new ConfigurationDAOImpl(this.mActivity);
    }

    /**
     * A single interceptor per component, tied to the activity, is shared by all four clients that
     * take one: events, user, movement and must-close-browser.
     */
    @Provides
    @ActivityScope
    ResponseInterceptor provideResponseInterceptor() {
        return new ResponseInterceptor(this.mActivity);
    }
}
