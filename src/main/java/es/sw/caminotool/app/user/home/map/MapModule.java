/*
 * Dagger module that builds the map screen's presenter and the use cases, repositories, clients
 * and DAOs behind it, each scoped to the fragment. The constructor captures the fragment and its
 * context, which the DAO, GPS and interceptor providers use. Executor, ExceptionFactory,
 * SharedStorage, Network and Retrofit are not provided here, so a parent component must supply
 * them. Shop requests flow from the presenter to ShopsUseCase and then to ShopsRepository, which
 * combines Network, the Retrofit-backed ShopsClient and the local ShopsDAO.
 */
package es.sw.caminotool.app.user.home.map;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.EventsRepository;
import es.sw.caminotool.app.user.ShopsRepository;
import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.home.CheckIfExistDownloadDataUseCase;
import es.sw.caminotool.app.user.home.MustCloseBrowserClient;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.app.user.home.SendEventsUseCase;
import es.sw.caminotool.data.api.rest.EventApiRest;
import es.sw.caminotool.data.api.rest.ShopApiRest;
import es.sw.caminotool.data.api.rest.UserApiRest;
import es.sw.caminotool.data.client.EventsClientImpl;
import es.sw.caminotool.data.client.MustCloseBrowserClientImpl;
import es.sw.caminotool.data.client.ShopsClient;
import es.sw.caminotool.data.client.ShopsClientImpl;
import es.sw.caminotool.data.client.UserClientImpl;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.dao.ConfigurationDAOImpl;
import es.sw.caminotool.data.dao.ShopDAO;
import es.sw.caminotool.data.dao.ShopDAOImpl;
import es.sw.caminotool.data.dao.ShopsDAO;
import es.sw.caminotool.data.dao.ShopsDAOImpl;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.data.dao.UserDAOImpl;
import es.sw.caminotool.data.repository.ShopsRepositoryImpl;
import es.sw.caminotool.data.repository.UserRepositoryImpl;
import es.sw.caminotool.data.usecase.AddEventUseCaseImpl;
import es.sw.caminotool.data.usecase.AddEventsUseCaseImpl;
import es.sw.caminotool.data.usecase.LocationUseCaseImpl;
import es.sw.caminotool.data.usecase.MustCloseBrowserUseCaseImpl;
import es.sw.caminotool.data.usecase.SendEventsUseCaseImpl;
import es.sw.caminotool.data.usecase.ShopsUseCaseImpl;
import es.sw.caminotool.data.usecase.UserUseCaseImpl;
import es.sw.caminotool.di.FragmentScope;
import es.sw.caminotool.domain.db.GeneralDAO;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.GpsClientImpl;
import es.sw.caminotool.infraesctructure.network.Network;

import retrofit2.Retrofit;

@Module
public class MapModule {

  /**
   * Held so the presenter can receive the fragment as its view and the interceptor can reach the
   * hosting activity.
   */
  private MapFragment mFragment;
  private Context mContext;

  /**
   * The context is read once here, so the module must be built while the fragment is attached.
   * Otherwise getContext returns null and every context-based DAO and the GPS client receive null.
   */
  MapModule(MapFragment mapFragment) {
    this.mContext = mapFragment.getContext();
    this.mFragment = mapFragment;
  }

  /**
   * FragmentScope makes each binding here a single instance per MapComponent, so the presenter and
   * its collaborators share the same repositories, clients and DAOs.
   */
  @FragmentScope
  @Provides
  MapPresenter providePresenter(LocationUseCase locationUseCase, ShopsUseCase shopsUseCase,
      SendEventsUseCase eventsUseCase, AddEventUseCase addEventUseCase,
      AddEventsUseCase addEventsUseCase, CheckIfExistDownloadDataUseCase checkIfDownloadDataUseCase,
      SharedStorage sharedStorage, UserUseCase userUseCase, MustCloseBrowserUseCase mustCloseBrowserUseCase) {
    // The fragment itself is passed as the presenter's view, together with eight use cases and the
    // shared storage.
    return new MapPresenter(mFragment, locationUseCase, shopsUseCase, eventsUseCase,
        addEventUseCase, addEventsUseCase, checkIfDownloadDataUseCase, sharedStorage, userUseCase,
        mustCloseBrowserUseCase);
  }

  @FragmentScope
  @Provides
  ShopsUseCase provideShopsUseCase(Executor executor, ExceptionFactory exceptionFactory,
      SharedStorage sharedStorage, ShopsRepository shopsRepository) {
    return new ShopsUseCaseImpl(executor, exceptionFactory, sharedStorage, shopsRepository);
  }

  @FragmentScope
  @Provides
  ShopsRepository provideShopsRepository(Network network, ShopsClient shopsClient,
      ShopsDAO shopsDAO) {
    return new ShopsRepositoryImpl(network, shopsClient, shopsDAO);
  }

  @FragmentScope
  @Provides
  ShopsDAO provideShopsDAO() {
    return new ShopsDAOImpl(mContext);
  }

