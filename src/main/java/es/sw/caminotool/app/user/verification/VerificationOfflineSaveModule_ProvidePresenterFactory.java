/*
 * Supplies the offline-save presenter by taking shared storage and the pending-verifications use
 * case from their providers and calling the module's providePresenter. get repeats this on every
 * call and turns a null from the module into a failure with a fixed message. The static proxy
 * calls the module directly with values already in hand. Caching is not done here.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class VerificationOfflineSaveModule_ProvidePresenterFactory implements Factory<VerificationOfflineSavePresenter> {
    private final VerificationOfflineSaveModule module;

    private final Provider<SharedStorage> sharedStorageProvider;

    private final Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider;

    public VerificationOfflineSaveModule_ProvidePresenterFactory(VerificationOfflineSaveModule module, Provider<SharedStorage> sharedStorageProvider, Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider) {
        this.module = module;
        this.sharedStorageProvider = sharedStorageProvider;
        this.pendingVerificationsUseCaseProvider = pendingVerificationsUseCaseProvider;
    }

    /**
     * Both providers are asked on every call, so a fresh use case reaches the presenter unless the
     * use-case provider is scoped.
     */
    @Override
    public VerificationOfflineSavePresenter get() {
        return Preconditions.checkNotNull(
                module.providePresenter(sharedStorageProvider.get(), pendingVerificationsUseCaseProvider.get())
                , "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VerificationOfflineSavePresenter> create(VerificationOfflineSaveModule module, Provider<SharedStorage> sharedStorageProvider, Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider) {
        return new VerificationOfflineSaveModule_ProvidePresenterFactory(module, sharedStorageProvider, pendingVerificationsUseCaseProvider);
    }

    /**
     * Direct call to the module, with no provider lookups and no null check.
     */
    public static VerificationOfflineSavePresenter proxyProvidePresenter(VerificationOfflineSaveModule instance, SharedStorage sharedStorage, PendingVerificationsUseCase pendingVerificationsUseCase) {
        return instance.providePresenter(sharedStorage, pendingVerificationsUseCase);
    }
}
