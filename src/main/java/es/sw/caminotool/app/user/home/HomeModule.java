/*
 * Dagger module that wires the home screen's object graph, with every binding marked
 * @ActivityScope. Retrofit builds the REST interfaces, and client classes wrap them together with
 * the shared ResponseInterceptor. Clients and DAOs feed the repositories. Repositories, clients
 * and DAOs, along with an Executor and an ExceptionFactory, feed the use cases, and all of those
 * are passed into HomePresenter. Executor, ExceptionFactory, SharedStorage, Retrofit and Network
 * are not provided here, so another module of the component has to supply them. The activity
 * handed to the constructor is reused as the context for the presenter, the DAOs, the logout use
 * case and the interceptor.
 */
package es.sw.caminotool.app.user.home;

import dagger.Provides;

import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.app.user.ShopsRepository;
import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.home.map.DownloadAllShopsUseCase;
import es.sw.caminotool.data.api.rest.CodeApiRest;
import es.sw.caminotool.data.api.rest.EventApiRest;
import es.sw.caminotool.data.api.rest.FiltersApiRest;
import es.sw.caminotool.data.api.rest.ShopApiRest;
import es.sw.caminotool.data.api.rest.UserApiRest;
import es.sw.caminotool.data.client.EventsClientImpl;
import es.sw.caminotool.data.client.FiltersFamiliesClient;
import es.sw.caminotool.data.client.FiltersFamiliesClientImpl;
import es.sw.caminotool.data.client.FiltersPropertiesClient;
import es.sw.caminotool.data.client.FiltersPropertiesClientImpl;
import es.sw.caminotool.data.client.LogoutClientImpl;
import es.sw.caminotool.data.client.MustCloseBrowserClientImpl;
import es.sw.caminotool.data.client.NullifyClientImpl;
import es.sw.caminotool.data.client.ShopsClient;
import es.sw.caminotool.data.client.ShopsClientImpl;
import es.sw.caminotool.data.client.UserClientImpl;
import es.sw.caminotool.data.client.WelcomeCodeClientImpl;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.dao.ConfigurationDAOImpl;
import es.sw.caminotool.data.dao.FiltersFamiliesDAO;
import es.sw.caminotool.data.dao.FiltersFamiliesDAOImpl;
import es.sw.caminotool.data.dao.FiltersPropertiesDAO;
import es.sw.caminotool.data.dao.FiltersPropertiesDAOImpl;
import es.sw.caminotool.data.dao.ShopDAO;
import es.sw.caminotool.data.dao.ShopDAOImpl;
import es.sw.caminotool.data.dao.ShopsDAO;
import es.sw.caminotool.data.dao.ShopsDAOImpl;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.data.dao.UserDAOImpl;
import es.sw.caminotool.data.repository.FiltersFamiliesRepositoryImpl;
import es.sw.caminotool.data.repository.FiltersPropertiesRepositoryImpl;
import es.sw.caminotool.data.repository.ShopsRepositoryImpl;
import es.sw.caminotool.data.repository.UserRepositoryImpl;
import es.sw.caminotool.data.usecase.AddEventUseCaseImpl;
import es.sw.caminotool.data.usecase.AddEventsUseCaseImpl;
import es.sw.caminotool.data.usecase.DeleteUseCaseImpl;
import es.sw.caminotool.data.usecase.DownloadAllShopsUseCaseImpl;
import es.sw.caminotool.data.usecase.FiltersFamiliesUseCaseImpl;
import es.sw.caminotool.data.usecase.FiltersPropertiesUseCaseImpl;
import es.sw.caminotool.data.usecase.FiltersRoutesUseCaseImpl;
import es.sw.caminotool.data.usecase.LogoutUseCaseImpl;
import es.sw.caminotool.data.usecase.MustCloseBrowserUseCaseImpl;
import es.sw.caminotool.data.usecase.NullifyActionUseCaseImpl;
import es.sw.caminotool.data.usecase.RegisterDeviceUseCaseImpl;
import es.sw.caminotool.data.usecase.UserUseCaseImpl;
import es.sw.caminotool.data.usecase.WelcomeCodeUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.db.GeneralDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.network.Network;

import retrofit2.Retrofit;

@dagger.Module
public class HomeModule {

    /**
     * Set only by the constructor. It is passed to HomePresenter, LogoutUseCaseImpl,
     * ResponseInterceptor and every DAO built here, so all of them are tied to this one activity.
     */
    private HomeActivity mActivity;

