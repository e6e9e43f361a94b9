/*
 * Dagger factory for the response interceptor: get() asks the module for an interceptor on each
 * call and rejects null, while the static proxy calls the module method without the check.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

public final class VerificationStepPaymentModule_ProvideResponseInterceptorFactory implements Factory<ResponseInterceptor> {
	private final VerificationStepPaymentModule module;

	public VerificationStepPaymentModule_ProvideResponseInterceptorFactory(
			VerificationStepPaymentModule module) {
		this.module = module;
	}

	@Override
	public ResponseInterceptor get() {
		// Each call reaches provideResponseInterceptor, which reads the fragment's Activity at
		// that moment, so the fragment should be attached when get() runs.
		return Preconditions.checkNotNull(
				module.provideResponseInterceptor(),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<ResponseInterceptor> create(VerificationStepPaymentModule module) {
		return new VerificationStepPaymentModule_ProvideResponseInterceptorFactory(module);
	}

	/** Proxies {@link VerificationStepPaymentModule#provideResponseInterceptor()}. */
	public static ResponseInterceptor proxyProvideResponseInterceptor(
			VerificationStepPaymentModule instance) {
		return instance.provideResponseInterceptor();
	}
}
