/*
 * Wraps a list of Rating items. It is parcelled through ShopRating$$Parcelable, which uses the
 * annotated constructor, and serialize turns only the list into JSON.
 */
package es.sw.caminotool.data.model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class ShopRating {

    private List<Rating> items = new ArrayList<>();

    @ParcelConstructor
    public ShopRating(List<Rating> items) {
        this.items = items;
    }

    public List<Rating> getItems() {
        return items;
    }

    public void setItems(List<Rating> shopRatings) {
        this.items = shopRatings;
    }

    /**
     * Produces a JSON array of the items, not an object that contains them. A null list gives the
     * text "null".
     */
    public String serialize() {
        return new Gson().toJson(items);
    }
}
