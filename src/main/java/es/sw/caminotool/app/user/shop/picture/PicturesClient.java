/*
 * Contract for fetching one page of a shop's pictures synchronously, reporting failure by throwing
 * DefaultException. PictureModule supplies PicturesClientImpl for it.
 */
package es.sw.caminotool.app.user.shop.picture;

import es.sw.caminotool.app.base.Paginated;
import es.sw.caminotool.data.model.Pagination;
import es.sw.caminotool.domain.model.Picture;
import es.sw.caminotool.infraesctructure.errors.DefaultException;

import java.util.List;

public interface PicturesClient {

    Paginated<List<Picture>> get(int shopId, Pagination pagination) throws DefaultException;

}
