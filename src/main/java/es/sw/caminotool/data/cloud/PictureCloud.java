/*
 * Holds one picture: its id, the full image URL from image_url and a thumbnail URL from
 * image_thumb_url.
 */
package es.sw.caminotool.data.cloud;

import com.google.gson.annotations.SerializedName;

public class PictureCloud {
    /**
     * A primitive int, so it reads 0 when absent.
     */
    private int id;
    @SerializedName("image_url")
    private String url;
    @SerializedName("image_thumb_url")
    private String thumb;

    public PictureCloud(int id, String url, String thumb) {
        this.id = id;
        this.url = url;
        this.thumb = thumb;
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getThumb() {
        return thumb;
    }
}
