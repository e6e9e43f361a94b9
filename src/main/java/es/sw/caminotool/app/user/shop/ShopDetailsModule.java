/*
 * Builds the object graph for the shop details screen. Each @Provides method creates one
 * collaborator, and Dagger fills its parameters from the other methods here or from bindings
 * already in the component that installs this module (Executor, ExceptionFactory, Network,
 * SharedStorage and Retrofit are not created here). Data flows in layers: Retrofit API interfaces
 * feed clients, clients and DAOs feed repositories, repositories and clients feed use cases, and
 * the use cases feed ShopDetailsPresenter. Every binding is @ActivityScope, so within one
 * component each object is built at most once and shared by all consumers. The activity given to
 * the constructor is the only state the methods share.
 */
package es.sw.caminotool.app.user.shop;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.app.base.LocationUseCase;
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
import es.sw.caminotool.data.api.rest.ShopApiRest;
import es.sw.caminotool.data.api.rest.UserApiRest;
import es.sw.caminotool.data.client.EventsClientImpl;
import es.sw.caminotool.data.client.MustCloseBrowserClientImpl;
import es.sw.caminotool.data.client.ShopClient;
import es.sw.caminotool.data.client.ShopClientImpl;
import es.sw.caminotool.data.client.UserClientImpl;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.dao.ConfigurationDAOImpl;
import es.sw.caminotool.data.dao.ShopDAO;
import es.sw.caminotool.data.dao.ShopDAOImpl;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.data.dao.UserDAOImpl;
import es.sw.caminotool.data.repository.ShopRepositoryImpl;
import es.sw.caminotool.data.repository.UserRepositoryImpl;
import es.sw.caminotool.data.usecase.AddEventUseCaseImpl;
import es.sw.caminotool.data.usecase.AddEventsUseCaseImpl;
import es.sw.caminotool.data.usecase.CreateFavoriteUseCaseImpl;
import es.sw.caminotool.data.usecase.DeleteFavoriteUseCaseImpl;
import es.sw.caminotool.data.usecase.LocationUseCaseImpl;
import es.sw.caminotool.data.usecase.MustCloseBrowserUseCaseImpl;
import es.sw.caminotool.data.usecase.PendingVerificationsUseCaseImpl;
import es.sw.caminotool.data.usecase.ShopUseCaseImpl;
import es.sw.caminotool.data.usecase.UserUseCaseImpl;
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
public class ShopDetailsModule {

    /**
     * The activity that several provide methods use as a constructor argument, for the DAOs, GPS
     * client, response interceptor and presenter. Those objects keep it, so they must not outlive
     * the activity.
     */
    private ShopDetailsActivity mActivity;

