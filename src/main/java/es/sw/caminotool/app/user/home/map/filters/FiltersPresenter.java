/*
 * Drives the filters screen. It loads family, property and route options, sort options and the
 * current filters into FiltersActivity, saves the user's choices into FiltersManager, and renames
 * quick searches. Each option list comes from FiltersManager when it already holds a non-empty
 * list. Otherwise the matching use case fetches the list, stores it in FiltersManager and
 * re-enters the getter, so the activity is filled from the cache. onCreate, onStart and onStop are
 * forwarded to LocationUseCase, and onCreate also records in SharedStorage that the filters screen
 * was opened.
 */
package es.sw.caminotool.app.user.home.map.filters;

import android.Manifest;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;

import es.sw.caminotool.app.base.LocationUseCase;
import es.sw.caminotool.app.base.Presenter;
import es.sw.caminotool.app.user.home.FiltersFamiliesUseCase;
import es.sw.caminotool.app.user.home.FiltersPropertiesUseCase;
import es.sw.caminotool.app.user.home.FiltersRoutesUseCase;
import es.sw.caminotool.app.user.home.QuickSearchParams;
import es.sw.caminotool.app.user.home.QuickSearchUseCase;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.domain.model.QuickSearch;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.location.GpsClient;
import es.sw.caminotool.infraesctructure.location.Location;
import es.sw.caminotool.utils.filter.FiltersManager;

import java.util.List;

/**
 * Filters Presenter.
 * Controls the UI.
 */

class FiltersPresenter implements Presenter {

    /**
     * Tag passed to mActivity.logError by each use case error callback.
     */
    private static final String TAG = FiltersPresenter.class.getSimpleName();

    private FiltersActivity mActivity;
    /**
     * Obtained from FiltersManager.getInstance(), the same accessor the search callbacks use when
     * they cache results.
     */
    private FiltersManager mFiltersManager;
    private FiltersFamiliesUseCase mFiltersFamiliesUseCase;
    private FiltersPropertiesUseCase mFiltersPropertiesUseCase;
    private FiltersRoutesUseCase mFiltersRoutesUseCase;
    private LocationUseCase mLocationUseCase;
    /**
     * Last location delivered to the callback in getCurrentLocation. It is null after an error or
     * before any success.
     */
    private Location mLocation;
    private SharedStorage mSharedStorage;
    private QuickSearchUseCase mQuickSearchUseCase;

    FiltersPresenter(FiltersActivity activity,
                     LocationUseCase locationUseCase,
                     FiltersFamiliesUseCase getFiltersByLocation,
                     FiltersPropertiesUseCase getFilterPropertiesOptions,
                     FiltersRoutesUseCase getFilterRoutesOptions,
                     QuickSearchUseCase quickSearch,
                     SharedStorage sharedStorage) {
        mActivity = activity;
        mFiltersManager = FiltersManager.getInstance();
        mLocationUseCase = locationUseCase;
        mFiltersFamiliesUseCase = getFiltersByLocation;
        mFiltersPropertiesUseCase = getFilterPropertiesOptions;
        mFiltersRoutesUseCase = getFilterRoutesOptions;
        mQuickSearchUseCase = quickSearch;
        mSharedStorage = sharedStorage;
    }

