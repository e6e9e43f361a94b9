/*
 * Supplies a VerificationStepConfirmationPresenter by asking two providers for the get and save
 * verification use cases and passing them to the module's providePresenter method. An instance
 * made through create or the constructor holds the module and both providers, and get resolves
 * them on each call. The static proxy skips the providers and calls the module with use cases the
 * caller already has. No presenter is kept between calls.
 */
package es.sw.caminotool.app.user.verification.confirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;

import javax.inject.Provider;

public final class VerificationStepConfirmationModule_ProvidePresenterFactory
    implements Factory<VerificationStepConfirmationPresenter> {
  private final VerificationStepConfirmationModule module;

  private final Provider<VerificationGetUseCase> getUseCaseProvider;

  private final Provider<VerificationSaveUseCase> saveUseCaseProvider;

  public VerificationStepConfirmationModule_ProvidePresenterFactory(
      VerificationStepConfirmationModule module,
      Provider<VerificationGetUseCase> getUseCaseProvider,
      Provider<VerificationSaveUseCase> saveUseCaseProvider) {
    this.module = module;
    this.getUseCaseProvider = getUseCaseProvider;
    this.saveUseCaseProvider = saveUseCaseProvider;
  }

  @Override
  public VerificationStepConfirmationPresenter get() {
    // The get use case is resolved before the save use case; if the module returns null,
    // Preconditions throws with the message below rather than handing back null.
    return Preconditions.checkNotNull(
        module.providePresenter(getUseCaseProvider.get(), saveUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationStepConfirmationPresenter> create(
      VerificationStepConfirmationModule module,
      Provider<VerificationGetUseCase> getUseCaseProvider,
      Provider<VerificationSaveUseCase> saveUseCaseProvider) {
    return new VerificationStepConfirmationModule_ProvidePresenterFactory(
        module, getUseCaseProvider, saveUseCaseProvider);
  }

  /** Proxies {@link VerificationStepConfirmationModule#providePresenter(VerificationGetUseCase, VerificationSaveUseCase)}. */
  public static VerificationStepConfirmationPresenter proxyProvidePresenter(
      VerificationStepConfirmationModule instance,
      VerificationGetUseCase getUseCase,
      VerificationSaveUseCase saveUseCase) {
    return instance.providePresenter(getUseCase, saveUseCase);
  }
}
