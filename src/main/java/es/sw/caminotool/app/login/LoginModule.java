/*
 * Builds the object graph for the login screen: a LoginPresenter fed by a login use case, a
 * registration use case, a location use case and SharedStorage. Each of the login and registration
 * use cases sits on a repository, and each repository sits on a client built from a
 * ResponseInterceptor and a NotSignedApiRest. So a call from the presenter travels presenter, use
 * case, repository, client. The single LoginActivity given to the constructor is the state shared
 * across providers. It goes to the presenter, both repositories, the configuration DAO, the GPS
 * client and the interceptor. Executor, ExceptionFactory, SharedStorage, Network and
 * NotSignedApiRest are not built here and have to be bound elsewhere in the graph.
 */
package es.sw.caminotool.app.login;

import dagger.Provides;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.data.api.rest.NotSignedApiRest;
import es.sw.caminotool.data.client.LoginWithIdentityClient;
import es.sw.caminotool.data.client.LoginWithIdentityClientImpl;
import es.sw.caminotool.data.client.RegistrationClient;
import es.sw.caminotool.data.client.RegistrationClientImpl;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.dao.ConfigurationDAOImpl;
import es.sw.caminotool.data.repository.LoginWithIdentityRepositoryImpl;
import es.sw.caminotool.data.repository.RegistrationRepositoryImpl;
import es.sw.caminotool.data.usecase.LocationUseCaseImpl;
import es.sw.caminotool.data.usecase.LoginWithIdentityUseCaseImpl;
import es.sw.caminotool.data.usecase.RegistrationUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.GpsClientImpl;
import es.sw.caminotool.infraesctructure.network.Network;

@dagger.Module
public class LoginModule {

    /**
     * Captured once at construction and read by every provider below that needs the activity, so
     * all of those objects refer to the same activity instance.
     */
    private LoginActivity mActivity;

    /**
     * Package-private, so the module can only be created from inside this package; every provider
     * reads mActivity as set here.
     */
    LoginModule(LoginActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Top of the chain: requesting the presenter makes the graph build all three use cases and
     * everything under them. The same SharedStorage binding also reaches the presenter directly.
     */
    @Provides
    @ActivityScope
    LoginPresenter providePresenter(LoginWithIdentityUseCase loginWithIdentityUseCase, RegistrationUseCase registrationUseCase, LocationUseCase locationUseCase, SharedStorage storage) {
        return new LoginPresenter(mActivity, loginWithIdentityUseCase, registrationUseCase, locationUseCase, storage);
    }

    @Provides
    @ActivityScope
    LocationUseCase provideLocationUseCase(Executor executor, ExceptionFactory exceptionFactory, GpsClient gpsClient) {
        return new LocationUseCaseImpl(executor, exceptionFactory, gpsClient);
    }

    @Provides
    @ActivityScope
    LoginWithIdentityUseCase provideLoginUseCase(Executor executor, ExceptionFactory exceptionFactory, LoginWithIdentityRepository loginWithIdentityRepository, ConfigurationDAO configurationDAO, SharedStorage storage) {
        return new LoginWithIdentityUseCaseImpl(executor, exceptionFactory, loginWithIdentityRepository, configurationDAO, storage);
    }

    @Provides
    @ActivityScope
    RegistrationUseCase provideRegistrationUseCase(Executor executor, ExceptionFactory exceptionFactory, RegistrationRepository registrationRepository, ConfigurationDAO configurationDAO, SharedStorage storage) {
        return new RegistrationUseCaseImpl(executor, exceptionFactory, registrationRepository, configurationDAO, storage);
    }

    /**
     * The second argument is the client from provideLoginWithIdentityClient; the repository also
     * receives the activity and the Network binding.
     */
    @Provides
    @ActivityScope
    LoginWithIdentityRepository provideLoginWithIdentitiyRepository(Network network, LoginWithIdentityClient loginWithIdentityRepository) {
        return new LoginWithIdentityRepositoryImpl(mActivity, network, loginWithIdentityRepository);
    }

    @Provides
    @ActivityScope
    RegistrationRepository provideRegistrationRepository(Network network, RegistrationClient registrationRepository) {
        return new RegistrationRepositoryImpl(mActivity, network, registrationRepository);
    }

    /**
     * Both clients are built from the same ResponseInterceptor and NotSignedApiRest bindings, so
     * within one activity scope they share one interceptor tied to mActivity.
     */
    @Provides
    @ActivityScope
    LoginWithIdentityClient provideLoginWithIdentityClient(ResponseInterceptor responseInterceptor, NotSignedApiRest notSignedApiRest) {
        return new LoginWithIdentityClientImpl(responseInterceptor, notSignedApiRest);
    }

    @Provides
    @ActivityScope
    RegistrationClient provideRegistrationClient(ResponseInterceptor responseInterceptor, NotSignedApiRest notSignedApiRest) {
        return new RegistrationClientImpl(responseInterceptor, notSignedApiRest);
    }

    /**
     * This provider and the two after it take no graph inputs, only mActivity, so they sit at the
     * bottom of the chains above.
     */
    @Provides
    @ActivityScope
    ConfigurationDAO provideConfigurationDAO() {
        return new ConfigurationDAOImpl(mActivity);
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
