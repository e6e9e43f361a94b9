/*
 * Dagger factory for UserClient. get() resolves the response interceptor and then Retrofit from
 * their providers and passes both to provideUserClient. That method creates the REST API from
 * Retrofit and wraps it together with the interceptor. create mirrors the constructor. The static
 * proxy calls the module with values the caller already has, without the null check.
 */
package es.sw.caminotool.app.user.verification.payment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserClient;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VerificationStepPaymentModule_ProvideUserClientFactory implements Factory<UserClient> {
	private final VerificationStepPaymentModule module;
	private final Provider<ResponseInterceptor> responseInterceptorProvider;
	private final Provider<Retrofit> retrofitProvider;

	public VerificationStepPaymentModule_ProvideUserClientFactory(
			VerificationStepPaymentModule module,
			Provider<ResponseInterceptor> responseInterceptorProvider,
			Provider<Retrofit> retrofitProvider) {
		this.module = module;
		this.responseInterceptorProvider = responseInterceptorProvider;
		this.retrofitProvider = retrofitProvider;
	}

	@Override
	public UserClient get() {
		// Provider order is interceptor first, then Retrofit; a null client from the module throws
		// NullPointerException with this message.
		return Preconditions.checkNotNull(
				module.provideUserClient(responseInterceptorProvider.get(), retrofitProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static Factory<UserClient> create(
			VerificationStepPaymentModule module,
			Provider<ResponseInterceptor> responseInterceptorProvider,
			Provider<Retrofit> retrofitProvider) {
		return new VerificationStepPaymentModule_ProvideUserClientFactory(
				module, responseInterceptorProvider, retrofitProvider);
	}

	/**
	 * Proxies {@link VerificationStepPaymentModule#provideUserClient(
	 * ResponseInterceptor, Retrofit)}.
	 */
	public static UserClient proxyProvideUserClient(
			VerificationStepPaymentModule instance,
			ResponseInterceptor responseInterceptor,
			Retrofit retrofit) {
		return instance.provideUserClient(responseInterceptor, retrofit);
	}
}
