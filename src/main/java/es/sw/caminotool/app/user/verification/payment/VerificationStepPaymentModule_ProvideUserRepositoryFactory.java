/*
 * Dagger factory for UserRepository. get() resolves the network, the user client and the user DAO
 * from their providers, in that order, and passes them to provideUserRepository. create builds the
 * factory from the module and the three providers. The static proxy calls the module method with
 * already-resolved values, skipping the providers and the null check.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.app.user.UserRepository;
import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class VerificationStepPaymentModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
	private final VerificationStepPaymentModule module;
	/**
	 * Providers stay unresolved until get(), so constructing this factory creates neither the
	 * client nor the DAO.
	 */
	private final Provider<Network> networkProvider;
	private final Provider<UserClient> userClientProvider;
	private final Provider<UserDAO> userDAOProvider;

	public VerificationStepPaymentModule_ProvideUserRepositoryFactory(
			VerificationStepPaymentModule module,
			Provider<Network> networkProvider,
			Provider<UserClient> userClientProvider,
			Provider<UserDAO> userDAOProvider) {
		this.module = module;
		this.networkProvider = networkProvider;
		this.userClientProvider = userClientProvider;
		this.userDAOProvider = userDAOProvider;
	}

	@Override
	public UserRepository get() {
		// A null repository from the module throws NullPointerException with this message instead
		// of being returned.
		return Preconditions.checkNotNull(
				module.provideUserRepository(
						networkProvider.get(), userClientProvider.get(), userDAOProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<UserRepository> create(
			VerificationStepPaymentModule module,
			Provider<Network> networkProvider,
			Provider<UserClient> userClientProvider,
			Provider<UserDAO> userDAOProvider) {
		return new VerificationStepPaymentModule_ProvideUserRepositoryFactory(
				module, networkProvider, userClientProvider, userDAOProvider);
	}

	/**
	 * Proxies {@link VerificationStepPaymentModule#provideUserRepository(
	 * Network, UserClient, UserDAO)}.
	 */
	public static UserRepository proxyProvideUserRepository(
			VerificationStepPaymentModule instance,
			Network network,
			UserClient userClient,
			UserDAO userDAO) {
		return instance.provideUserRepository(network, userClient, userDAO);
	}
}
