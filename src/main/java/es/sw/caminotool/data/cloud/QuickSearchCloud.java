/*
 * Describes one quick-search entry: its id, value, position, icon URL, action, a show flag and an
 * orientation. Values come from the constructor or from parsing and are only read back.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

public class QuickSearchCloud {
    private int id;
    /**
     * Pins the key to value, so renaming the field or changing the naming policy leaves the parsed
     * key unchanged.
     */
    @SerializedName("value")
    private String value;
    private int position;
    @SerializedName("icon_url")
    private String iconUrl;
    private String action;
    /**
     * A primitive boolean, so a missing key makes isShow return false.
     */
    private boolean show;
    private String orientation;

    public QuickSearchCloud(int id, String value, int position, String iconUrl, String action,
                            boolean show, String orientation) {
        this.id = id;
        this.value = value;
        this.position = position;
        this.iconUrl = iconUrl;
        this.action = action;
        this.show = show;
        this.orientation = orientation;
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

    public boolean isShow() {
        return show;
    }

    public String getOrientation() {
        return orientation;
    }
}
