/*
 * Dagger Factory for LiquidationPresenter. Each get() pulls a SharedStorage and then a UserUseCase
 * from the providers it was given and hands them to LiquidationModule.providePresenter. The static
 * create method builds an instance the same way the constructor does. proxyProvidePresenter calls
 * the module directly with ready-made arguments, skipping both the providers and the null check.
 */
package es.sw.caminotool.app.user.liquidation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class LiquidationModule_ProvidePresenterFactory implements Factory<LiquidationPresenter> {
  private final LiquidationModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public LiquidationModule_ProvidePresenterFactory(
      LiquidationModule module,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public LiquidationPresenter get() {
    // The providers are resolved here at get() time, not in the constructor, so dependencies are
    // built only when a presenter is requested. A null result fails with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(sharedStorageProvider.get(), userUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiquidationPresenter> create(
      LiquidationModule module,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new LiquidationModule_ProvidePresenterFactory(
        module, sharedStorageProvider, userUseCaseProvider);
  }

  /** Proxies {@link LiquidationModule#providePresenter(SharedStorage, UserUseCase)}. */
  public static LiquidationPresenter proxyProvidePresenter(
      LiquidationModule instance, SharedStorage sharedStorage, UserUseCase userUseCase) {
    return instance.providePresenter(sharedStorage, userUseCase);
  }
}
