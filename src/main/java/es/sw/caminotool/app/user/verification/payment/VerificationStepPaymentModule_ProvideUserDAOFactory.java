/*
 * Dagger factory for UserDAO: get() fetches the shared storage from its provider and passes it to
 * provideUserDAO, which pairs it with the fragment's Context. The static proxy makes the same
 * module call with a given storage and no null check.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.UserDAO;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class VerificationStepPaymentModule_ProvideUserDAOFactory implements Factory<UserDAO> {
	private final VerificationStepPaymentModule module;
	private final Provider<SharedStorage> sharedStorageProvider;

	public VerificationStepPaymentModule_ProvideUserDAOFactory(
			VerificationStepPaymentModule module,
			Provider<SharedStorage> sharedStorageProvider) {
		this.module = module;
		this.sharedStorageProvider = sharedStorageProvider;
	}

	@Override
	public UserDAO get() {
		// The module reads the fragment's Context here, so calling get() before the fragment is
		// attached gives the DAO a null Context. A null DAO itself throws NullPointerException
		// with this message.
		return Preconditions.checkNotNull(
				module.provideUserDAO(sharedStorageProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<UserDAO> create(
			VerificationStepPaymentModule module,
			Provider<SharedStorage> sharedStorageProvider) {
		return new VerificationStepPaymentModule_ProvideUserDAOFactory(module, sharedStorageProvider);
	}

	/** Proxies {@link VerificationStepPaymentModule#provideUserDAO(SharedStorage)}. */
	public static UserDAO proxyProvideUserDAO(
			VerificationStepPaymentModule instance,
			SharedStorage sharedStorage) {
		return instance.provideUserDAO(sharedStorage);
	}
}
