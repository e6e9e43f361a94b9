/*
 * Supplies the object graph behind the filters screen. The presenter is built from location,
 * families, properties, routes and quick-search use cases; each use case is built from a
 * repository or client, and each repository from a network, a REST client and a DAO. REST clients
 * are made from the Retrofit instance, while the GPS client, DAOs, interceptor and presenter are
 * given the activity held by this module. Every binding is activity-scoped, so within one
 * FiltersComponent each type is built once and shared. Executor, ExceptionFactory, Network,
 * Retrofit and SharedStorage come from outside this module.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.user.home.FiltersFamiliesRepository;
import es.sw.caminotool.app.user.home.FiltersFamiliesUseCase;
import es.sw.caminotool.app.user.home.FiltersPropertiesRepository;
import es.sw.caminotool.app.user.home.FiltersPropertiesUseCase;
import es.sw.caminotool.app.user.home.FiltersRoutesUseCase;
import es.sw.caminotool.app.user.home.QuickSearchClient;
import es.sw.caminotool.app.user.home.QuickSearchUseCase;
import es.sw.caminotool.data.api.rest.FiltersApiRest;
import es.sw.caminotool.data.api.rest.QuickSearchApiRest;
import es.sw.caminotool.data.client.FiltersFamiliesClient;
import es.sw.caminotool.data.client.FiltersFamiliesClientImpl;
import es.sw.caminotool.data.client.FiltersPropertiesClient;
import es.sw.caminotool.data.client.FiltersPropertiesClientImpl;
import es.sw.caminotool.data.client.QuickSearchClientImpl;
import es.sw.caminotool.data.dao.FiltersFamiliesDAO;
import es.sw.caminotool.data.dao.FiltersFamiliesDAOImpl;
import es.sw.caminotool.data.dao.FiltersPropertiesDAO;
import es.sw.caminotool.data.dao.FiltersPropertiesDAOImpl;
import es.sw.caminotool.data.repository.FiltersFamiliesRepositoryImpl;
import es.sw.caminotool.data.repository.FiltersPropertiesRepositoryImpl;
import es.sw.caminotool.data.usecase.FiltersFamiliesUseCaseImpl;
import es.sw.caminotool.data.usecase.FiltersPropertiesUseCaseImpl;
import es.sw.caminotool.data.usecase.FiltersRoutesUseCaseImpl;
import es.sw.caminotool.data.usecase.LocationUseCaseImpl;
import es.sw.caminotool.data.usecase.QuickSearchUseCaseImpl;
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
public class FiltersModule {

    /**
     * The activity passed to the module; the presenter, GPS client, both DAOs and the response
     * interceptor each receive this same activity.
     */
    private FiltersActivity mActivity;

    public FiltersModule(FiltersActivity activity) {
        mActivity = activity;
    }

    /**
     * The presenter receives the activity, five use cases and the shared storage. Because of the
     * scope, every injection within one component gets the same presenter instance.
     */
    @Provides
    @ActivityScope
    FiltersPresenter providePresenter(LocationUseCase locationUseCase,
                                      FiltersFamiliesUseCase filtersFamiliesUseCase,
                                      FiltersPropertiesUseCase filtersPropertiesUseCase,
                                      FiltersRoutesUseCase filtersRoutesUseCase,
                                      QuickSearchUseCase quickSearchUseCase,
                                      SharedStorage sharedStorage) {
        return new FiltersPresenter(mActivity,
                                    locationUseCase,
                                    filtersFamiliesUseCase,
                                    filtersPropertiesUseCase,
                                    filtersRoutesUseCase,
                                    quickSearchUseCase,
                                    sharedStorage);
    }

    /**
     * Combines the outside executor and exception factory with the GPS client from this module.
     */
    @Provides
    @ActivityScope
    LocationUseCase provideLocationUseCase(Executor executor,
                                           ExceptionFactory exceptionFactory,
                                           GpsClient gpsClient) {
        return new LocationUseCaseImpl(executor, exceptionFactory, gpsClient);
    }

    /**
     * The GPS client is constructed with the activity itself as its argument.
     */
    @Provides
    @ActivityScope
    GpsClient provideGpsClient() {
        return new GpsClientImpl(mActivity);
    }

    @Provides
    @ActivityScope
    FiltersFamiliesUseCase provideFiltersFamiliesUseCase(Executor executor,
                                                         ExceptionFactory exceptionFactory,
                                                         FiltersFamiliesRepository filtersFamiliesRepository) {
        return new FiltersFamiliesUseCaseImpl(executor, exceptionFactory, filtersFamiliesRepository);
    }

    /**
     * Because the properties repository is activity-scoped, this use case and the routes use case
     * below share one FiltersPropertiesRepository instance.
     */
    @Provides
    @ActivityScope
    FiltersPropertiesUseCase provideFiltersPropertiesUseCase(Executor executor,
                                                             ExceptionFactory exceptionFactory,
                                                             FiltersPropertiesRepository filtersFamiliesRepository) {
        return new FiltersPropertiesUseCaseImpl(executor, exceptionFactory, filtersFamiliesRepository);
    }

    /**
     * The routes use case is built on the FiltersPropertiesRepository, so anything that changes
     * that repository's behaviour also reaches routes.
     */
    @Provides
    @ActivityScope
    FiltersRoutesUseCase provideFiltersRoutesUseCase(Executor executor,
                                                     ExceptionFactory exceptionFactory,
                                                     FiltersPropertiesRepository filtersFamiliesRepository) {
        return new FiltersRoutesUseCaseImpl(executor, exceptionFactory, filtersFamiliesRepository);
    }

    @Provides
    @ActivityScope
    QuickSearchUseCase provideQuickSearchUseCase(Executor executor,
                                                 ExceptionFactory exceptionFactory,
                                                 QuickSearchClient quickSearchClient) {
        return new QuickSearchUseCaseImpl(executor, exceptionFactory, quickSearchClient);
    }

    /**
     * Each repository combines the outside Network with a REST client and a DAO from this module.
     * All three are activity-scoped, so one repository of each kind exists per component.
     */
    @Provides
    @ActivityScope
    FiltersFamiliesRepository provideFiltersFamiliesRepository(Network network,
                                                               FiltersFamiliesClient filtersFamiliesClient,
                                                               FiltersFamiliesDAO filtersFamiliesDAO) {
        return new FiltersFamiliesRepositoryImpl(network, filtersFamiliesClient, filtersFamiliesDAO);
    }

    @Provides
    @ActivityScope
    FiltersPropertiesRepository provideFiltersPropertiesRepository(Network network,
                                                                   FiltersPropertiesClient filtersPropertiesClient,
                                                                   FiltersPropertiesDAO filtersPropertiesDAO) {
        return new FiltersPropertiesRepositoryImpl(network, filtersPropertiesClient, filtersPropertiesDAO);
    }

    /**
     * A FiltersApiRest proxy is created from Retrofit here and again for the properties client, so
     * the two clients hold separate proxies of the same interface.
     */
    @Provides
    @ActivityScope
    FiltersFamiliesClient provideFiltersFamiliesClient(ResponseInterceptor interceptor,
                                                       Retrofit retrofit,
                                                       SharedStorage sharedStorage) {
        FiltersApiRest api = retrofit.create(FiltersApiRest.class);
        return new FiltersFamiliesClientImpl(interceptor, api, sharedStorage);
    }

    @Provides
    @ActivityScope
    FiltersPropertiesClient provideFiltersPropertiesClient(ResponseInterceptor interceptor,
                                                           Retrofit retrofit,
                                                           SharedStorage sharedStorage) {
        FiltersApiRest api = retrofit.create(FiltersApiRest.class);
        return new FiltersPropertiesClientImpl(interceptor, api, sharedStorage);
    }

    /**
     * Unlike the two filters clients, the quick-search client gets no SharedStorage, only the
     * interceptor and its own API interface.
     */
    @Provides
    @ActivityScope
    QuickSearchClient provideQuickSearchClient(ResponseInterceptor interceptor,
                                               Retrofit retrofit) {
        QuickSearchApiRest api = retrofit.create(QuickSearchApiRest.class);
        return new QuickSearchClientImpl(interceptor, api);
    }

    /**
     * Both DAOs are built from the activity plus the SharedStorage supplied from outside this
     * module.
     */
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
     * Activity-scoped, so a single ResponseInterceptor is shared by all three REST clients above.
     */
    @Provides
    @ActivityScope
    ResponseInterceptor provideResponseInterceptor() {
        return new ResponseInterceptor(mActivity);
    }
}
