/*
 * Holds a family's id, name and six icon URLs with no setters, so values are fixed after
 * construction; Parceler copies it across Parcels through the eight-argument constructor.
 */
package es.sw.caminotool.domain.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class Family {

    private int id;
    private String name;
    private String iconUrl;
    private String closeIconUrl;
    private String memberIconUrl;
    private String closeMemberIconUrl;
    private String favoriteIconUrl;
    private String closeFavoriteIconUrl;

    /**
     * Argument order must match the order Family$$Parcelable.read passes them; swapping two String
     * parameters would still compile but mix up the URLs. No argument is checked, so strings may
     * be null.
     */
    @ParcelConstructor
    public Family(int id, String name, String iconUrl, String closeIconUrl, String memberIconUrl,
                  String closeMemberIconUrl, String favoriteIconUrl, String closeFavoriteIconUrl) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.closeIconUrl = closeIconUrl;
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

    public String getCloseIconUrl() {
        return closeIconUrl;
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
