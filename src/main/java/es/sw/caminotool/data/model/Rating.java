package es.sw.caminotool.data.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

/**
 * The stars given to one ratable property. ShopRating sends it as {"id": property id,
 * "rating": stars}.
 */
@Parcel(Parcel.Serialization.BEAN)
public class Rating {

    private int id;
    private int rating;

    @ParcelConstructor
    public Rating(int id, int rating) {
        this.id = id;
        this.rating = rating;
    }

    public int getId() {
        return id;
    }

    public int getRating() {
        return rating;
    }
}
