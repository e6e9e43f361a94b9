/*
 * Dagger module that wires the splash screen's objects, one instance of each per component at
 * activity scope. The presenter receives the splash and location use cases. The splash use case
 * sits on the API-key login repository, which uses an HTTP client plus a DAO over configuration
 * and shared storage. Several providers pass the activity itself into implementations (repository,
 * DAO, configuration, GPS client, response interceptor), so these live only as long as the
 * activity's component. Executor, ExceptionFactory, Network, SharedStorage and NotSignedApiRest
 * are not provided here and come from the parent graph.
 */
package es.sw.caminotool.app.splash;

import dagger.Module;
import dagger.Provides;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.data.api.rest.NotSignedApiRest;
import es.sw.caminotool.data.client.LoginWithApiKeyClient;
import es.sw.caminotool.data.client.LoginWithApiKeyClientImpl;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.dao.ConfigurationDAOImpl;
import es.sw.caminotool.data.dao.LoginWithApiKeyDAO;
import es.sw.caminotool.data.dao.LoginWithApiKeyDAOImpl;
import es.sw.caminotool.data.repository.LoginWithApiKeyRepositoryImpl;
import es.sw.caminotool.data.usecase.LocationUseCaseImpl;
import es.sw.caminotool.data.usecase.SplashUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.GpsClientImpl;
import es.sw.caminotool.infraesctructure.network.Network;

@Module
public class SplashModule {

    /**
     * The activity given at construction; several providers pass it on, so all of them share this
     * one instance.
     */
    private SplashActivity mActivity;

    SplashModule(SplashActivity activity) {
        mActivity = activity;
    }

    /**
     * Because of the scope, SplashActivity receives a single presenter per component, bound to
     * mActivity.
     */
    @ActivityScope
    @Provides
    SplashPresenter providePresenter(SplashUseCase useCase,
                                     LocationUseCase locationUseCase, SharedStorage sharedStorage) {
        return new SplashPresenter(mActivity, useCase, locationUseCase, sharedStorage);
    }

    @ActivityScope
    @Provides
    SplashUseCase provideSplashUseCase(Executor executor, ExceptionFactory factory,
                                       LoginWithApiKeyRepository loginWithApiKeyRepository,
                                       ConfigurationDAO configurationDAO, SharedStorage sharedStorage) {
        return new SplashUseCaseImpl(executor, factory, loginWithApiKeyRepository, configurationDAO, sharedStorage);
    }

    @ActivityScope
    @Provides
    LocationUseCase provideLocationUseCase(Executor executor, ExceptionFactory factory, GpsClient gpsClient) {
        return new LocationUseCaseImpl(executor, factory, gpsClient);
    }

    @ActivityScope
    @Provides
    LoginWithApiKeyRepository provideLoginWithApiKeyRepository(Network network, LoginWithApiKeyClient loginWithApiKeyClient, LoginWithApiKeyDAO loginWithApiKeyDAO) {
        return new LoginWithApiKeyRepositoryImpl(mActivity, network, loginWithApiKeyClient, loginWithApiKeyDAO);
    }

    @ActivityScope
    @Provides
    LoginWithApiKeyClient provideLoginWithApiKeyClient(ResponseInterceptor responseInterceptor, NotSignedApiRest notSignedRest) {
        return new LoginWithApiKeyClientImpl(responseInterceptor, notSignedRest);
    }

    @ActivityScope
    @Provides
    LoginWithApiKeyDAO provideLoginWithApiKeyDAO(SharedStorage sharedStorage, ConfigurationDAO configurationDAO) {
        return new LoginWithApiKeyDAOImpl(mActivity, configurationDAO, sharedStorage);
    }

    @ActivityScope
    @Provides
    ConfigurationDAO provideConfigurationDAO() {
        return new ConfigurationDAOImpl(mActivity);
    }

    @ActivityScope
    @Provides
    GpsClient provideGpsClient() {
        return new GpsClientImpl(mActivity);
    }

    @ActivityScope
    @Provides
    ResponseInterceptor provideResponseInterceptor() {
        return new ResponseInterceptor(mActivity);
    }
}
