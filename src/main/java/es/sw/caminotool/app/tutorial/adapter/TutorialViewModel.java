/*
 * Immutable data for one tutorial page: two int values and a click listener, all set through the
 * constructor.
 */
package es.sw.caminotool.app.tutorial.adapter;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public class TutorialViewModel {

    private int image;

    private OnClickTutorialListener listener;

    private int background;

    @ParcelConstructor
    public TutorialViewModel(int image, OnClickTutorialListener listener, int background) {
        this.image = image;
        this.listener = listener;
        this.background = background;
    }

    public int getImage() {
        return image;
    }

    public OnClickTutorialListener getListener() {
        return listener;
    }

    public int getBackground() {
        return background;
    }

}
