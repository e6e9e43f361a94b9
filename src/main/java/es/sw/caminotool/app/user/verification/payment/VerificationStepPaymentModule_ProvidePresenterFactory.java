/*
 * Dagger factory for the payment step presenter. get() resolves the user use case, the
 * verification get use case and the save use case from their providers, left to right. It hands
 * them to providePresenter, which also passes in the module's fragment. create takes the same
 * arguments as the constructor. The static proxy calls the module with already-resolved use cases
 * and skips both the providers and the null check.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;

import javax.inject.Provider;

public final class VerificationStepPaymentModule_ProvidePresenterFactory implements Factory<VerificationStepPaymentPresenter> {
	private final VerificationStepPaymentModule module;
	/**
	 * These providers are only stored; nothing is resolved until get() is called, so building this
	 * factory creates no use case.
	 */
	private final Provider<UserUseCase> userUseCaseProvider;
	private final Provider<VerificationGetUseCase> getUseCaseProvider;
	private final Provider<VerificationSaveUseCase> saveUseCaseProvider;

	public VerificationStepPaymentModule_ProvidePresenterFactory(
			VerificationStepPaymentModule module,
			Provider<UserUseCase> userUseCaseProvider,
			Provider<VerificationGetUseCase> getUseCaseProvider,
			Provider<VerificationSaveUseCase> saveUseCaseProvider) {
		this.module = module;
		this.userUseCaseProvider = userUseCaseProvider;
		this.getUseCaseProvider = getUseCaseProvider;
		this.saveUseCaseProvider = saveUseCaseProvider;
	}

	@Override
	public VerificationStepPaymentPresenter get() {
		// The null check turns a null presenter into a NullPointerException carrying this message.
		return Preconditions.checkNotNull(
				module.providePresenter(
						userUseCaseProvider.get(), getUseCaseProvider.get(), saveUseCaseProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<VerificationStepPaymentPresenter> create(
			VerificationStepPaymentModule module,
			Provider<UserUseCase> userUseCaseProvider,
			Provider<VerificationGetUseCase> getUseCaseProvider,
			Provider<VerificationSaveUseCase> saveUseCaseProvider) {
		return new VerificationStepPaymentModule_ProvidePresenterFactory(
				module, userUseCaseProvider, getUseCaseProvider, saveUseCaseProvider);
	}

	/**
	 * Proxies {@link VerificationStepPaymentModule#providePresenter(
	 * UserUseCase, VerificationGetUseCase, VerificationSaveUseCase)}.
	 */
	public static VerificationStepPaymentPresenter proxyProvidePresenter(
			VerificationStepPaymentModule instance,
			UserUseCase uuc,
			VerificationGetUseCase vguc,
			VerificationSaveUseCase vsuc) {
		// Calls the module directly; unlike get(), a null presenter would be returned as is.
		return instance.providePresenter(uuc, vguc, vsuc);
	}
}
