/*
 * Fetches the shops that match a search type and filters from ShopsRepository, copies them into
 * the local database through GeneralDAO, and records the download in SharedStorage. getAllShops
 * only forwards the ShopsParams and callback to the inherited run. execute performs the three
 * steps in order and returns the paginated result unchanged.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.user.ShopsRepository;
import es.sw.caminotool.app.user.home.map.DownloadAllShopsUseCase;
import es.sw.caminotool.app.user.home.map.ShopsParams;
import es.sw.caminotool.domain.db.GeneralDAO;
import es.sw.caminotool.domain.model.Shops;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.android.session.SharedStorage;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

public class DownloadAllShopsUseCaseImpl extends UseCase<ShopsParams, Paginated<Shops>>
    implements DownloadAllShopsUseCase {

    private ShopsRepository mShopsRepository;
    private SharedStorage mSharedStorage;
    private GeneralDAO mGeneralDAO;



    public DownloadAllShopsUseCaseImpl(Executor executor, ExceptionFactory exceptionFactory,
                                       ShopsRepository shopsRepository, SharedStorage sharedStorage,
                                       GeneralDAO generalDAO) {
        super(executor, exceptionFactory);
        this.mShopsRepository = shopsRepository;
        this.mSharedStorage = sharedStorage;
        this.mGeneralDAO = generalDAO;
    }

    @Override
    public void getAllShops(ShopsParams shopsParams, Callback<Paginated<Shops>> callback) {
        run(shopsParams, callback);
    }

    @Override
    protected Paginated<Shops> execute(ShopsParams shopsParams) throws DefaultException {
        // ShopsParams is split into its search type and filters. A DefaultException here ends
        // execute before anything is written locally.
        Paginated<Shops> shops = this.mShopsRepository.getAllShops(shopsParams.getSearchType(), shopsParams.getFilters());
        // Only the Shops list inside the page's items is inserted, not the paging data around it.
        this.mGeneralDAO.insertShops(shops.getItems().getShops());
        // The download date is saved only after the insert has returned, so a failed insert does
        // not record a date.
        this.mSharedStorage.saveDownloadDate();

        return shops;
    }
}