  @FragmentScope
  @Provides
  ShopsClient provideShopsClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // Retrofit generates the ShopApiRest implementation from the interface, and the client pairs
    // it with the shared interceptor.
    ShopApiRest apiRest = retrofit.create(ShopApiRest.class);
    return new ShopsClientImpl(responseInterceptor, apiRest);
  }

  @FragmentScope
  @Provides
  GeneralDAO provideGeneralDAO() {
    return new GeneralDAO(mContext);
  }

  @FragmentScope
  @Provides
  ShopDAO provideShopDAO() {
    return new ShopDAOImpl(mContext);
  }

  @FragmentScope
  @Provides
  LocationUseCase provideLocationUseCase(Executor executor, ExceptionFactory exceptionFactory,
      GpsClient gpsClient) {
    return new LocationUseCaseImpl(executor, exceptionFactory, gpsClient);
  }

  @FragmentScope
  @Provides
  GpsClient provideGpsClient() {
    return new GpsClientImpl(mContext);
  }

  @FragmentScope
  @Provides
  ResponseInterceptor provideResponseInterceptor() {
    // getActivity is read when the interceptor is first requested, not when the module is created,
    // so the fragment must be attached by then. That single instance is shared by the shops,
    // events, user and browser clients.
    return new ResponseInterceptor(mFragment.getActivity());
  }

  @FragmentScope
  @Provides
  AddEventUseCase provideAddEventUseCase(Executor executor, ExceptionFactory exceptionFactory,
      EventsRepository eventsRepository) {
    return new AddEventUseCaseImpl(executor, exceptionFactory, eventsRepository);
  }

  @FragmentScope
  @Provides
  AddEventsUseCase provideAddEventsUseCase(Executor executor, ExceptionFactory exceptionFactory,
      EventsRepository eventsRepository) {
    return new AddEventsUseCaseImpl(executor, exceptionFactory, eventsRepository);
  }

  @FragmentScope
  @Provides
  SendEventsUseCase provideEventsUseCase(Executor executor, ExceptionFactory exceptionFactory,
      EventsRepository eventsRepository) {
    return new SendEventsUseCaseImpl(executor, exceptionFactory, eventsRepository);
  }

  @FragmentScope
  @Provides
  CheckIfExistDownloadDataUseCase provideCheckIfDownloadDataUseCase(Executor executor,
      ExceptionFactory exceptionFactory, ShopDAO shopDAO) {
    // The download check reads from the ShopDAO provided above, not from ShopsDAO.
    return new CheckIfExistDownloadDataUseCase(executor, exceptionFactory, shopDAO);
  }

  @FragmentScope
  @Provides
  EventsRepository provideEventsRepository(ResponseInterceptor errorResponseInterceptor,
      Retrofit retrofit, SharedStorage sharedStorage) {
    // The EventsRepository binding is satisfied by a client class that also takes SharedStorage.
    EventApiRest eventApiRest = retrofit.create(EventApiRest.class);
    return new EventsClientImpl(errorResponseInterceptor, eventApiRest, sharedStorage);
  }

  @Provides
  @FragmentScope
  UserClient provideUserClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
    // provideMustCloseBrowserClient calls retrofit.create for the same interface again, so the two
    // clients hold separate UserApiRest proxies.
    UserApiRest userApiRest = retrofit.create(UserApiRest.class);
    return new UserClientImpl(responseInterceptor, userApiRest);
  }

  @Provides
  @FragmentScope
  ConfigurationDAO provideConfigurationDAO() {
    return new ConfigurationDAOImpl(mContext);
  }

  @Provides
  @FragmentScope
  UserDAO provideUserDAO(SharedStorage localDataStorage) {
    return new UserDAOImpl(mContext, localDataStorage);
  }

  @Provides
  @FragmentScope
  UserRepository provideUserRepository(Network network, UserClient userClient, UserDAO userDAO) {
    return new UserRepositoryImpl(network, userClient, userDAO);
  }

  @Provides
  @FragmentScope
  UserUseCase provideUserUseCase(Executor executor, ExceptionFactory exceptionFactory,
      UserClient userClient, ConfigurationDAO configurationDAO) {
    // The user use case talks to UserClient and ConfigurationDAO directly rather than going
    // through UserRepository.
    return new UserUseCaseImpl(executor, exceptionFactory, userClient, configurationDAO);
  }

  @Provides
  @FragmentScope
  MustCloseBrowserUseCase provideMustCloseBrowserUseCase(Executor executor,
      ExceptionFactory exceptionFactory, MustCloseBrowserClient mustCloseBrowserClient) {
    return new MustCloseBrowserUseCaseImpl(executor, exceptionFactory, mustCloseBrowserClient);
  }

  @Provides
  @FragmentScope
  MustCloseBrowserClient provideMustCloseBrowserClient(ResponseInterceptor responseInterceptor,
      Retrofit retrofit) {
    UserApiRest userApiRest = retrofit.create(UserApiRest.class);
    return new MustCloseBrowserClientImpl(responseInterceptor, userApiRest);
  }
}