    /**
     * Return the current user location, if you have permission.
     * @return Location
     */
    public Location getCurrentLocation() {
        // Both the fine and the coarse permission must be granted. If either is missing, the
        // activity is asked to check permissions and null is returned without querying a location.
        if (ActivityCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(mActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            mLocationUseCase.getLocation(new Callback<Location>() {
                @Override
                public void success(Location location) {
                    mLocation = location;
                }

                @Override
                public void error(String code, String message) {
                    mLocation = null;
                }
            });

            // Returns mLocation as it stands when getLocation returns. The callback above sets it
            // on success and clears it on error.
            return mLocation;

        } else {
            mActivity.checkPermissions();
            return null;
        }
    }

    /**
     * Does nothing; running use case requests are not cancelled through this method.
     */
    @Override
    public void cancel() {

    }

    void onCreate() {
        mLocationUseCase.onCreate();

        // The flag is written only on the first open, so repeated onCreate calls leave
        // SharedStorage untouched once it is set.
        if (!isOpenFilters()) {
            markOpenFilter();
        }
    }

    void onStart() {
        mLocationUseCase.onStart();
    }

    void onStop() {
        mLocationUseCase.onStop();
    }

    void setConnectionCallback(GpsClient.ConnectionCallback callback) {
        mLocationUseCase.setConnectionCallback(callback);
    }

    /**
     * Each step is independent. Families, properties and routes either fill the activity from the
     * cache or start a search whose callback fills it. Sorts and current filters are set straight
     * away.
     */
    void init() {
        getFamilies();
        getProperties();
        getRoutes();
        getSorts();
        getFilters();
    }

    /**
     * Clear the saved filters.
     */
    void clearFilters() {
        mFiltersManager.clearFilters();
    }

    /**
     * Save a new filter.
     *
     * @param familiesIDs families selected
     * @param accessibilityOnly if shops accessibility
     * @param petsAllowed if pets allowed in shop
     */
    void saveFilters(String query, List<Integer> familiesIDs, List<Integer> propertiesIDs,
                     List<Integer> routesIDs, int sortBy, Boolean short_stages,
                     Boolean accessibilityOnly, Integer zoom, String zoom_level,
                     Boolean petsAllowed) {

        // getCurrentLocation runs first, so saving filters can trigger a location request. Without
        // permissions it triggers the activity's permission check instead, and a null location is
        // stored.
        mFiltersManager.saveFilters(query, familiesIDs, propertiesIDs, routesIDs, sortBy, short_stages,
                accessibilityOnly, zoom, zoom_level,
                getCurrentLocation(), petsAllowed);
    }

    /**
     * Return the query to filter.
     * @return query filter.
     */
    String getQueryFilters() {
        return mFiltersManager.getQueryStringFilters();
    }

    /**
     * Get all families to filter.
     */
    private void getFamilies(){
        // A null or empty cache starts the remote search; a cached list goes straight to the
        // activity. Example: after the families search succeeds with three items, its callback
        // saves them and calls this again, which now takes the else branch.
        if (mFiltersManager.getFamilies() == null || mFiltersManager.getFamilies().isEmpty()) {
            getFilterFamiliesOptions();
        }else {
            mActivity.setFamiliesOptions(mFiltersManager.getFamilies());
        }
    }

    /**
     * Get all properties to filter
     */
    private void getProperties(){
        if (mFiltersManager.getProperties() == null || mFiltersManager.getProperties().isEmpty()) {
            getFilterPropertiesOptions();
        }else {
            mActivity.setPropertiesOptions(mFiltersManager.getProperties());
        }
    }

    /**
     * Get all routes to filter
     */
    private void getRoutes(){
        if (mFiltersManager.getRoutes() == null || mFiltersManager.getRoutes().isEmpty()) {
            getFilterRoutesOptions();
        }else {
            mActivity.setRoutesOptions(mFiltersManager.getRoutes());
        }
    }

    /**
     * Get all sort filters
     */
    private void getSorts(){
        // Sort options come from FiltersManager with the activity as context, with no cache check
        // or remote call.
        mActivity.setSortOptions(mFiltersManager.getSorts(mActivity));
    }

    /**
     * Get the filters enabled to sort the shop list.
     */
    private void getFilters() {
        mActivity.setFilters(mFiltersManager.getFilters());
    }

    /**
     * Mark that the Filter is open.
     */
    void markOpenFilter(){
        mSharedStorage.openFilters();
    }

    /**
     * Tells if the Filter has been opened.
     */
    boolean isOpenFilters(){
        return mSharedStorage.isOpenFilters();
    }

    /**
     * Get all the families of the location.
     */
    private void getFilterFamiliesOptions() {
        mFiltersFamiliesUseCase.search(
                new Callback<List<IdName>>() {
                    @Override
                    public void success(List<IdName> options) {
                        // An empty result is ignored. Nothing is cached and showFamiliesCheckboxes
                        // is not called, so the next init searches again.
                        if (!options.isEmpty()) {
                            FiltersManager.getInstance().saveFamilies(options);
                            // Re-entering getFamilies now finds the saved list and pushes it to
                            // the activity before the checkboxes are shown.
                            getFamilies();
                            mActivity.showFamiliesCheckboxes();
                        }
                    }

                    @Override
                    public void error(final String code, String message) {
                        // Failures are only logged. The cache stays empty, so a later getFamilies
                        // call searches again.
                        mActivity.logError(TAG, code, message);
                    }
                }
        );
    }

    /**
     * Get all the properties of the location.
     */
    private void getFilterPropertiesOptions() {
        mFiltersPropertiesUseCase.search(
                new Callback<List<IdName>>() {
                    @Override
                    public void success(List<IdName> options) {
                        // Same flow as the families search: cache a non-empty result, refill the
                        // activity through getProperties, then show the checkboxes.
                        if (!options.isEmpty()) {
                            FiltersManager.getInstance().saveProperties(options);
                            getProperties();
                            mActivity.showPropertiesCheckboxes();
                        }
                    }

                    @Override
                    public void error(final String code, String message) {
                        mActivity.logError(TAG, code, message);
                    }
                }
        );
    }

    /**
     * Get all the routes of the location.
     */
    private void getFilterRoutesOptions() {
        mFiltersRoutesUseCase.search(
                new Callback<List<IdName>>() {
                    @Override
                    public void success(List<IdName> options) {
                        // Same flow for routes; an empty list leaves the cache unchanged.
                        if (!options.isEmpty()) {
                            FiltersManager.getInstance().saveRoutes(options);
                            getRoutes();
                            mActivity.showRoutesCheckboxes();
                        }
                    }

                    @Override
                    public void error(final String code, String message) {
                        mActivity.logError(TAG, code, message);
                    }
                }
        );
    }

    /**
     * Update quick search name
     */
    public void updateQuickSearck(int id, String name) {
        // Loading is shown before the request and hidden in both callbacks, so each outcome
        // restores the screen.
        mActivity.showLoading();
        // Pairs the quick search id with its new name for the update request.
        QuickSearchParams params = new QuickSearchParams(id, name);

        mQuickSearchUseCase.updateQuickSearch(params, new Callback<QuickSearch>() {
            @Override
            public void success(QuickSearch data) {
                mActivity.onUpdateQuickSearchSuccess(data);
                mActivity.hideLoading();
            }

            @Override
            public void error(final String code, String message) {
                mActivity.logError(TAG, code, message);
                mActivity.hideLoading();
            }
        });
    }
}
