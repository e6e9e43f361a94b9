/*
 * Supplies the screen's presenter. get() pulls SharedStorage and both use cases from providers and
 * calls the module's providePresenter, which also passes in the activity the module holds. Asking
 * for a presenter may therefore trigger construction of the use cases and, through the send-data
 * use case, the repository chain. A null presenter is rejected. The static proxy takes ready-made
 * dependencies and performs no check.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.app.user.verification.VerificationSendDataUseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class ProfilePendingVerificationModule_ProvidePresenterFactory implements Factory<ProfilePendingVerificationPresenter> {
  /**
   * The module carries the activity, so this factory produces presenters tied to the activity the
   * module was built with.
   */
  private final ProfilePendingVerificationModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider;

  /**
   * Resolving this provider may build the operation repository, client and DAO if they do not
   * exist yet.
   */
  private final Provider<VerificationSendDataUseCase> verificationSendDataUseCaseProvider;

  public ProfilePendingVerificationModule_ProvidePresenterFactory(
      ProfilePendingVerificationModule module, Provider<SharedStorage> sharedStorageProvider,
      Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider,
      Provider<VerificationSendDataUseCase> verificationSendDataUseCaseProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
    this.pendingVerificationsUseCaseProvider = pendingVerificationsUseCaseProvider;
    this.verificationSendDataUseCaseProvider = verificationSendDataUseCaseProvider;
  }

  @Override
  public ProfilePendingVerificationPresenter get() {
    // The arguments resolve left to right: storage, then the pending-verifications use case, then
    // the send-data use case. A failure in one provider stops the later ones. The module method
    // runs only after all three succeed.
    return Preconditions.checkNotNull(
        module.providePresenter(sharedStorageProvider.get(), pendingVerificationsUseCaseProvider.get(), verificationSendDataUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, but typed as the Factory interface.
   */
  public static Factory<ProfilePendingVerificationPresenter> create(
      ProfilePendingVerificationModule module, Provider<SharedStorage> sharedStorageProvider,
      Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider,
      Provider<VerificationSendDataUseCase> verificationSendDataUseCaseProvider) {
    return new ProfilePendingVerificationModule_ProvidePresenterFactory(module, sharedStorageProvider, pendingVerificationsUseCaseProvider, verificationSendDataUseCaseProvider);
  }

  /** Proxies {@link ProfilePendingVerificationModule#providePresenter(SharedStorage, PendingVerificationsUseCase, VerificationSendDataUseCase)}. */
  public static ProfilePendingVerificationPresenter proxyProvidePresenter(
      ProfilePendingVerificationModule instance, SharedStorage sharedStorage,
      PendingVerificationsUseCase pendingVerificationsUseCase,
      VerificationSendDataUseCase verificationSendDataUseCase) {
    // Calls the module with dependencies from the caller, with no provider lookups and no null
    // check.
    return instance.providePresenter(sharedStorage, pendingVerificationsUseCase, verificationSendDataUseCase);
  }
}
