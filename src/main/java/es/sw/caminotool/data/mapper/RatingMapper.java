/*
 * Converts RatingCloud entries into IdName values whose third field is the rating formatted by
 * Utils.formatRating. ShopMapper uses it for shop ratings.
 */
package es.sw.caminotool.data.mapper;

import es.sw.caminotool.data.cloud.RatingCloud;
import es.sw.caminotool.domain.model.IdName;
import es.sw.caminotool.utils.Utils;

import java.util.ArrayList;
import java.util.List;

class RatingMapper {

    public static IdName map(final RatingCloud ratingCloud) {
        if (ratingCloud == null) return null;

        // The rating is a boxed Float and may be null, in which case the single-item map keeps a
        // null value instead of formatting it.
        Float rating = ratingCloud.getRating();

        return new IdName(ratingCloud.getProperty().getId(), ratingCloud.getProperty().getName(), rating != null ? Utils.formatRating(rating) : null);
    }

    /**
     * A null list gives an empty list. Because entries without a rating are dropped, the result
     * can be shorter than the input.
     */
    public static List<IdName> map(final List<RatingCloud> ratingCloudList) {
        if (ratingCloudList == null) return new ArrayList<>();

        List<IdName> list = new ArrayList<>();

        for (RatingCloud ratingCloud : ratingCloudList)
            // Exclude null rating
            if (ratingCloud.getRating() != null)
                list.add(map(ratingCloud));

        return list;
    }
}
