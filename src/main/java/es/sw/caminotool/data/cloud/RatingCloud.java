/*
 * Pairs a ratable property with its average rating. The property is parsed straight into the
 * domain IdName type, so IdName's own fields decide what is read from that key.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

import es.sw.caminotool.domain.model.IdName;

public class RatingCloud {
    @SerializedName("ratable_property")
    private IdName property;
    @SerializedName("average_rating")
    private Float rating;

    public RatingCloud(IdName property, Float rating) {
        this.property = property;
        this.rating = rating;
    }

    public IdName getProperty() {
        return property;
    }

    public Float getRating() {
        return rating;
    }
}
