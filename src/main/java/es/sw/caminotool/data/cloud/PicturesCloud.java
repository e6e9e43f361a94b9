/*
 * Wraps the list of pictures under the pictures key; ShopInnerCloud holds lists of the same
 * element type.
 */
package es.sw.caminotool.data.cloud;

import java.util.List;

public class PicturesCloud {
    private List<PictureCloud> pictures;

    public PicturesCloud(List<PictureCloud> pictures) {
        this.pictures = pictures;
    }

    public List<PictureCloud> getPictures() {
        return pictures;
    }
}
