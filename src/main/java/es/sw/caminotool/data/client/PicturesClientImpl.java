/*
 * Fetches one page of pictures for a given id from the REST API and returns them as a paginated
 * list of domain pictures. get runs the Retrofit call synchronously, hands the raw response to
 * BaseClient.parseResponse, and wraps that result with createPaginatedList; parsed supplies the
 * PicturesCloud-to-List<Picture> conversion through PictureMapper.
 */
package es.sw.caminotool.data.client;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.app.user.shop.picture.PicturesClient;
import es.sw.caminotool.data.api.rest.PictureApiRest;
import es.sw.caminotool.data.cloud.PicturesCloud;
import es.sw.caminotool.data.mapper.PictureMapper;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.domain.model.Picture;
import es.sw.caminotool.infraesctructure.android.session.ResponseInterceptor;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.io.IOException;
import java.util.List;

public class PicturesClientImpl extends BaseClient<List<Picture>, PicturesCloud>
        implements PicturesClient {

    private PictureApiRest mPictureApiRest;

    public PicturesClientImpl(ResponseInterceptor mResponeInterceptor, PictureApiRest picturesApiRest) {
        super(mResponeInterceptor);
        mPictureApiRest = picturesApiRest;
    }

    @Override
    public Paginated<List<Picture>> get(int id, Pagination pagination) throws DefaultException {
        try {
            // Only the page number is read from pagination, so pagination must not be null;
            // execute blocks the calling thread until the server answers or the connection fails.
            retrofit2.Call<PicturesCloud> call = mPictureApiRest.get(id, pagination.getPage());
            return createPaginatedList(parseResponse(call.execute()));
        } catch (IOException ex) {
            throw DefaultException.getInstance(ex);
        }
    }

    @Override
    protected List<Picture> parsed(PicturesCloud picturesCloud) {
        return PictureMapper.map(picturesCloud);
    }
}
