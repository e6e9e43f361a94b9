// Stand-in for com.google.android.gms.maps.model.MarkerOptions (Google Maps Android API): what a
// marker added to a GoogleMap is made with.
package com.google.android.gms.maps.model;

public final class MarkerOptions {

    private String mSnippet;

    public MarkerOptions snippet(String snippet) {
        mSnippet = snippet;
        return this;
    }

    public String getSnippet() {
        return mSnippet;
    }
}
