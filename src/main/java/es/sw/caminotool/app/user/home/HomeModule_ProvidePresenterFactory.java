/*
 * Builds the HomePresenter by collecting seventeen dependencies from providers and passing them,
 * in a fixed positional order, to HomeModule.providePresenter. The dependencies are shared
 * storage, the user, filter, logout, delete, download-data, welcome-code, shop-download,
 * device-registration, nullify-action, event and browser-closing use cases, and the network.
 * Several of these types are exactly what the other factories in this package supply, such as the
 * shop-download, logout, nullify-action and must-close-browser use cases. The constructor and
 * create() only store the providers. get() resolves them all and builds the presenter, while the
 * static proxy takes ready objects and calls the module directly.
 */
package es.sw.caminotool.app.user.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.home.map.DownloadAllShopsUseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.network.Network;

import javax.inject.Provider;

public final class HomeModule_ProvidePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<FiltersFamiliesUseCase> filtersFamiliesUseCaseProvider;

  private final Provider<FiltersPropertiesUseCase> filtersPropertiesUseCaseProvider;

  private final Provider<FiltersRoutesUseCase> filtersRoutesUseCaseProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<DeleteUseCase> deleteUseCaseProvider;

  private final Provider<DeleteDownloadDataUseCase> deleteDownloadDataUseCaseProvider;

  private final Provider<CheckIfExistDownloadDataUseCase> checkIfExistDownloadDataUseCaseProvider;

  private final Provider<WelcomeCodeUseCase> welcomeCodeUseCaseProvider;

  private final Provider<DownloadAllShopsUseCase> downloadAllShopsUseCaseProvider;

  private final Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

  private final Provider<NullifyActionUseCase> nullifyActionUseCaseProvider;

  private final Provider<AddEventUseCase> addEventUseCaseProvider;

  private final Provider<AddEventsUseCase> addEventsUseCaseProvider;

  private final Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider;

  private final Provider<Network> networkProvider;

  /**
   * Stores the module and all seventeen providers without calling any of them, so building this
   * factory triggers no dependency creation. The parameter order mirrors providePresenter's, and
   * get() relies on that order.
   */
  public HomeModule_ProvidePresenterFactory(HomeModule module,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<FiltersFamiliesUseCase> filtersFamiliesUseCaseProvider,
      Provider<FiltersPropertiesUseCase> filtersPropertiesUseCaseProvider,
      Provider<FiltersRoutesUseCase> filtersRoutesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeleteUseCase> deleteUseCaseProvider,
      Provider<DeleteDownloadDataUseCase> deleteDownloadDataUseCaseProvider,
      Provider<CheckIfExistDownloadDataUseCase> checkIfExistDownloadDataUseCaseProvider,
      Provider<WelcomeCodeUseCase> welcomeCodeUseCaseProvider,
      Provider<DownloadAllShopsUseCase> downloadAllShopsUseCaseProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<NullifyActionUseCase> nullifyActionUseCaseProvider,
      Provider<AddEventUseCase> addEventUseCaseProvider,
      Provider<AddEventsUseCase> addEventsUseCaseProvider,
      Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider,
      Provider<Network> networkProvider) {
    this.module = module;
    this.sharedStorageProvider = sharedStorageProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.filtersFamiliesUseCaseProvider = filtersFamiliesUseCaseProvider;
    this.filtersPropertiesUseCaseProvider = filtersPropertiesUseCaseProvider;
    this.filtersRoutesUseCaseProvider = filtersRoutesUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.deleteUseCaseProvider = deleteUseCaseProvider;
    this.deleteDownloadDataUseCaseProvider = deleteDownloadDataUseCaseProvider;
    this.checkIfExistDownloadDataUseCaseProvider = checkIfExistDownloadDataUseCaseProvider;
    this.welcomeCodeUseCaseProvider = welcomeCodeUseCaseProvider;
    this.downloadAllShopsUseCaseProvider = downloadAllShopsUseCaseProvider;
    this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
    this.nullifyActionUseCaseProvider = nullifyActionUseCaseProvider;
    this.addEventUseCaseProvider = addEventUseCaseProvider;
    this.addEventsUseCaseProvider = addEventsUseCaseProvider;
    this.mustCloseBrowserUseCaseProvider = mustCloseBrowserUseCaseProvider;
    this.networkProvider = networkProvider;
  }

  /**
   * All seventeen providers are resolved in argument order, from shared storage through to
   * network, each time get() runs, and the presenter is built anew on every call because this
   * class holds no instance. If any provider throws, the ones after it are not called and no
   * presenter is built. A null presenter from the module is rejected with a NullPointerException
   * carrying the message below.
   */
  @Override
  public HomePresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter(sharedStorageProvider.get(), userUseCaseProvider.get(), filtersFamiliesUseCaseProvider.get(), filtersPropertiesUseCaseProvider.get(), filtersRoutesUseCaseProvider.get(), logoutUseCaseProvider.get(), deleteUseCaseProvider.get(), deleteDownloadDataUseCaseProvider.get(), checkIfExistDownloadDataUseCaseProvider.get(), welcomeCodeUseCaseProvider.get(), downloadAllShopsUseCaseProvider.get(), registerDeviceUseCaseProvider.get(), nullifyActionUseCaseProvider.get(), addEventUseCaseProvider.get(), addEventsUseCaseProvider.get(), mustCloseBrowserUseCaseProvider.get(), networkProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor with the identical parameter order. Its result is typed
   * as Factory<HomePresenter>, so callers see only the interface.
   */
  public static Factory<HomePresenter> create(HomeModule module,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<FiltersFamiliesUseCase> filtersFamiliesUseCaseProvider,
      Provider<FiltersPropertiesUseCase> filtersPropertiesUseCaseProvider,
      Provider<FiltersRoutesUseCase> filtersRoutesUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<DeleteUseCase> deleteUseCaseProvider,
      Provider<DeleteDownloadDataUseCase> deleteDownloadDataUseCaseProvider,
      Provider<CheckIfExistDownloadDataUseCase> checkIfExistDownloadDataUseCaseProvider,
      Provider<WelcomeCodeUseCase> welcomeCodeUseCaseProvider,
      Provider<DownloadAllShopsUseCase> downloadAllShopsUseCaseProvider,
      Provider<RegisterDeviceUseCase> registerDeviceUseCaseProvider,
      Provider<NullifyActionUseCase> nullifyActionUseCaseProvider,
      Provider<AddEventUseCase> addEventUseCaseProvider,
      Provider<AddEventsUseCase> addEventsUseCaseProvider,
      Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider,
      Provider<Network> networkProvider) {
    return new HomeModule_ProvidePresenterFactory(module, sharedStorageProvider, userUseCaseProvider, filtersFamiliesUseCaseProvider, filtersPropertiesUseCaseProvider, filtersRoutesUseCaseProvider, logoutUseCaseProvider, deleteUseCaseProvider, deleteDownloadDataUseCaseProvider, checkIfExistDownloadDataUseCaseProvider, welcomeCodeUseCaseProvider, downloadAllShopsUseCaseProvider, registerDeviceUseCaseProvider, nullifyActionUseCaseProvider, addEventUseCaseProvider, addEventsUseCaseProvider, mustCloseBrowserUseCaseProvider, networkProvider);
  }

  /**
   * Proxies {@link HomeModule#providePresenter(SharedStorage, UserUseCase, FiltersFamiliesUseCase, FiltersPropertiesUseCase, FiltersRoutesUseCase, LogoutUseCase, DeleteUseCase, DeleteDownloadDataUseCase, CheckIfExistDownloadDataUseCase, WelcomeCodeUseCase, DownloadAllShopsUseCase, RegisterDeviceUseCase, NullifyActionUseCase, AddEventUseCase, AddEventsUseCase, MustCloseBrowserUseCase, Network)}.
   */
  public static HomePresenter proxyProvidePresenter(HomeModule instance,
      SharedStorage sharedStorage, UserUseCase userUseCase,
      FiltersFamiliesUseCase searchUseCase, FiltersPropertiesUseCase searchPropertyUseCase,
      FiltersRoutesUseCase searchRouteUseCase, LogoutUseCase logoutUseCase,
      DeleteUseCase deleteUseCase, Object deleteDownloadDataUseCase,
      CheckIfExistDownloadDataUseCase checkIfExistDownloadDataUseCase,
      WelcomeCodeUseCase welcomeCodeUseCase, DownloadAllShopsUseCase downloadAllShopsUseCase,
      RegisterDeviceUseCase registerDeviceUseCase, NullifyActionUseCase nullifyActionUseCase,
      AddEventUseCase addEventUseCase, AddEventsUseCase addEventsUseCase,
      MustCloseBrowserUseCase mustCloseBrowserUseCase, Network network) {
    // deleteDownloadDataUseCase is declared as Object here and cast to DeleteDownloadDataUseCase
    // before the call. An object of another type therefore fails at runtime with
    // ClassCastException rather than at compile time, while null passes the cast unchanged. The
    // parameters named searchUseCase, searchPropertyUseCase and searchRouteUseCase carry the
    // families, properties and routes filter use cases in that order. Unlike get(), no null check
    // is applied to the returned presenter.
    return instance.providePresenter(sharedStorage, userUseCase, searchUseCase, searchPropertyUseCase, searchRouteUseCase, logoutUseCase, deleteUseCase, (DeleteDownloadDataUseCase) deleteDownloadDataUseCase, checkIfExistDownloadDataUseCase, welcomeCodeUseCase, downloadAllShopsUseCase, registerDeviceUseCase, nullifyActionUseCase, addEventUseCase, addEventsUseCase, mustCloseBrowserUseCase, network);
  }
}
