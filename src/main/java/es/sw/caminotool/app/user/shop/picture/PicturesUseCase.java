/*
 * Asynchronous contract: get takes the shop and page in PictureParams and answers through the
 * Callback with a paginated picture list or an error code and message. cancel comes from IUseCase.
 */
package es.sw.caminotool.app.user.shop.picture;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.domain.model.Picture;
import es.sw.caminotool.domain.usecase.Callback;
import es.sw.caminotool.domain.usecase.IUseCase;

import java.util.List;

public interface PicturesUseCase extends IUseCase {

    void get(PictureParams params, Callback<Paginated<List<Picture>>> callback);

}
