/*
 * Describes one quick-search entry: id, value, position, icon URL, action, a show flag and an
 * orientation string, rebuilt from Parcels through the seven-argument constructor.
 */
package es.sw.caminotool.domain.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
@SuppressWarnings("CheckStyle")
public class QuickSearch {

    private int id;
    private String value;
    private int position;
    private String iconUrl;
    private String action;
    private boolean show;
    @QuickSearchOrientation
    private String orientation;

    /**
     * The two orientation values named here; the constructor stores any string, including null,
     * without checking it against them.
     */
    public static final String ORIENTATION_LEFT = "left";
    public static final String ORIENTATION_RIGTH = "right";


    @ParcelConstructor
    public QuickSearch(int id, String value, int position, String iconUrl, String action,
                       boolean show, @QuickSearchOrientation String orientation) {
        this.id = id;
        this.value = value;
        this.position = position;
        this.iconUrl = iconUrl;
        this.action = action;
        this.show = show;
        this.orientation = orientation;
    }

    public @interface QuickSearchOrientation {
    }

    public int getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public int getPosition() {
        return position;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getAction() {
        return action;
    }

    public boolean getShow() {
        return show;
    }

    @QuickSearchOrientation
    public String getOrientation() {
        return orientation;
    }
}