    /**
     * Package-private, so only code in this package can create the module. It must be built with
     * the activity before the component that uses it.
     */
    HomeModule(HomeActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Dagger resolves each parameter from another provider in this module or elsewhere in the
     * graph. The order of these parameters does not matter to Dagger, but the constructor call
     * below must follow HomePresenter's own parameter order.
     */
    @Provides
    @ActivityScope
    HomePresenter providePresenter(SharedStorage storage,
                                   UserUseCase userUseCase, FiltersFamiliesUseCase filtersFamiliesUseCase,
                                   FiltersPropertiesUseCase filtersPropertiesUseCase, FiltersRoutesUseCase filtersRoutesUseCase,
                                   LogoutUseCase logoutUseCase, DeleteUseCase deleteUseCase, DeleteDownloadDataUseCase deleteDownloadDataUseCase,
                                   CheckIfExistDownloadDataUseCase checkIfExistDownloadDataUseCase,
                                   WelcomeCodeUseCase welcomeCodeUseCase, DownloadAllShopsUseCase downloadAllShopsUseCase,
                                   RegisterDeviceUseCase registerDeviceUseCase, NullifyActionUseCase nullifyActionUseCase,
                                   AddEventUseCase addEventUseCase, AddEventsUseCase addEventsUseCase,
                                   MustCloseBrowserUseCase mustCloseBrowserUseCase, Network network) {
        // The argument order differs from the parameter list. Network goes right after
        // welcomeCodeUseCase, and mustCloseBrowserUseCase comes before the two event use cases.
        // Keep this order aligned with the HomePresenter constructor when adding or moving
        // dependencies.
        return new HomePresenter(mActivity, storage, userUseCase, filtersFamiliesUseCase,
                filtersPropertiesUseCase, filtersRoutesUseCase, logoutUseCase, deleteUseCase,
                deleteDownloadDataUseCase, checkIfExistDownloadDataUseCase, welcomeCodeUseCase, network,
                downloadAllShopsUseCase, registerDeviceUseCase, nullifyActionUseCase, mustCloseBrowserUseCase, addEventUseCase, addEventsUseCase);
    }

    /**
     * Built on UserClient directly rather than on UserRepository, with ConfigurationDAO added as a
     * local source.
     */
    @Provides
    @ActivityScope
    UserUseCase provideUserUseCase(Executor executor, ExceptionFactory errorFactory,
                                   UserClient userClient, ConfigurationDAO configurationDAO) {
        return new UserUseCaseImpl(executor, errorFactory, userClient, configurationDAO);
    }

    @Provides
    @ActivityScope
    FiltersFamiliesUseCase provideFiltersFamiliesUseCase(Executor executor, ExceptionFactory errorFactory,
                                                         FiltersFamiliesRepository filtersFamilyRepository) {
        return new FiltersFamiliesUseCaseImpl(executor, errorFactory, filtersFamilyRepository);
    }

    @Provides
    @ActivityScope
    FiltersPropertiesUseCase provideFiltersPropertiesUseCase(Executor executor, ExceptionFactory errorFactory,
                                                             FiltersPropertiesRepository filtersPropertiesRepository) {
        return new FiltersPropertiesUseCaseImpl(executor, errorFactory, filtersPropertiesRepository);
    }

    /**
     * Takes the same FiltersPropertiesRepository type as the properties use case. Because that
     * binding is activity-scoped, both use cases share one repository instance inside a component.
     */
    @Provides
    @ActivityScope
    FiltersRoutesUseCase provideFiltersRoutesUseCase(Executor executor, ExceptionFactory errorFactory,
                                                     FiltersPropertiesRepository filtersPropertiesRepository) {
        return new FiltersRoutesUseCaseImpl(executor, errorFactory, filtersPropertiesRepository);
    }

    /**
     * Logout and delete both depend on LogoutClient and SharedStorage. Only the logout use case
     * also receives the activity.
     */
    @Provides
    @ActivityScope
    LogoutUseCase provideLogoutUseCase(Executor executor, ExceptionFactory errorFactory,
                                       LogoutClient logoutClient, SharedStorage storage) {
        return new LogoutUseCaseImpl(mActivity, executor, errorFactory, logoutClient, storage);
    }

    @Provides
    @ActivityScope
    DeleteUseCase provideDeleteUseCase(Executor executor, ExceptionFactory errorFactory,
                                       LogoutClient logoutClient, SharedStorage storage) {
        return new DeleteUseCaseImpl(executor, errorFactory, logoutClient, storage);
    }

    /**
     * Gets a ShopDAO, named deleteDAO here. Within one scope it is the same instance that the
     * check-if-exist use case receives.
     */
    @Provides
    @ActivityScope
    DeleteDownloadDataUseCase provideDeleteDownloadDataUseCase(Executor executor, ExceptionFactory errorFactory,
                                                               ShopDAO deleteDAO) {
        return new DeleteDownloadDataUseCase(executor, errorFactory, deleteDAO);
    }

    @Provides
    @ActivityScope
    CheckIfExistDownloadDataUseCase provideCheckIfDownloadDataUseCase(Executor executor, ExceptionFactory errorFactory,
                                                                      ShopDAO deleteDAO) {
        return new CheckIfExistDownloadDataUseCase(executor, errorFactory, deleteDAO);
    }

    @Provides
    @ActivityScope
    WelcomeCodeUseCase provideWelcomeCodeUseCase(Executor executor, ExceptionFactory errorFactory,
                                                 WelcomeCodeClient welcomeCodeClient) {
        return new WelcomeCodeUseCaseImpl(executor, errorFactory, welcomeCodeClient);
    }

    /**
     * Has no dependencies at all, unlike the other use cases here, which all take an Executor and
     * an ExceptionFactory.
     */
    @Provides
    @ActivityScope
    RegisterDeviceUseCase provideRegisterDeviceUseCase() {
        return new RegisterDeviceUseCaseImpl();
    }

    @Provides
    @ActivityScope
    NullifyActionUseCase provideNullifyActionUseCase(Executor executor, ExceptionFactory errorFactory,
                                                     NullifyActionClient nullifyActionClient) {
        return new NullifyActionUseCaseImpl(executor, errorFactory, nullifyActionClient);
    }

    @Provides
    @ActivityScope
    MustCloseBrowserUseCase provideMustCloseBrowserUseCase(Executor executor, ExceptionFactory errorFactory,
                                                           MustCloseBrowserClient mustCloseBrowserClient) {
        return new MustCloseBrowserUseCaseImpl(executor, errorFactory, mustCloseBrowserClient);
    }

    /**
     * Each repository combines Network, a remote client and a local DAO for the same kind of data.
     */
    @Provides
    @ActivityScope
    UserRepository provideUserRepository(Network network, UserClient userClient, UserDAO userDAO) {
        return new UserRepositoryImpl(network, userClient, userDAO);
    }

    @Provides
    @ActivityScope
    FiltersFamiliesRepository provideFiltersFamiliesRepository(Network network, FiltersFamiliesClient filtersFamiliesClient,
                                                               FiltersFamiliesDAO filtersFamiliesDAO) {
        return new FiltersFamiliesRepositoryImpl(network, filtersFamiliesClient, filtersFamiliesDAO);
    }

    @Provides
    @ActivityScope
    FiltersPropertiesRepository provideFiltersPropertiesRepository(Network network, FiltersPropertiesClient filtersPropertiesClient,
                                                                   FiltersPropertiesDAO filtersPropertiesDAO) {
        return new FiltersPropertiesRepositoryImpl(network, filtersPropertiesClient, filtersPropertiesDAO);
    }


    /**
     * Every client provider calls retrofit.create on its own, so each client gets its own proxy of
     * the interface. UserApiRest is created this way for the user, logout, nullify and
     * must-close-browser clients.
     */
    @Provides
    @ActivityScope
    UserClient provideUserClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
        UserApiRest userApiRest = retrofit.create(UserApiRest.class);
        // The ResponseInterceptor passed here is the activity-scoped instance that every client in
        // this module shares.
        return new UserClientImpl(responseInterceptor, userApiRest);
    }

