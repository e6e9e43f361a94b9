/*
 * Dagger factory for the verification save use case. It stores the module and providers for the
 * executor, the exception factory and the shared storage. On each get() it resolves one value from
 * each provider, in that order, and passes them to provideSaveUseCase. create builds the same
 * factory from those four parts. The static proxy calls the module with values the caller already
 * holds, skipping the providers and the null check.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class VerificationStepPaymentModule_ProvideSaveUseCaseFactory implements Factory<VerificationSaveUseCase> {
	private final VerificationStepPaymentModule module;
	/**
	 * Providers are consulted on every get(), so whether repeated calls share an executor,
	 * exception factory or storage depends on how those bindings are scoped.
	 */
	private final Provider<Executor> executorProvider;
	private final Provider<ExceptionFactory> exceptionFactoryProvider;
	private final Provider<SharedStorage> sharedStorageProvider;

	public VerificationStepPaymentModule_ProvideSaveUseCaseFactory(
			VerificationStepPaymentModule module,
			Provider<Executor> executorProvider,
			Provider<ExceptionFactory> exceptionFactoryProvider,
			Provider<SharedStorage> sharedStorageProvider) {
		this.module = module;
		this.executorProvider = executorProvider;
		this.exceptionFactoryProvider = exceptionFactoryProvider;
		this.sharedStorageProvider = sharedStorageProvider;
	}

	@Override
	public VerificationSaveUseCase get() {
		// A null save use case from the module throws NullPointerException with this message
		// instead of being returned.
		return Preconditions.checkNotNull(
				module.provideSaveUseCase(
						executorProvider.get(),
						exceptionFactoryProvider.get(),
						sharedStorageProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<VerificationSaveUseCase> create(
			VerificationStepPaymentModule module,
			Provider<Executor> executorProvider,
			Provider<ExceptionFactory> exceptionFactoryProvider,
			Provider<SharedStorage> sharedStorageProvider) {
		return new VerificationStepPaymentModule_ProvideSaveUseCaseFactory(
				module,
				executorProvider,
				exceptionFactoryProvider,
				sharedStorageProvider);
	}

	/**
	 * Proxies {@link VerificationStepPaymentModule#provideSaveUseCase(
	 * Executor, ExceptionFactory, SharedStorage)}.
	 */
	public static VerificationSaveUseCase proxyProvideSaveUseCase(
			VerificationStepPaymentModule instance,
			Executor executor,
			ExceptionFactory exceptionFactory,
			SharedStorage sharedStorage) {
		// Bypasses the providers and the non-null check, so the caller is responsible for
		// supplying and handling all values.
		return instance.provideSaveUseCase(executor, exceptionFactory, sharedStorage);
	}
}
