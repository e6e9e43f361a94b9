/*
 * Supplies the pending-verifications use case by pulling an executor, an exception factory and
 * shared storage from their providers and passing them to the module's provide method. create
 * builds the factory a component holds. get resolves all three dependencies on every call and
 * rejects a null result. The static proxy calls the module method directly with values already in
 * hand. This class keeps no instance, so any reuse comes from the scoping wrapped around it.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class VerificationOfflineSaveModule_ProvidePendingVerificationsUseCaseFactory implements Factory<PendingVerificationsUseCase> {
    private final VerificationOfflineSaveModule module;

    private final Provider<Executor> executorProvider;

    private final Provider<ExceptionFactory> exceptionFactoryProvider;

    private final Provider<SharedStorage> sharedStorageProvider;

    public VerificationOfflineSaveModule_ProvidePendingVerificationsUseCaseFactory(VerificationOfflineSaveModule module, Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider, Provider<SharedStorage> sharedStorageProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
        this.exceptionFactoryProvider = exceptionFactoryProvider;
        this.sharedStorageProvider = sharedStorageProvider;
    }

    /**
     * Every call asks each provider again and calls the module, so each call can yield a new use
     * case; a null from the module fails with the given message.
     */
    @Override
    public PendingVerificationsUseCase get() {
        return Preconditions.checkNotNull(
                module.providePendingVerificationsUseCase(executorProvider.get(), exceptionFactoryProvider.get(), sharedStorageProvider.get())
                , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PendingVerificationsUseCase> create(VerificationOfflineSaveModule module, Provider<Executor> executorProvider, Provider<ExceptionFactory> exceptionFactoryProvider, Provider<SharedStorage> sharedStorageProvider) {
        return new VerificationOfflineSaveModule_ProvidePendingVerificationsUseCaseFactory(module, executorProvider, exceptionFactoryProvider, sharedStorageProvider);
    }

    /**
     * Bypasses the providers and the null check, and calls the module with ready values.
     */
    public static PendingVerificationsUseCase proxyProvidePendingVerificationsUseCase(VerificationOfflineSaveModule instance, Executor executor, ExceptionFactory exceptionFactory, SharedStorage sharedStorage) {
        return instance.providePendingVerificationsUseCase(executor, exceptionFactory, sharedStorage);
    }
}
