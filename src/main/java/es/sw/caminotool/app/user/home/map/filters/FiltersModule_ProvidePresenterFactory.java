/*
 * Builds the FiltersPresenter, the end of the chain in this package, by handing
 * FiltersModule.providePresenter six dependencies: the location use case, the families,
 * properties, routes and quick search use cases, and SharedStorage. Each is held as a Provider,
 * and all six are resolved only when get is called, so requesting a presenter triggers
 * construction of every use case behind it that is not already scoped. create builds the factory
 * in the same parameter order as the constructor, and the proxy method passes ready instances to
 * the module.
 */
package es.sw.caminotool.app.user.home.map.filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.user.home.FiltersFamiliesUseCase;
import es.sw.caminotool.app.user.home.FiltersPropertiesUseCase;
import es.sw.caminotool.app.user.home.FiltersRoutesUseCase;
import es.sw.caminotool.app.user.home.QuickSearchUseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;

import javax.inject.Provider;

public final class FiltersModule_ProvidePresenterFactory implements Factory<FiltersPresenter> {
  private final FiltersModule module;

  private final Provider<LocationUseCase> locationUseCaseProvider;

  private final Provider<FiltersFamiliesUseCase> filtersFamiliesUseCaseProvider;

  private final Provider<FiltersPropertiesUseCase> filtersPropertiesUseCaseProvider;

  private final Provider<FiltersRoutesUseCase> filtersRoutesUseCaseProvider;

  private final Provider<QuickSearchUseCase> quickSearchUseCaseProvider;

  /**
   * The presenter receives SharedStorage directly, besides whatever storage its use cases reach
   * through their repositories.
   */
  private final Provider<SharedStorage> sharedStorageProvider;

  public FiltersModule_ProvidePresenterFactory(
      FiltersModule module,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<FiltersFamiliesUseCase> filtersFamiliesUseCaseProvider,
      Provider<FiltersPropertiesUseCase> filtersPropertiesUseCaseProvider,
      Provider<FiltersRoutesUseCase> filtersRoutesUseCaseProvider,
      Provider<QuickSearchUseCase> quickSearchUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    this.module = module;
    this.locationUseCaseProvider = locationUseCaseProvider;
    this.filtersFamiliesUseCaseProvider = filtersFamiliesUseCaseProvider;
    this.filtersPropertiesUseCaseProvider = filtersPropertiesUseCaseProvider;
    this.filtersRoutesUseCaseProvider = filtersRoutesUseCaseProvider;
    this.quickSearchUseCaseProvider = quickSearchUseCaseProvider;
    this.sharedStorageProvider = sharedStorageProvider;
  }

  @Override
  public FiltersPresenter get() {
    // The six providers are read left to right, from location use case through to shared storage,
    // so their construction side effects happen in that order. The module is called again on every
    // call. A null presenter makes checkNotNull throw NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.providePresenter(
            locationUseCaseProvider.get(),
            filtersFamiliesUseCaseProvider.get(),
            filtersPropertiesUseCaseProvider.get(),
            filtersRoutesUseCaseProvider.get(),
            quickSearchUseCaseProvider.get(),
            sharedStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FiltersPresenter> create(
      FiltersModule module,
      Provider<LocationUseCase> locationUseCaseProvider,
      Provider<FiltersFamiliesUseCase> filtersFamiliesUseCaseProvider,
      Provider<FiltersPropertiesUseCase> filtersPropertiesUseCaseProvider,
      Provider<FiltersRoutesUseCase> filtersRoutesUseCaseProvider,
      Provider<QuickSearchUseCase> quickSearchUseCaseProvider,
      Provider<SharedStorage> sharedStorageProvider) {
    // Arguments must keep the constructor's order. Because several share the Provider type shape,
    // swapping two of the same type would still compile.
    return new FiltersModule_ProvidePresenterFactory(
        module,
        locationUseCaseProvider,
        filtersFamiliesUseCaseProvider,
        filtersPropertiesUseCaseProvider,
        filtersRoutesUseCaseProvider,
        quickSearchUseCaseProvider,
        sharedStorageProvider);
  }

  public static FiltersPresenter proxyProvidePresenter(
      FiltersModule instance,
      LocationUseCase locationUseCase,
      FiltersFamiliesUseCase filtersFamiliesUseCase,
      FiltersPropertiesUseCase filtersPropertiesUseCase,
      FiltersRoutesUseCase filtersRoutesUseCase,
      QuickSearchUseCase quickSearchUseCase,
      SharedStorage sharedStorage) {
    // Calls the module directly, with no null check on the returned presenter.
    return instance.providePresenter(
        locationUseCase,
        filtersFamiliesUseCase,
        filtersPropertiesUseCase,
        filtersRoutesUseCase,
        quickSearchUseCase,
        sharedStorage);
  }
}
