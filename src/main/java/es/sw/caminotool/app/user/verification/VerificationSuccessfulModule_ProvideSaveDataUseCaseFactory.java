/*
 * Supplies a VerificationSendDataUseCase for injection by delegating to
 * VerificationSuccessfulModule.provideSaveDataUseCase. The factory keeps one provider per
 * dependency. On every get() call it asks each provider for its value and passes the executor,
 * exception factory and operation repository to the module method. Whether the result is shared
 * between calls depends on those providers and the module, not on this class. create builds the
 * factory from the same four inputs, and proxyProvideSaveDataUseCase calls the module directly
 * with dependencies the caller already has.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import javax.inject.Provider;

public final class VerificationSuccessfulModule_ProvideSaveDataUseCaseFactory
        implements Factory<VerificationSendDataUseCase> {
    private final VerificationSuccessfulModule module;
    private final Provider<Executor> executorProvider;
    private final Provider<ExceptionFactory> exceptionFactoryProvider;
    private final Provider<OperationRepository> operationRepositoryProvider;

    public VerificationSuccessfulModule_ProvideSaveDataUseCaseFactory(
            VerificationSuccessfulModule module,
            Provider<Executor> executorProvider,
            Provider<ExceptionFactory> exceptionFactoryProvider,
            Provider<OperationRepository> operationRepositoryProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
        this.exceptionFactoryProvider = exceptionFactoryProvider;
        this.operationRepositoryProvider = operationRepositoryProvider;
    }

    @Override
    public VerificationSendDataUseCase get() {
        // A null result from the module becomes a NullPointerException carrying the message below,
        // so get() never returns null.
        return Preconditions.checkNotNull(
                module.provideSaveDataUseCase(
                        executorProvider.get(),
                        exceptionFactoryProvider.get(),
                        operationRepositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VerificationSendDataUseCase> create(
            VerificationSuccessfulModule module,
            Provider<Executor> executorProvider,
            Provider<ExceptionFactory> exceptionFactoryProvider,
            Provider<OperationRepository> operationRepositoryProvider) {
        return new VerificationSuccessfulModule_ProvideSaveDataUseCaseFactory(
                module,
                executorProvider,
                exceptionFactoryProvider,
                operationRepositoryProvider);
    }

    /**
     * Skips both the providers and the null check, so the module's result is returned as is, even
     * if it is null.
     */
    public static VerificationSendDataUseCase proxyProvideSaveDataUseCase(
            VerificationSuccessfulModule instance,
            Executor executor,
            ExceptionFactory exceptionFactory,
            OperationRepository operationRepository) {
        return instance.provideSaveDataUseCase(executor, exceptionFactory, operationRepository);
    }
}
