/*
 * Supplies the VerificationStepOverviewPresenter to Dagger through
 * VerificationStepOverviewModule.providePresenter, feeding it the save and get use cases taken
 * from two providers. get() asks the providers for both use cases on each call and turns a null
 * presenter into a NullPointerException. create wraps the constructor, and proxyProvidePresenter
 * invokes the module method with use cases the caller already holds.
 */
package es.sw.caminotool.app.user.verification.overview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.verification.VerificationGetUseCase;
import es.sw.caminotool.app.user.verification.VerificationSaveUseCase;

import javax.inject.Provider;

public final class VerificationStepOverviewModule_ProvidePresenterFactory
    implements Factory<VerificationStepOverviewPresenter> {
  private final VerificationStepOverviewModule module;

  private final Provider<VerificationSaveUseCase> saveUseCaseProvider;

  private final Provider<VerificationGetUseCase> getUseCaseProvider;

  public VerificationStepOverviewModule_ProvidePresenterFactory(
      VerificationStepOverviewModule module,
      Provider<VerificationSaveUseCase> saveUseCaseProvider,
      Provider<VerificationGetUseCase> getUseCaseProvider) {
    this.module = module;
    this.saveUseCaseProvider = saveUseCaseProvider;
    this.getUseCaseProvider = getUseCaseProvider;
  }

  @Override
  public VerificationStepOverviewPresenter get() {
    // The save use case provider is queried before the get use case provider, matching the module
    // method's parameter order.
    return (VerificationStepOverviewPresenter) Preconditions.checkNotNull(
        module.providePresenter(saveUseCaseProvider.get(), getUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationStepOverviewPresenter> create(
      VerificationStepOverviewModule module,
      Provider<VerificationSaveUseCase> saveUseCaseProvider,
      Provider<VerificationGetUseCase> getUseCaseProvider) {
    return new VerificationStepOverviewModule_ProvidePresenterFactory(
        module, saveUseCaseProvider, getUseCaseProvider);
  }

  /** Proxies {@link VerificationStepOverviewModule#providePresenter(VerificationSaveUseCase, VerificationGetUseCase)}. */
  public static VerificationStepOverviewPresenter proxyProvidePresenter(
      VerificationStepOverviewModule instance,
      VerificationSaveUseCase saveUseCase,
      VerificationGetUseCase getUseCase) {
    // No null check here; whatever the module returns goes straight back.
    return instance.providePresenter(saveUseCase, getUseCase);
  }
}
