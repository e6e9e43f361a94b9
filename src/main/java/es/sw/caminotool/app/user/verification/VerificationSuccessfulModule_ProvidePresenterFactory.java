/*
 * Builds the screen's presenter through Dagger. get takes shared storage, the verification get and
 * send-data use cases, and the location use case from their providers. It passes them to
 * providePresenter, which adds the activity held by the module. Every get asks all four providers
 * again and builds a new presenter through the module, so reuse of one presenter depends on
 * scoping applied around this factory.
 */
package es.sw.caminotool.app.user.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class VerificationSuccessfulModule_ProvidePresenterFactory implements Factory<VerificationSuccessfulPresenter> {
  private final VerificationSuccessfulModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<VerificationGetUseCase> getUseCaseProvider;

  /**
   * Supplies the VerificationSendDataUseCase passed as the presenter's third argument.
   */
  private final Provider<VerificationSendDataUseCase> saveDataUseCaseProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  public VerificationSuccessfulModule_ProvidePresenterFactory(VerificationSuccessfulModule module, Provider<SharedStorage> sharedStorageProvider, Provider<VerificationGetUseCase> getUseCaseProvider, Provider<VerificationSendDataUseCase> saveDataUseCaseProvider, Provider<LocationUseCase> locationUseCaseProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
    this.getUseCaseProvider = getUseCaseProvider;
    this.saveDataUseCaseProvider = saveDataUseCaseProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
  }

  @Override
  public VerificationSuccessfulPresenter get() {
    // Providers are asked in argument order. A null presenter from the module raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(sharedStorageProvider.get(), getUseCaseProvider.get(), saveDataUseCaseProvider.get(), locationUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationSuccessfulPresenter> create(VerificationSuccessfulModule module, Provider<SharedStorage> sharedStorageProvider, Provider<VerificationGetUseCase> getUseCaseProvider, Provider<VerificationSendDataUseCase> saveDataUseCaseProvider, Provider<LocationUseCase> locationUseCaseProvider) {
    return new VerificationSuccessfulModule_ProvidePresenterFactory(module, sharedStorageProvider, getUseCaseProvider, saveDataUseCaseProvider, locationUseCaseProvider);
  }

  /**
   * Direct module call with ready dependencies: no providers and no null check.
   */
  public static VerificationSuccessfulPresenter proxyProvidePresenter(VerificationSuccessfulModule instance, SharedStorage sharedStorage, VerificationGetUseCase verificationGetUseCase, VerificationSendDataUseCase verificationSendDataUseCase, LocationUseCase locationUseCase) {
    return instance.providePresenter(sharedStorage, verificationGetUseCase, verificationSendDataUseCase, locationUseCase);
  }
}
