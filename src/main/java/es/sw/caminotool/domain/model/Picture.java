/*
 * Holds an id, image url, thumb and optional video url, and Parceler rebuilds it through the
 * four-argument constructor.
 */
package es.sw.caminotool.domain.model;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@SuppressWarnings("CheckStyle")
@Parcel(Parcel.Serialization.BEAN)
public class Picture {

    private int id;
    private String url;
    private String thumb;
    private String videoUrl;

    public Picture() {
    }

    @ParcelConstructor
    public Picture(int id, String url, String thumb, String videoUrl) {
        this.id = id;
        this.url = url;
        this.thumb = thumb;
        this.videoUrl = videoUrl;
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

    public String getVideoUrl() {
        return videoUrl;
    }

    public boolean isVideo() {
        // A Picture counts as a video only when videoUrl is non-null and not empty; a string of
        // spaces still counts.
        return videoUrl != null && !"".equals(videoUrl);
    }


}
