/*
 * Dagger factory for the verification get use case. It holds the module plus providers for the
 * executor, the exception factory and the shared storage. On each get() it pulls one value from
 * each provider, in that order, and passes them to provideGetTicketUseCase. create builds a
 * factory from the same four parts. The static proxy calls the module directly with
 * already-resolved arguments, skipping both the providers and the null check.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class VerificationStepPaymentModule_ProvideGetTicketUseCaseFactory implements Factory<VerificationGetUseCase> {
	private final VerificationStepPaymentModule module;
	/**
	 * Providers are asked on every get(), so whether the same executor, exception factory or
	 * storage comes back depends on their own scope, not on this factory.
	 */
	private final Provider<Executor> executorProvider;
	private final Provider<ExceptionFactory> exceptionFactoryProvider;
	private final Provider<SharedStorage> sharedStorageProvider;

	public VerificationStepPaymentModule_ProvideGetTicketUseCaseFactory(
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
	public VerificationGetUseCase get() {
		// A null from the module method raises NullPointerException with this message rather than
		// being returned to the caller.
		return Preconditions.checkNotNull(
				module.provideGetTicketUseCase(
						executorProvider.get(),
						exceptionFactoryProvider.get(),
						sharedStorageProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<VerificationGetUseCase> create(
			VerificationStepPaymentModule module,
			Provider<Executor> executorProvider,
			Provider<ExceptionFactory> exceptionFactoryProvider,
			Provider<SharedStorage> sharedStorageProvider) {
		return new VerificationStepPaymentModule_ProvideGetTicketUseCaseFactory(
				module,
				executorProvider,
				exceptionFactoryProvider,
				sharedStorageProvider);
	}

	/**
	 * Proxies {@link VerificationStepPaymentModule#provideGetTicketUseCase(
	 * Executor, ExceptionFactory, SharedStorage)}.
	 */
	public static VerificationGetUseCase proxyProvideGetTicketUseCase(
			VerificationStepPaymentModule instance,
			Executor executor,
			ExceptionFactory exceptionFactory,
			SharedStorage sharedStorage) {
		return instance.provideGetTicketUseCase(executor, exceptionFactory, sharedStorage);
	}
}
