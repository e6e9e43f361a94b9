/*
 * Dagger factory that yields the module's ConfigurationDAO: get() calls provideConfigurationDAO on
 * the held module each time and rejects a null result, while the static proxy calls the same
 * method without that check.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.data.dao.ConfigurationDAO;

public final class VerificationStepPaymentModule_ProvideConfigurationDAOFactory implements Factory<ConfigurationDAO> {
	private final VerificationStepPaymentModule module;

	public VerificationStepPaymentModule_ProvideConfigurationDAOFactory(
			VerificationStepPaymentModule module) {
		this.module = module;
	}

	@Override
	public ConfigurationDAO get() {
		// Throws NullPointerException with this message if the module returns null, since the
		// binding is not marked @Nullable.
		return Preconditions.checkNotNull(
				module.provideConfigurationDAO(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ConfigurationDAO> create(VerificationStepPaymentModule module) {
		return new VerificationStepPaymentModule_ProvideConfigurationDAOFactory(module);
	}

	/** Proxies {@link VerificationStepPaymentModule#provideConfigurationDAO()}. */
	public static ConfigurationDAO proxyProvideConfigurationDAO(
			VerificationStepPaymentModule instance) {
		return instance.provideConfigurationDAO();
	}
}
