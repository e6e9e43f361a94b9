/*
 * Tutorial click callback, made Parcelable so a TutorialViewModel can carry it inside a parcel.
 */
package es.sw.caminotool.app.tutorial.adapter;

import android.os.Parcelable;

public interface OnClickTutorialListener extends Parcelable {
    void onClick();
}