    /**
     * Package-private, so only code in this package can create the module. The activity has to be
     * set here because the provide methods read mActivity without checking for null.
     */
    ShopDetailsModule(ShopDetailsActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Builds the presenter from the activity plus eleven injected collaborators. The constructor
     * call uses a different order from the parameter list: network comes before shopUseCase. Any
     * change to the ShopDetailsPresenter constructor must therefore be matched here by position,
     * not by the order of the parameters.
     */
    @Provides
    @ActivityScope
    ShopDetailsPresenter providePresenter(
            ShopUseCase shopUseCase,
            Network network,
            LocationUseCase locationUseCase,
            PendingVerificationsUseCase pendingVerificationsUseCase,
            CreateFavoriteUseCase createFavoritesUseCase,
            DeleteFavoriteUseCase deleteFavoriteUseCase,
            AddEventUseCase addEventUseCase,
            AddEventsUseCase addEventsUseCase,
            MustCloseBrowserUseCase mustCloseBrowserUseCase,
            UserUseCase userUseCase,
            SharedStorage sharedStorage) {
        return new ShopDetailsPresenter(
                mActivity,
                network,
                shopUseCase,
                locationUseCase,
                pendingVerificationsUseCase,
                createFavoritesUseCase,
                deleteFavoriteUseCase,
                addEventUseCase,
                addEventsUseCase,
                mustCloseBrowserUseCase,
                userUseCase,
                sharedStorage);
    }

    /**
     * The ShopRepository parameter is resolved through provideShopRepository below, so shop data
     * reaches this use case through the repository rather than straight from ShopClient.
     */
    @Provides
    @ActivityScope
    ShopUseCase provideShopUseCase(Executor executor,
                                   ExceptionFactory exceptionFactory,
                                   ShopRepository shopRepository) {
        return new ShopUseCaseImpl(executor, exceptionFactory, shopRepository);
    }

    /**
     * This use case is built from SharedStorage alone, with no network client or repository.
     */
    @Provides
    @ActivityScope
    PendingVerificationsUseCase providePendingVerificationsUseCase(Executor executor,
                                                                   ExceptionFactory exceptionFactory,
                                                                   SharedStorage sharedStorage) {
        return new PendingVerificationsUseCaseImpl(executor, exceptionFactory, sharedStorage);
    }

    /**
     * Shares the single scoped ShopClient with the delete use case and with the shop repository.
     */
    @Provides
    @ActivityScope
    CreateFavoriteUseCase provideCreateFavoritesUseCase(Executor executor,
                                                        ExceptionFactory exceptionFactory,
                                                        ShopClient shopClient) {
        return new CreateFavoriteUseCaseImpl(executor, exceptionFactory, shopClient);
    }

    /**
     * Uses the same ShopClient instance as the create use case, because the client binding is
     * activity-scoped.
     */
    @Provides
    @ActivityScope
    DeleteFavoriteUseCase provideDeleteFavoritesUseCase(Executor executor,
                                                        ExceptionFactory exceptionFactory,
                                                        ShopClient shopClient) {
        return new DeleteFavoriteUseCaseImpl(executor, exceptionFactory, shopClient);
    }

    /**
     * The single-event use case and the batch use case below share one scoped EventsRepository.
     */
    @Provides
    @ActivityScope
    AddEventUseCase provideAddEventUseCase(
            Executor executor,
            ExceptionFactory exceptionFactory,
            EventsRepository eventsRepository) {
        return new AddEventUseCaseImpl(
                executor,
                exceptionFactory,
                eventsRepository);
    }

    /**
     * Built with the same arguments as the single-event use case, so both write through the same
     * EventsRepository instance.
     */
    @Provides
    @ActivityScope
    AddEventsUseCase provideAddEventsUseCase(
            Executor executor,
            ExceptionFactory exceptionFactory,
            EventsRepository eventsRepository) {
        return new AddEventsUseCaseImpl(
                executor,
                exceptionFactory,
                eventsRepository);
    }

    /**
     * The MustCloseBrowserClient parameter comes from provideMustCloseBrowserClient, which is
     * backed by UserApiRest.
     */
    @Provides
    @ActivityScope
    MustCloseBrowserUseCase provideMustCloseBrowserUseCase(
            Executor executor,
            ExceptionFactory exceptionFactory,
            MustCloseBrowserClient mustCloseBrowserClient) {
        return new MustCloseBrowserUseCaseImpl(executor, exceptionFactory, mustCloseBrowserClient);
    }

    /**
     * Combines the remote UserClient with the activity-backed ConfigurationDAO from
     * provideConfigurationDAO.
     */
    @Provides
    @ActivityScope
    UserUseCase provideUserUseCase(
            Executor executor,
            ExceptionFactory exceptionFactory,
            UserClient userClient,
            ConfigurationDAO configurationDAO) {
        return new UserUseCaseImpl(
                executor,
                exceptionFactory,
                userClient,
                configurationDAO);
    }

    /**
     * Combines the network state, the remote ShopClient and the local ShopDAO into one repository
     * that ShopUseCase depends on.
     */
    @Provides
    @ActivityScope
    ShopRepository provideShopRepository(Network network, ShopClient shopClient, ShopDAO ShopDAO) {
        return new ShopRepositoryImpl(network, shopClient, ShopDAO);
    }

    /**
     * The EventsRepository binding is satisfied by EventsClientImpl, so this repository talks to
     * the API directly and also holds SharedStorage.
     */
    @Provides
    @ActivityScope
    EventsRepository provideEventsRepository(
            ResponseInterceptor interceptor,
            Retrofit retrofit,
            SharedStorage sharedStorage) {
        // Retrofit builds an implementation of the EventApiRest interface here. Because the
        // binding is scoped, this happens once per component rather than once per consumer.
        final EventApiRest eventApiRest = retrofit.create(EventApiRest.class);
        return new EventsClientImpl(interceptor, eventApiRest, sharedStorage);
    }

    /**
     * Built from the same Network instance as the shop repository, plus the UserClient and the
     * UserDAO bound below.
     */
    @Provides
    @ActivityScope
    UserRepository provideUserRepository(
            Network network, UserClient userClient, UserDAO userDAO) {
        return new UserRepositoryImpl(network, userClient, userDAO);
    }

    /**
     * The DAO is constructed around the activity. Its lifetime is tied to this module's scope.
     */
    @Provides
    @ActivityScope
    ShopDAO provideShopDAO() {
        return new ShopDAOImpl(mActivity);
    }

    /**
     * Unlike the other DAOs, this one also receives SharedStorage.
     */
    @Provides
    @ActivityScope
    UserDAO provideUserDAO(SharedStorage sharedStorage) {
        return new UserDAOImpl(mActivity, sharedStorage);
    }

    /**
     * Provides the ConfigurationDAO that provideUserUseCase consumes.
     */
    @Provides
    @ActivityScope
    ConfigurationDAO provideConfigurationDAO() {
        return new ConfigurationDAOImpl(mActivity);
    }

    /**
     * The client gets the shared ResponseInterceptor and a Retrofit-created ShopApiRest.
     */
    @Provides
    @ActivityScope
    ShopClient provideShopClient(ResponseInterceptor interceptor, Retrofit retrofit) {
        final ShopApiRest shopApiRest = retrofit.create(ShopApiRest.class);
        return new ShopClientImpl(interceptor, shopApiRest);
    }

    /**
     * Creates its own UserApiRest proxy. It does not reuse the one made in provideUserClient, so
     * the two clients hold separate proxy instances built from the same Retrofit.
     */
    @Provides
    @ActivityScope
    MustCloseBrowserClient provideMustCloseBrowserClient(ResponseInterceptor interceptor, Retrofit retrofit) {
        final UserApiRest userApiRest = retrofit.create(UserApiRest.class);
        return new MustCloseBrowserClientImpl(interceptor, userApiRest);
    }

    /**
     * Each call to retrofit.create returns a new proxy. Scoping is what keeps it to one per
     * component for this binding.
     */
    @Provides
    @ActivityScope
    UserClient provideUserClient(ResponseInterceptor interceptor, Retrofit retrofit) {
        final UserApiRest userApiRest = retrofit.create(UserApiRest.class);
        return new UserClientImpl(interceptor, userApiRest);
    }

    /**
     * Location lookups go through the GpsClient from provideGpsClient, with work run on the
     * injected Executor.
     */
    @Provides
    @ActivityScope
    LocationUseCase provideLocationUseCase(Executor executor,
                                           ExceptionFactory exceptionFactory,
                                           GpsClient gpsClient) {
        return new LocationUseCaseImpl(executor, exceptionFactory, gpsClient);
    }

    /**
     * The GPS client is built around the activity, so one instance serves the whole screen scope.
     */
    @Provides
    @ActivityScope
    GpsClient provideGpsClient() {
        return new GpsClientImpl(mActivity);
    }

    /**
     * A single interceptor is shared by the shop, user, browser and events clients built in this
     * module.
     */
    @Provides
    @ActivityScope
    ResponseInterceptor provideResponseInterceptor() {
        return new ResponseInterceptor(mActivity);
    }
}
