/*
 * Builds a TutorialPresenter by pulling an add-event use case from its provider and passing it to
 * TutorialModule.providePresenter.
 */
package es.sw.caminotool.app.tutorial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.AddEventUseCase;

import javax.inject.Provider;

public final class TutorialModule_ProvidePresenterFactory
    implements Factory<TutorialPresenter> {
  private final TutorialModule module;

  private final Provider<AddEventUseCase> addEventUseCaseProvider;

  public TutorialModule_ProvidePresenterFactory(TutorialModule module,
      Provider<AddEventUseCase> addEventUseCaseProvider) {
    this.module = module;
    this.addEventUseCaseProvider = addEventUseCaseProvider;
  }

  /**
   * Asks the provider on every call; a null presenter from the module becomes a
   * NullPointerException.
   */
  @Override
  public TutorialPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(addEventUseCaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TutorialPresenter> create(TutorialModule module,
      Provider<AddEventUseCase> addEventUseCaseProvider) {
    return new TutorialModule_ProvidePresenterFactory(module, addEventUseCaseProvider);
  }

  /**
   * Calls the module method directly, without a provider or the null check.
   */
  public static TutorialPresenter proxyProvidePresenter(TutorialModule instance, AddEventUseCase addEventUseCase) {
    return instance.providePresenter(addEventUseCase);
  }
}
