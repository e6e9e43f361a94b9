/*
 * Fetches a page of shops, using one of three queries chosen by ShopsParams, and stamps the result
 * with the stored download date. The queries are by filter with pagination, by parameters, or by
 * search id and source shop. The last two also send the device location from the global
 * Configuration when it has one.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.user.ShopsRepository;
import es.sw.caminotool.app.user.home.map.ShopsParams;
import es.sw.caminotool.app.user.home.map.ShopsUseCase;
import es.sw.caminotool.domain.model.Shops;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;
import es.sw.caminotool.utils.Configuration;

public class ShopsUseCaseImpl extends UseCase<ShopsParams, Paginated<Shops>> implements ShopsUseCase {

    private final ShopsRepository mShopsRepository;
    private final SharedStorage   mSharedStorage;

    public ShopsUseCaseImpl(Executor executor, ExceptionFactory factory, SharedStorage sharedStorage, ShopsRepository shopsRepository) {
        super(executor, factory);
        this.mSharedStorage = sharedStorage;
        this.mShopsRepository = shopsRepository;
    }

    @Override
    public void get(ShopsParams params, Callback<Paginated<Shops>> callback) {
        run(params, callback);
    }

    @Override
    protected Paginated<Shops> execute(ShopsParams params) throws DefaultException {

        Paginated<Shops> shops;
        // Filter searches send only the search type, filters and pagination; no location is read
        // in this branch.
        if (params.isByFilter()) {
            shops = mShopsRepository.getShops(params.getSearchType(), params.getFilters(), params.getPagination());
        } else {
            // The coordinates stay null when Configuration has no current location, and that null
            // pair is passed to the repository. With a location of 40.4, -3.7, both values are
            // sent instead.
            Double latitude = null;
            Double longitude = null;
            if (Configuration.getInstance().getCurrentLocation() != null) {
                latitude = Configuration.getInstance().getCurrentLocation().getLatitude();
                longitude = Configuration.getInstance().getCurrentLocation().getLongitude();
            }
            // isByParameters is checked only after isByFilter is false, so a params object with
            // both set takes the filter branch.
            if (params.isByParameters()) {
                shops = mShopsRepository.getShops(params.getSearchType(), params.getParameters(), latitude, longitude);
            } else {
                shops = mShopsRepository.getShops(params.getSearchType(), params.getSearchId(), params.getSourceShopId(), latitude, longitude);
            }
        }

        // Whichever branch produced the result, its items get the download date from SharedStorage
        // before it is returned.
        shops.getItems().setLocalDate(mSharedStorage.getDownloadDate());

        return shops;
    }
}
