/*
 * Converts server PictureCloud records into domain Picture objects, singly, as a list, or from a
 * PicturesCloud wrapper. ShopMapper calls the wrapper-free overloads for a shop's pictures.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.PictureCloud;
import es.sw.caminotool.data.cloud.PicturesCloud;
import es.sw.caminotool.domain.model.Picture;

import java.util.ArrayList;
import java.util.List;

public class PictureMapper {

    public static Picture map(final PictureCloud pictureCloud) {
        if (pictureCloud == null) return null;

        // Only the id, url and thumb come from the server record, and the fourth Picture argument
        // is always null here.
        return new Picture(pictureCloud.getId(), pictureCloud.getUrl(), pictureCloud.getThumb(), null);
    }

    public static List<Picture> map(final List<PictureCloud> pictureCloudList) {
        if (pictureCloudList == null) return new ArrayList<>();

        List<Picture> list = new ArrayList<>();

        for (PictureCloud pictureCloud : pictureCloudList)
            list.add(map(pictureCloud));

        return list;
    }

    /**
     * A null wrapper gives an empty list. A wrapper whose picture list is null also gives an empty
     * list, through the list overload.
     */
    public static List<Picture> map(final PicturesCloud picturesCloud) {
        if (picturesCloud == null) return new ArrayList<>();

        List<Picture> list = map(picturesCloud.getPictures());

        return list;
    }
}
