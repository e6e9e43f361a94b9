/*
 * Loads one page of pictures for a shop. get passes the params and callback to run, and execute
 * forwards the shop id and pagination from PictureParams to the pictures client, returning its
 * Paginated list unchanged.
 */
package es.sw.caminotool.data.usecase;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.user.shop.picture.PictureParams;
import es.sw.caminotool.app.user.shop.picture.PicturesClient;
import es.sw.caminotool.app.user.shop.picture.PicturesUseCase;
import es.sw.caminotool.domain.model.Picture;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.Executor;
import es.sw.caminotool.domain.usecase.UseCase;
import es.sw.caminotool.infraesctructure.errors.DefaultException;
import es.sw.caminotool.infraesctructure.errors.ExceptionFactory;

import java.util.List;

public class PicturesUseCaseImpl extends UseCase<PictureParams, Paginated<List<Picture>>> implements PicturesUseCase {

    /**
     * Set once in the constructor and used by every execute call.
     */
    private PicturesClient mPicturesClient;

    public PicturesUseCaseImpl(Executor executor, ExceptionFactory factory, PicturesClient picturesClient) {
        super(executor, factory);
        this.mPicturesClient = picturesClient;
    }

    @Override
    public void get(PictureParams params, Callback<Paginated<List<Picture>>> callback) {
        run(params, callback);
    }

    @Override
    protected Paginated<List<Picture>> execute(PictureParams params) throws DefaultException {
        return mPicturesClient.get(params.getShopId(), params.getPagination());
    }
}
