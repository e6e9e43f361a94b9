/*
 * Dagger module that builds the object chain behind the liquidation screen: the presenter takes a
 * user use case, which takes a repository, which combines a REST client with a DAO. The module
 * keeps the LiquidationActivity it was constructed with. It passes that activity as the Android
 * context to the presenter, both DAOs and the response interceptor, so one module instance serves
 * one activity. Every provider method is marked @ActivityScope, which ties its result to that
 * scope in the component that installs the module.
 */
package es.sw.caminotool.app.user.liquidation;

import dagger.Provides;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.data.api.rest.UserApiRest;
import es.sw.caminotool.data.client.UserClientImpl;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.dao.ConfigurationDAOImpl;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.data.dao.UserDAOImpl;
import es.sw.caminotool.data.repository.UserRepositoryImpl;
import es.sw.caminotool.data.usecase.UserUseCaseImpl;
import es.sw.caminotool.di.ActivityScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.network.Network;

import retrofit2.Retrofit;

@dagger.Module
public class LiquidationModule {

    /**
     * Set once in the constructor and read by four provider methods. Holding it keeps the activity
     * reachable for as long as the module is.
     */
    private LiquidationActivity mActivity;

    LiquidationModule(LiquidationActivity activity) {
        mActivity = activity;
    }

    @Provides @ActivityScope
    LiquidationPresenter providePresenter(SharedStorage sharedStorage, UserUseCase userUseCase) {
        return new LiquidationPresenter(mActivity, sharedStorage, userUseCase);
    }

    @Provides @ActivityScope
    UserUseCase provideUserUseCase(Executor executor, ExceptionFactory exceptionFactory, UserRepository userRepository, ConfigurationDAO configurationDAO) {
        return new UserUseCaseImpl(executor, exceptionFactory, userRepository, configurationDAO);
    }

    @Provides @ActivityScope
    UserRepository provideUserRepository(Network network, UserClient userClient, UserDAO userDAO) {
        return new UserRepositoryImpl(network, userClient, userDAO);
    }

    @Provides @ActivityScope
    UserClient provideUserClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
        // Retrofit builds an implementation of the annotated UserApiRest interface here. The
        // interceptor and that API together make up the client.
        UserApiRest userApiRest = retrofit.create(UserApiRest.class);
        return new UserClientImpl(responseInterceptor, userApiRest);
    }

    @Provides @ActivityScope
    UserDAO provideUserDAO(SharedStorage sharedStorage) {
        // The DAO receives the activity plus the same SharedStorage binding that providePresenter
        // requests.
        return new UserDAOImpl(mActivity, sharedStorage);
    }

    @Provides @ActivityScope
    ConfigurationDAO provideConfigurationDAO() {
        return new ConfigurationDAOImpl(mActivity);
    }

    @Provides @ActivityScope
    ResponseInterceptor provideResponseInterceptor() {
        return new ResponseInterceptor(mActivity);
    }

}
