/*
 * Describes a shop family by its id, its name and six icon URLs: an open and a closed variant for
 * each of the plain, member and favorite looks. The values come from snake_case keys and are only
 * read back through getters.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

public class FamilyPrimaryCloud {
    private int id;
    private String name;
    @SerializedName("icon_url")
    private String iconUrl;
    @SerializedName("closed_icon_url")
    private String closedIconUrl;
    @SerializedName("member_icon_url")
    private String memberIconUrl;
    /**
     * This key uses the closed_ prefix, while the favorite pair below uses close_, so keep each
     * key exactly as written when renaming fields.
     */
    @SerializedName("closed_member_icon_url")
    private String closeMemberIconUrl;
    @SerializedName("favorite_icon_url")
    private String favoriteIconUrl;
    @SerializedName("close_favorite_icon_url")
    private String closeFavoriteIconUrl;

    public FamilyPrimaryCloud(int id, String name, String iconUrl, String closedIconUrl,
                              String memberIconUrl, String closeMemberIconUrl,
                              String favoriteIconUrl, String closeFavoriteIconUrl) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.closedIconUrl = closedIconUrl;
        this.memberIconUrl = memberIconUrl;
        this.closeMemberIconUrl = closeMemberIconUrl;
        this.favoriteIconUrl = favoriteIconUrl;
        this.closeFavoriteIconUrl = closeFavoriteIconUrl;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getClosedIconUrl() {
        return closedIconUrl;
    }

    /**
     * String conversion yields only the name, so any display that calls toString shows the
     * family's name, or null if the name was absent.
     */
    @Override
    public String toString() {
        return name;
    }

    public String getMemberIconUrl() {
        return memberIconUrl;
    }

    public String getCloseMemberIconUrl() {
        return closeMemberIconUrl;
    }

    public String getFavoriteIconUrl() {
        return favoriteIconUrl;
    }

    public String getCloseFavoriteIconUrl() {
        return closeFavoriteIconUrl;
    }
}
