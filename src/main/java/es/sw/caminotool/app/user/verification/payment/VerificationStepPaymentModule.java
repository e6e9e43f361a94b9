/*
 * Dagger module that wires the payment verification step for one fragment. The presenter is built
 * from a user use case and from get and save verification use cases. The user use case sits on a
 * repository that combines a network object, a REST-backed client and a DAO, and the client wraps
 * a Retrofit-created API with a response interceptor. The fragment passed to the constructor is
 * shared by the presenter, both DAOs and the interceptor, so the component must be built with the
 * fragment the presenter will talk to. Executor, ExceptionFactory, SharedStorage, Network and
 * Retrofit are not provided here and must be bound elsewhere in the component graph.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.Provides;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;
import es.sw.caminotool.data.api.rest.UserApiRest;
import es.sw.caminotool.data.client.UserClientImpl;
import es.sw.caminotool.data.dao.ConfigurationDAO;
import es.sw.caminotool.data.dao.ConfigurationDAOImpl;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.data.dao.UserDAOImpl;
import es.sw.caminotool.data.repository.UserRepositoryImpl;
import es.sw.caminotool.data.usecase.UserUseCaseImpl;
import es.sw.caminotool.data.usecase.VerificationGetUseCaseImpl;
import es.sw.caminotool.data.usecase.VerificationSaveUseCaseImpl;
import es.sw.caminotool.di.FragmentScope;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.infraesctructure.network.Network;

import retrofit2.Retrofit;

@dagger.Module
public class VerificationStepPaymentModule {

	/**
	 * Fragment handed to the presenter and read for its Context and Activity; providers that read
	 * it need it attached at the moment they run, not when the module is created.
	 */
	private VerificationStepPaymentFragment mFragment;

	VerificationStepPaymentModule(VerificationStepPaymentFragment fragment) {
		mFragment = fragment;
	}

	@Provides
	@FragmentScope
	VerificationStepPaymentPresenter providePresenter(UserUseCase uuc,
			VerificationGetUseCase vguc,
			VerificationSaveUseCase vsuc){
		return new VerificationStepPaymentPresenter(mFragment, uuc, vguc, vsuc);
	}



	/**************
	 * UseCases *
	 **************/

	@Provides
	@FragmentScope
	VerificationGetUseCase provideGetTicketUseCase(Executor executor,
			ExceptionFactory exceptionFactory,
			SharedStorage sharedStorage){
		return new VerificationGetUseCaseImpl(executor, exceptionFactory, sharedStorage);
	}

	@Provides
	@FragmentScope
	UserUseCase provideUserUseCase(Executor executor,
			ExceptionFactory exceptionFactory,
			UserRepository userRepository,
			ConfigurationDAO configurationDAO) {
		return new UserUseCaseImpl(executor, exceptionFactory, userRepository, configurationDAO);
	}

	/**
	 * Takes the same three dependencies as the get use case; within one component both receive
	 * whatever SharedStorage the graph binds.
	 */
	@Provides @FragmentScope
	VerificationSaveUseCase provideSaveUseCase(Executor executor,
			ExceptionFactory exceptionFactory,
			SharedStorage sharedStorage) {
		return new VerificationSaveUseCaseImpl(executor, exceptionFactory, sharedStorage);
	}



	/****************
	 * Repositories *
	 ****************/

	@Provides @FragmentScope
	UserRepository provideUserRepository(Network network,
			UserClient userClient,
			UserDAO userDAO) {
		return new UserRepositoryImpl(network, userClient, userDAO);
	}


	/********
	 * DAOs *
	 ********/

	@Provides @FragmentScope
	UserDAO provideUserDAO(SharedStorage sharedStorage) {
		// getContext() is read when this provider runs; on a fragment that is not attached it
		// returns null, and that null is passed on to the DAO.
		return new UserDAOImpl(mFragment.getContext(), sharedStorage);
	}

	@Provides @FragmentScope
	ConfigurationDAO provideConfigurationDAO() {
		return new ConfigurationDAOImpl(mFragment.getContext());
	}


	/**********
	 * Client *
	 **********/

	@Provides @FragmentScope
	UserClient provideUserClient(ResponseInterceptor responseInterceptor, Retrofit retrofit) {
		// Retrofit builds the UserApiRest implementation from the interface's annotations; under
		// FragmentScope this happens once per component.
		UserApiRest userApiRest = retrofit.create(UserApiRest.class);
		return new UserClientImpl(responseInterceptor, userApiRest);
	}


	/***************************
	 * Response interceptors *
	 ***************************/

	@Provides @FragmentScope
	ResponseInterceptor provideResponseInterceptor(){
		// The interceptor is tied to the fragment's current Activity instance; getActivity()
		// returns null if the fragment is detached when this runs.
		return new ResponseInterceptor(mFragment.getActivity());
	}
}
