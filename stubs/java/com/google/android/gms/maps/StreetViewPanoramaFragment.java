// Stand-in for com.google.android.gms.maps.StreetViewPanoramaFragment (Google Maps Android API): a
// framework Fragment with a plain view that hands out its StreetViewPanorama (no Street View
// imagery here).
package com.google.android.gms.maps;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class StreetViewPanoramaFragment extends Fragment {

    private static final int BACKGROUND = Color.rgb(0xB0, 0xC4, 0xDE);

    private final StreetViewPanorama mPanorama = new StreetViewPanorama();

    public StreetViewPanoramaFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setBackgroundColor(BACKGROUND);
        return view;
    }

    /** Hands the panorama to the callback on the main thread, once the current work is done. */
    public void getStreetViewPanoramaAsync(final OnStreetViewPanoramaReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override public void run() {
                callback.onStreetViewPanoramaReady(mPanorama);
            }
        });
    }
}
