/*
 * Assembles a ShopDetailsPresenter by fetching eleven collaborators from their providers and
 * passing them to ShopDetailsModule.providePresenter. Most of these collaborators are use cases;
 * Network and SharedStorage are the others. Several of those providers can be factories from this
 * package, such as the shop or pending-verification use-case factories. One get call can therefore
 * build the whole graph below the presenter. No presenter is cached here, so each get builds a new
 * one through the module.
 */
package es.sw.caminotool.app.user.shop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.PendingVerificationsUseCase;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class ShopDetailsModule_ProvidePresenterFactory implements Factory<ShopDetailsPresenter> {
  private final ShopDetailsModule module;

  private final Provider<ShopUseCase> shopUseCaseProvider;

  private final Provider<Network> networkProvider;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider;

  /**
   * The create and delete favorite use cases arrive through separate providers and reach the
   * module as separate arguments.
   */
  private final Provider<CreateFavoriteUseCase> createFavoriteUseCaseProvider;

  private final Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider;

  /**
   * AddEventUseCase and AddEventsUseCase are distinct types, so these two providers cannot be
   * swapped without a compile error.
   */
  private final Provider<AddEventUseCase> addEventUseCaseProvider;

  private final Provider<AddEventsUseCase> addEventsUseCaseProvider;

  private final Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  /**
   * The constructor only stores the providers. Nothing is fetched until get runs, so building the
   * factory does not create any use case.
   */
  public ShopDetailsModule_ProvidePresenterFactory(ShopDetailsModule module,
      Provider<ShopUseCase> shopUseCaseProvider, Provider<Network> networkProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider,
      Provider<CreateFavoriteUseCase> createFavoriteUseCaseProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<AddEventUseCase> addEventUseCaseProvider,
      Provider<AddEventsUseCase> addEventsUseCaseProvider,
      Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.shopUseCaseProvider = shopUseCaseProvider;
    this.networkProvider = networkProvider;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.pendingVerificationsUseCaseProvider = pendingVerificationsUseCaseProvider;
    this.createFavoriteUseCaseProvider = createFavoriteUseCaseProvider;
    this.deleteFavoriteUseCaseProvider = deleteFavoriteUseCaseProvider;
    this.addEventUseCaseProvider = addEventUseCaseProvider;
    this.addEventsUseCaseProvider = addEventsUseCaseProvider;
    this.mustCloseBrowserUseCaseProvider = mustCloseBrowserUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public ShopDetailsPresenter get() {
    // All eleven providers are read left to right before providePresenter runs, so if any one of
    // them fails, no presenter is built. A null presenter from the module is reported as a
    // NullPointerException with the message below. Every one of the eleven argument types differs,
    // so a misordered argument fails to compile rather than silently swapping two collaborators.
    return Preconditions.checkNotNull(module.providePresenter(shopUseCaseProvider.get(), networkProvider.get(), locationUseCaseProvider.get(), pendingVerificationsUseCaseProvider.get(), createFavoriteUseCaseProvider.get(), deleteFavoriteUseCaseProvider.get(), addEventUseCaseProvider.get(), addEventsUseCaseProvider.get(), mustCloseBrowserUseCaseProvider.get(), userUseCaseProvider.get(), sharedStorageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor. Its arguments must follow the same
   * eleven-slot order.
   */
  public static Factory<ShopDetailsPresenter> create(ShopDetailsModule module,
      Provider<ShopUseCase> shopUseCaseProvider, Provider<Network> networkProvider,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<PendingVerificationsUseCase> pendingVerificationsUseCaseProvider,
      Provider<CreateFavoriteUseCase> createFavoriteUseCaseProvider,
      Provider<DeleteFavoriteUseCase> deleteFavoriteUseCaseProvider,
      Provider<AddEventUseCase> addEventUseCaseProvider,
      Provider<AddEventsUseCase> addEventsUseCaseProvider,
      Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider, Provider<SharedStorage> sharedStorageProvider) {
    return new ShopDetailsModule_ProvidePresenterFactory(module, shopUseCaseProvider, networkProvider, locationUseCaseProvider, pendingVerificationsUseCaseProvider, createFavoriteUseCaseProvider, deleteFavoriteUseCaseProvider, addEventUseCaseProvider, addEventsUseCaseProvider, mustCloseBrowserUseCaseProvider, userUseCaseProvider, sharedStorageProvider);
  }

  /**
   * Builds through the module with values the caller already has, bypassing the providers and the
   * null check that get applies.
   */
  public static ShopDetailsPresenter proxyProvidePresenter(ShopDetailsModule instance,
      ShopUseCase shopUseCase, Network network, LocationUseCase locationUseCase,
      PendingVerificationsUseCase pendingVerificationsUseCase,
      CreateFavoriteUseCase createFavoriteUseCase, DeleteFavoriteUseCase deleteFavoriteUseCase,
      AddEventUseCase addEventUseCase, AddEventsUseCase addEventsUseCase,
      MustCloseBrowserUseCase mustCloseBrowserUseCase, UserUseCase userUseCase,
      SharedStorage sharedStorage) {
    return instance.providePresenter(shopUseCase, network, locationUseCase, pendingVerificationsUseCase, createFavoriteUseCase, deleteFavoriteUseCase, addEventUseCase, addEventsUseCase, mustCloseBrowserUseCase, userUseCase, sharedStorage);
  }
}
