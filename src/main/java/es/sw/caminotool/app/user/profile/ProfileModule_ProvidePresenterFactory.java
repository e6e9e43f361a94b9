/*
 * Builds the ProfilePresenter for Dagger by resolving seven dependencies, a SharedStorage and six
 * use cases, and handing them to ProfileModule.providePresenter. ProfileModule's other provide
 * methods, seen in the neighbouring factories, yield four of those use cases: user, movement,
 * pending verifications and must-close-browser. The providers are kept from construction and every
 * get() asks each of them again, so the factory holds no presenter of its own.
 */
package es.sw.caminotool.app.user.profile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class ProfileModule_ProvidePresenterFactory implements Factory<ProfilePresenter> {
  private final ProfileModule module;

  /**
   * One provider per presenter argument, kept in the same order as the parameters of
   * providePresenter.
   */
  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<MovementUseCase> movementUseCaseProvider;

  private final Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider;

  private final Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider;

  private final Provider<AddEventUseCase> addEventUseCaseProvider;

  private final Provider<AddEventsUseCase> addEventsUseCaseProvider;

  /**
   * Every provider has a distinct type argument, so passing them in the wrong order fails to
   * compile rather than mixing up dependencies.
   */
  public ProfileModule_ProvidePresenterFactory(
      ProfileModule module,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<MovementUseCase> movementUseCaseProvider,
      Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider,
      Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider,
      Provider<AddEventUseCase> addEventUseCaseProvider,
      Provider<AddEventsUseCase> addEventsUseCaseProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.movementUseCaseProvider = movementUseCaseProvider;
    this.pendingVerificationsUseCaseProvider = pendingVerificationsUseCaseProvider;
    this.mustCloseBrowserUseCaseProvider = mustCloseBrowserUseCaseProvider;
    this.addEventUseCaseProvider = addEventUseCaseProvider;
    this.addEventsUseCaseProvider = addEventsUseCaseProvider;
  }

  /**
   * All seven providers are resolved left to right before the module runs: storage, user,
   * movement, pending verifications, must-close-browser, single event and multiple events. An
   * exception from one of them stops the later ones from being queried, and a null presenter is
   * turned into NullPointerException with the message below.
   */
  @Override
  public ProfilePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(
            sharedStorageProvider.get(), userUseCaseProvider.get(), movementUseCaseProvider.get(), pendingVerificationsUseCaseProvider.get(), mustCloseBrowserUseCaseProvider.get(), addEventUseCaseProvider.get(), addEventsUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the arguments; the presenter is not built until get().
   */
  public static Factory<ProfilePresenter> create(
      ProfileModule module,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<MovementUseCase> movementUseCaseProvider,
      Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider,
      Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider,
      Provider<AddEventUseCase> addEventUseCaseProvider,
      Provider<AddEventsUseCase> addEventsUseCaseProvider) {
    return new ProfileModule_ProvidePresenterFactory(module, sharedStorageProvider, userUseCaseProvider, movementUseCaseProvider, pendingVerificationsUseCaseProvider, mustCloseBrowserUseCaseProvider, addEventUseCaseProvider, addEventsUseCaseProvider);
  }

  /** Proxies {@link ProfileModule#providePresenter(SharedStorage, UserUseCase, MovementUseCase, PendingVerificationsUseCase, MustCloseBrowserUseCase, AddEventUseCase, AddEventsUseCase)}. */
  public static ProfilePresenter proxyProvidePresenter(
      ProfileModule instance,
      SharedStorage sharedStorage,
      UserUseCase userUseCase,
      MovementUseCase movementUseCase,
      PendingVerificationsUseCase pendingVerificationUseCase,
      MustCloseBrowserUseCase mustCloseBrowserUseCase,
      AddEventUseCase addEventUseCase,
      AddEventsUseCase addEventsUseCase) {
    // Forwards the objects exactly as given and returns the module's presenter without the null
    // check of get().
    return instance.providePresenter(sharedStorage, userUseCase, movementUseCase, pendingVerificationUseCase, mustCloseBrowserUseCase, addEventUseCase, addEventsUseCase);
  }
}
