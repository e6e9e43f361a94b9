/*
 * Builds the MapPresenter by passing nine collaborators to MapModule.providePresenter: a location
 * use case, a ShopsUseCase, event sending, single and batch event adding, a download-data check,
 * shared storage, a user use case and a browser-close check. Each comes from its own provider, so
 * the types produced by the other use case factories in this package all appear here as inputs.
 * Several of those, such as the event and browser-close use cases, are themselves built from
 * executor and exception-factory providers. The constructor stores the providers only, and nothing
 * is resolved until get().
 */
package es.sw.caminotool.app.user.home.map;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.user.AddEventUseCase;
import es.sw.caminotool.app.user.AddEventsUseCase;
import es.sw.caminotool.app.user.UserUseCase;
import es.sw.caminotool.app.user.home.CheckIfExistDownloadDataUseCase;
import es.sw.caminotool.app.user.home.MustCloseBrowserUseCase;
import es.sw.caminotool.app.user.home.SendEventsUseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

/**
 * Holds no presenter between calls, so each get() yields whatever a fresh module call returns.
 */
public final class MapModule_ProvidePresenterFactory implements Factory<MapPresenter> {
  private final MapModule module;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  /**
   * ShopsUseCase is referenced without an import, so it lives in this same package.
   */
  private final Provider<ShopsUseCase> shopsUseCaseProvider;

  private final Provider<SendEventsUseCase> sendEventsUseCaseProvider;

  private final Provider<AddEventUseCase> addEventUseCaseProvider;

  /**
   * Note the one-letter difference from addEventUseCaseProvider above: this field supplies the
   * batch AddEventsUseCase, and the two are separate types.
   */
  private final Provider<AddEventsUseCase> addEventsUseCaseProvider;

  private final Provider<CheckIfExistDownloadDataUseCase> checkIfExistDownloadDataUseCaseProvider;

  private final Provider<SharedStorage> sharedStorageProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider;

  public MapModule_ProvidePresenterFactory(
      MapModule module,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<ShopsUseCase> shopsUseCaseProvider,
      Provider<SendEventsUseCase> sendEventsUseCaseProvider,
      Provider<AddEventUseCase> addEventUseCaseProvider,
      Provider<AddEventsUseCase> addEventsUseCaseProvider,
      Provider<CheckIfExistDownloadDataUseCase> checkIfExistDownloadDataUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider) {
    this.module = module;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.shopsUseCaseProvider = shopsUseCaseProvider;
    this.sendEventsUseCaseProvider = sendEventsUseCaseProvider;
    this.addEventUseCaseProvider = addEventUseCaseProvider;
    this.addEventsUseCaseProvider = addEventsUseCaseProvider;
    this.checkIfExistDownloadDataUseCaseProvider = checkIfExistDownloadDataUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.mustCloseBrowserUseCaseProvider = mustCloseBrowserUseCaseProvider;
  }

  @Override
  public MapPresenter get() {
    // The nine providers are called in the order of providePresenter's parameters, so a failure in
    // an early one, such as the location use case, stops the build before later ones are touched.
    // A null presenter triggers a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePresenter(
            locationUseCaseProvider.get(),
            shopsUseCaseProvider.get(),
            sendEventsUseCaseProvider.get(),
            addEventUseCaseProvider.get(),
            addEventsUseCaseProvider.get(),
            checkIfExistDownloadDataUseCaseProvider.get(),
            sharedStorageProvider.get(),
            userUseCaseProvider.get(),
            mustCloseBrowserUseCaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This static entry point is equivalent to the constructor and takes the module followed by the
   * nine providers, in the same order as providePresenter's parameters.
   */
  public static Factory<MapPresenter> create(
      MapModule module,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<ShopsUseCase> shopsUseCaseProvider,
      Provider<SendEventsUseCase> sendEventsUseCaseProvider,
      Provider<AddEventUseCase> addEventUseCaseProvider,
      Provider<AddEventsUseCase> addEventsUseCaseProvider,
      Provider<CheckIfExistDownloadDataUseCase> checkIfExistDownloadDataUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<MustCloseBrowserUseCase> mustCloseBrowserUseCaseProvider) {
    return new MapModule_ProvidePresenterFactory(
        module,
        locationUseCaseProvider,
        shopsUseCaseProvider,
        sendEventsUseCaseProvider,
        addEventUseCaseProvider,
        addEventsUseCaseProvider,
        checkIfExistDownloadDataUseCaseProvider,
        sharedStorageProvider,
        userUseCaseProvider,
        mustCloseBrowserUseCaseProvider);
  }

  /**
   * Proxies {@link MapModule#providePresenter(LocationUseCase,ShopsUseCase,SendEventsUseCase,AddEventUseCase,AddEventsUseCase,CheckIfExistDownloadDataUseCase,SharedStorage,UserUseCase,MustCloseBrowserUseCase)}.
   */
  public static MapPresenter proxyProvidePresenter(
      MapModule instance, LocationUseCase locationUseCase, ShopsUseCase shopsUseCase,
      SendEventsUseCase sendEventsUseCase, AddEventUseCase addEventUseCase,
      AddEventsUseCase addEventsUseCase, CheckIfExistDownloadDataUseCase checkIfDownloadDataUseCase,
      SharedStorage sharedStorage, UserUseCase userUseCase,
      MustCloseBrowserUseCase mustCloseBrowserUseCase) {
    // The parameter named checkIfDownloadDataUseCase carries the CheckIfExistDownloadDataUseCase
    // and is forwarded sixth. The result is returned without the null check that get() applies.
    return instance.providePresenter(
        locationUseCase,
        shopsUseCase,
        sendEventsUseCase,
        addEventUseCase,
        addEventsUseCase,
        checkIfDownloadDataUseCase,
        sharedStorage,
        userUseCase,
        mustCloseBrowserUseCase);
  }
}