    @Provides
    @ActivityScope
    LogoutClient provideUserClientLogOut(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
        UserApiRest userApiRest = retrofit.create(UserApiRest.class);
        return new LogoutClientImpl(responseInterceptor, userApiRest);
    }

    /**
     * Both filter clients also take SharedStorage, unlike the user and code clients.
     */
    @Provides
    @ActivityScope
    FiltersFamiliesClient provideFiltersFamiliesClient(ResponseInterceptor responseInterceptor, Retrofit retrofit, SharedStorage sharedStorage) {
        FiltersApiRest filtersApiRest = retrofit.create(FiltersApiRest.class);
        return new FiltersFamiliesClientImpl(responseInterceptor, filtersApiRest, sharedStorage);
    }

    @Provides
    @ActivityScope
    FiltersPropertiesClient provideFiltersPropertiesClient(ResponseInterceptor responseInterceptor, Retrofit retrofit, SharedStorage sharedStorage) {
        FiltersApiRest filtersApiRest = retrofit.create(FiltersApiRest.class);
        return new FiltersPropertiesClientImpl(responseInterceptor, filtersApiRest, sharedStorage);
    }

    @Provides
    @ActivityScope
    WelcomeCodeClient provideWelcomeCodeClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
        CodeApiRest codeApiRest = retrofit.create(CodeApiRest.class);
        return new WelcomeCodeClientImpl(responseInterceptor, codeApiRest);
    }

    @Provides
    @ActivityScope
    NullifyActionClient provideNullifyActionClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
        UserApiRest userApiRest = retrofit.create(UserApiRest.class);
        return new NullifyClientImpl(responseInterceptor, userApiRest);
    }

    @Provides
    @ActivityScope
    MustCloseBrowserClient provideMustCloseBrowserClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
        UserApiRest userApiRest = retrofit.create(UserApiRest.class);
        return new MustCloseBrowserClientImpl(responseInterceptor, userApiRest);
    }

    /**
     * UserDAO and both filter DAOs get the activity plus SharedStorage. ShopDAO, GeneralDAO,
     * ShopsDAO and ConfigurationDAO get only the activity.
     */
    @Provides
    @ActivityScope
    UserDAO provideUserDAO(SharedStorage sharedStorage) {
        return new UserDAOImpl(mActivity, sharedStorage);
    }

    @Provides
    @ActivityScope
    FiltersFamiliesDAO provideFiltersFamiliesDAO(SharedStorage sharedStorage) {
        return new FiltersFamiliesDAOImpl(mActivity, sharedStorage);
    }

    @Provides
    @ActivityScope
    FiltersPropertiesDAO provideFiltersPropertiesDAO(SharedStorage sharedStorage) {
        return new FiltersPropertiesDAOImpl(mActivity, sharedStorage);
    }

    /**
     * The method name mentions delete, but the binding is the plain ShopDAO. It serves both the
     * delete-download-data and check-if-exist use cases.
     */
    @Provides
    @ActivityScope
    ShopDAO provideDeleteShopDAO() {
        return new ShopDAOImpl(mActivity);
    }

    /**
     * Combines the shops repository, SharedStorage and GeneralDAO. Its GeneralDAO comes from the
     * activity-scoped provider below.
     */
    @Provides
    @ActivityScope
    DownloadAllShopsUseCase provideGetAllShopsUseCase(Executor executor, ExceptionFactory errorFactory,
                                                      ShopsRepository shopsRepository, SharedStorage sharedStorage,
                                                      GeneralDAO generalDAO) {
        return new DownloadAllShopsUseCaseImpl(executor, errorFactory, shopsRepository, sharedStorage,
                generalDAO);
    }

    @Provides
    @ActivityScope
    GeneralDAO provideGeneralDAO() {
        return new GeneralDAO(mActivity);
    }

    @Provides
    @ActivityScope
    ShopsDAO provideShopsDAO() {
        return new ShopsDAOImpl(mActivity);
    }

    @Provides
    @ActivityScope
    ConfigurationDAO provideConfigurationDAO() {
        return new ConfigurationDAOImpl(mActivity);
    }

    /**
     * Uses ShopsDAO, which is a separate binding from the ShopDAO used by the download-data use
     * cases.
     */
    @Provides
    @ActivityScope
    ShopsRepository provideShopsRepository(Network network, ShopsClient shopsClient,
                                           ShopsDAO shopsDAO) {
        return new ShopsRepositoryImpl(network, shopsClient, shopsDAO);
    }

    @Provides
    @ActivityScope
    ShopsClient provideShopsClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
        ShopApiRest apiRest = retrofit.create(ShopApiRest.class);
        return new ShopsClientImpl(responseInterceptor, apiRest);
    }

    @Provides
    @ActivityScope
    AddEventUseCase provideAddEventUseCase(Executor executor, ExceptionFactory errorFactory,
                                           EventsRepository eventsRepository) {
        return new AddEventUseCaseImpl(executor, errorFactory, eventsRepository);
    }

    @Provides
    @ActivityScope
    AddEventsUseCase provideAddEventsUseCase(Executor executor, ExceptionFactory errorFactory,
                                             EventsRepository eventsRepository) {
        return new AddEventsUseCaseImpl(executor, errorFactory, eventsRepository);
    }

    /**
     * The EventsRepository binding is satisfied by a client class, EventsClientImpl, with no
     * Network or DAO layer. The single- and multi-event use cases share this instance.
     */
    @Provides
    @ActivityScope
    EventsRepository provideEventsRepository(ResponseInterceptor responseInterceptor, Retrofit retrofit, SharedStorage sharedStorage) {
        EventApiRest apiRest = retrofit.create(EventApiRest.class);
        return new EventsClientImpl(responseInterceptor, apiRest, sharedStorage);
    }

    /**
     * Built from the activity and activity-scoped, so every client built in this module within one
     * component gets this same interceptor.
     */
    @Provides
    @ActivityScope
    ResponseInterceptor provideResponseInterceptor() {
        return new ResponseInterceptor(mActivity);
    }
}
